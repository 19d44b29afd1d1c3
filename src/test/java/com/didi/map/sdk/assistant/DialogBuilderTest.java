/*
 * Robolectric tests that build makes a new AssistantDialog each call, holding the set content view
 * and calling the set dismiss listener, and that a builder with nothing set still yields a dialog
 * that shows and dismisses.
 */
package com.didi.map.sdk.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class DialogBuilderTest {

    @Test
    public void buildGivesEachDialogTheViewAndTheDismissListener() {
        Application app = RuntimeEnvironment.getApplication();
        TextView content = new TextView(app);
        // A generated id lets findViewById locate the content inside the dialog.
        content.setId(View.generateViewId());
        // A one-element array serves as a counter the lambda can change.
        int[] dismissed = {0};
        DialogBuilder builder = DialogBuilder.create().setContentView(content)
                .setOnDismissListener(d -> dismissed[0]++);
        AssistantDialog dialog = builder.build(app);
        assertSame(content, dialog.findViewById(content.getId()));
        dialog.show();
        dialog.dismiss();
        // A dialog delivers its dismiss listener through a message on the main looper, so the
        // queue is run before counting.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, dismissed[0]);
    }

    @Test
    public void unsetPartsKeepTheDialogDefaults() {
        DialogBuilder builder = DialogBuilder.create();
        AssistantDialog dialog = builder.build(RuntimeEnvironment.getApplication());
        // Each build call returns a new dialog, not a cached one.
        assertNotSame(dialog, builder.build(RuntimeEnvironment.getApplication()));
        dialog.show();
        dialog.dismiss();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
