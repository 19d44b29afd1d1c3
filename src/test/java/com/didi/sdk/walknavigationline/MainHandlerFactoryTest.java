/*
 * Checks that each invoke on MainHandlerFactory.INSTANCE builds a distinct Handler bound to the
 * main Looper. Work posted to that handler runs once the main looper is drained.
 */
package com.didi.sdk.walknavigationline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class MainHandlerFactoryTest {

    @Test
    public void eachInvokeGivesANewHandlerOnTheMainLooper() {
        Handler handler = MainHandlerFactory.INSTANCE.invoke();
        assertEquals(Looper.getMainLooper(), handler.getLooper());
        assertNotSame(handler, MainHandlerFactory.INSTANCE.invoke());
        boolean[] ran = {false};
        assertTrue(handler.post(() -> ran[0] = true));
        // idle runs the tasks queued on the main looper, so the posted runnable has run by the
        // check below.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran[0]);
    }
}
