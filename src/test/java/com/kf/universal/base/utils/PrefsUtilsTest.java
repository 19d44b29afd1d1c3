/*
 * Checks that PrefsUtils stores int, boolean, string and string-set values in the
 * SharedPreferences file named "payment" and reads them back. Each getter returns the given
 * default when the key is absent. Keys are removed either through remove or by putting a null
 * string. The test also opens the file directly to show where the values land.
 */
package com.kf.universal.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefsUtilsTest {

    @Test
    public void valuesArePutAndReadBackFromThePaymentFile() {
        Application app = RuntimeEnvironment.getApplication();
        // No keys have been written yet, so each getter returns the default it was given, 9 and
        // null.
        assertEquals(9, PrefsUtils.getInt(app, "n", 9));
        assertNull(PrefsUtils.getString(app, "s", null));
        PrefsUtils.putInt(app, "n", 3);
        PrefsUtils.putBoolean(app, "b", true);
        PrefsUtils.putString(app, "s", "text");
        PrefsUtils.putStringSet(app, "set", Set.of("a", "b"));
        assertEquals(3, PrefsUtils.getInt(app, "n", 0));
        assertTrue(PrefsUtils.getBoolean(app, "b", false));
        assertEquals("text", PrefsUtils.getString(app, "s", null));
        assertEquals(Set.of("a", "b"), PrefsUtils.getStringSet(app, "set", null));
        // Opening "payment" directly and finding 3 shows that PrefsUtils writes to that file and
        // that the put is visible at once.
        SharedPreferences file = app.getSharedPreferences("payment", Context.MODE_PRIVATE);
        assertEquals(3, file.getInt("n", 0));

        PrefsUtils.remove(app, "n");
        // Putting a null string removes the key instead of storing a value, as the contains check
        // shows.
        PrefsUtils.putString(app, "s", null);
        // After remove, getInt falls back to the default it is given, here 7.
        assertEquals(7, PrefsUtils.getInt(app, "n", 7));
        assertFalse(file.contains("s"));
    }
}
