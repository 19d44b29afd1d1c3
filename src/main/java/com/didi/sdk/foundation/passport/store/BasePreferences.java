/*
 * Wraps one private SharedPreferences file for subclasses, which choose the file name. Reads go
 * straight to the file and return the caller's default when a key is missing, and clear empties
 * the whole file.
 */
package com.didi.sdk.foundation.passport.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.didi.sdk.tools.utils.StringUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BasePreferences {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * Created once in the constructor and reused, so every clear goes through the same editor.
     */
    private SharedPreferences.Editor editor;
    private SharedPreferences prefs;

    protected abstract String getPreferencesName();

    public BasePreferences(Context context) {
        // Called from the constructor before any subclass field initialisers run, so overrides
        // must not depend on instance fields; an empty name falls back to the class's simple name.
        String prefName = getPreferencesName();
        if (StringUtil.isEmpty(prefName)) {
            prefName = getClass().getSimpleName();
        }
        this.prefs = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        this.editor = this.prefs.edit();
    }

    public boolean contains(String name) {
        return this.prefs.contains(name);
    }

    public String getString(String name, String defaultVal) {
        return this.prefs.getString(name, defaultVal);
    }

    public int getInt(String name, int defaultVal) {
        return this.prefs.getInt(name, defaultVal);
    }

    public float getFloat(String name, float defaultVal) {
        return this.prefs.getFloat(name, defaultVal);
    }

    public boolean getBoolean(String name, boolean defaultVal) {
        return this.prefs.getBoolean(name, defaultVal);
    }

    public long getLong(String name, long defaultVal) {
        return this.prefs.getLong(name, defaultVal);
    }

    public void clear() {
        this.editor.clear().apply();
    }
}
