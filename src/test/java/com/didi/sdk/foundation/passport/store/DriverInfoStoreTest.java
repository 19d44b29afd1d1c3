/*
 * Robolectric test that DriverInfoStore reads the driverInfo preferences of the context it is
 * first made with, returns one shared instance, and on clearCache empties the file so getters fall
 * back to defaults.
 */
package com.didi.sdk.foundation.passport.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DriverInfoStoreTest {

    /** One test, as the store is a process-wide singleton bound to the first context. */
    @Test
    public void readsTheDriverInfoFileAndClearsIt() {
        // An earlier test's app may have made the singleton over its own context.
        ReflectionHelpers.setStaticField(DriverInfoStore.class, "instance", null);
        Application app = RuntimeEnvironment.getApplication();
        // The file the store reads, written directly so the test sets its contents.
        SharedPreferences file = app.getSharedPreferences("driverInfo", Context.MODE_PRIVATE);
        // commit writes at once, so the values are present before the store first reads them.
        file.edit().putString(DriverInfoStore.KEY_CAR_TYPE, "suv").putInt(DriverInfoStore.KEY_ROLE, 5)
                .putLong("since", 12L).commit();
        DriverInfoStore store = DriverInfoStore.getInstance(app);
        assertSame(store, DriverInfoStore.getInstance(app));
        assertEquals("suv", store.getCarType());
        assertEquals(5, store.getRole());
        // since has no dedicated getter, so it is read through getLong.
        assertEquals(12L, store.getLong("since", 0));
        assertTrue(store.contains(DriverInfoStore.KEY_ROLE));

        store.clearCache();
        assertFalse(file.contains(DriverInfoStore.KEY_ROLE));
        // After clearing, role falls back to DEFAULT_ROLE and car type to an empty string.
        assertEquals(DriverInfoStore.DEFAULT_ROLE, store.getRole());
        assertEquals("", store.getCarType());
    }
}
