/*
 * Persists the gray flag in a private preferences file, so loadGray returns whatever saveGray last
 * stored, or false if nothing was saved.
 */
package com.peltelin.driver.gray.data;

import android.app.Application;
import android.content.Context;

import com.didi.sdk.tools.widgets.graystyle.GrayStyle;

/** Keeps the last gray flag in the app's preferences. */
public final class GrayDataProvider implements GrayStyle.DataProvider {
    private static final String PREFS = "gray_style";
    private static final String KEY = "gray";

    @Override
    public boolean loadGray(Application application) {
        return application.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY, false);
    }

    @Override
    public void saveGray(Application application, boolean gray) {
        // apply updates memory at once and writes to disk in the background, so an immediate
        // loadGray already sees the new value.
        application.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY, gray).apply();
    }
}
