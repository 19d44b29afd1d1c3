/*
 * Checks that `ToastUtil.show` builds a short toast from its own layout, with the message text, a
 * hidden sub content and an icon drawable.
 */
package com.sdk.address.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sdk.address.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastUtilTest {

    @Test
    public void showInflatesTheToastLayoutWithTheCompleteIconAndHidesTheSubContent() {
        Application app = RuntimeEnvironment.getApplication();
        ToastUtil.show(app, "saved");

        // The shadow records the toast that was shown, so its custom view can be inspected.
        Toast toast = ShadowToast.getLatestToast();
        View view = toast.getView();
        assertEquals("saved", ((TextView) view.findViewById(R.id.txtViewContent)).getText().toString());
        // Only the main text is used; the sub content view is hidden.
        assertEquals(View.GONE, view.findViewById(R.id.subContent).getVisibility());
        // The icon is set as the view's background, not its image, so the background is checked.
        assertNotNull(((ImageView) view.findViewById(R.id.imgViewIcon)).getBackground());
        assertEquals(Toast.LENGTH_SHORT, toast.getDuration());
    }
}
