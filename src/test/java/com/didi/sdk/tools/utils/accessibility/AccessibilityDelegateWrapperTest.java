/*
 * Installs AccessibilityDelegateWrapper on a FrameLayout under Robolectric and checks what it
 * passes on. An accessibility click is reported as handled, yet neither the wrapped delegate nor
 * the view's click listener acts on it. The wrapped delegate's node provider is still handed out.
 * A request to send an accessibility event for a child is turned down.
 */
package com.didi.sdk.tools.utils.accessibility;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityDelegateWrapperTest {

    @Test
    public void actionsAreSwallowedAndOnlyTheNodeProviderIsForwarded() {
        AccessibilityNodeProvider provider = new AccessibilityNodeProvider() {
        };
        // The inner delegate throws from performAccessibilityAction, so forwarding any action to
        // it would fail the test loudly.
        View.AccessibilityDelegate inner = new View.AccessibilityDelegate() {
            @Override
            public AccessibilityNodeProvider getAccessibilityNodeProvider(View host) {
                return provider;
            }

            @Override
            public boolean performAccessibilityAction(View host, int action, Bundle args) {
                throw new AssertionError("the wrapped delegate must not act");
            }
        };
        FrameLayout host = new FrameLayout(RuntimeEnvironment.getApplication());
        boolean[] clicked = {false};
        host.setOnClickListener(v -> clicked[0] = true);
        host.setAccessibilityDelegate(new AccessibilityDelegateWrapper(inner));

        // True here with no click recorded on the next line means the wrapper consumed
        // ACTION_CLICK itself. The view's default path would have run the OnClickListener.
        assertTrue(host.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, null));
        assertFalse(clicked[0]);
        assertSame(provider, host.getAccessibilityNodeProvider());
        // A fresh, unattached View is passed as the child with a null event; false means the
        // wrapper refuses to send it.
        assertFalse(host.requestSendAccessibilityEvent(new View(host.getContext()), null));
    }
}
