/*
 * Reads and writes simple values in a single private SharedPreferences file named payment, shared
 * by the whole process. Every method opens the file lazily into one static field on first use and
 * then reuses it, so the Context argument matters only for the first call. Writes go through
 * apply, which updates memory at once and saves to disk in the background.
 */
package com.kf.universal.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * Preferences Utils.
 **/
public class PrefsUtils {

    /**
     * All methods share this one preferences file.
     */
    private static String prefsName = "payment";
    /**
     * Cached after the first call; later Context arguments are ignored once this is set.
     */
    private static SharedPreferences prefs;

    // put/get set<string>

    public static void putStringSet(final Context context, final String key, final Set<String> value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }

        // apply returns before the disk write finishes, but a following getStringSet already sees
        // the new set.
        prefs.edit().putStringSet(key, value).apply();
    }

    public static Set<String> getStringSet(final Context context, final String key, final Set<String> defaultValue) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }

        // The returned set must not be modified. Store a new set with putStringSet instead.
        return prefs.getStringSet(key, defaultValue);
    }

    // put/get int

    public static void putInt(final Context context, final String key, final int value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }

        prefs.edit().putInt(key, value).apply();
    }

    /**
     * Returns defaultValue when the key is absent. If the key holds a value of another type,
     * SharedPreferences throws ClassCastException.
     */
    public static int getInt(final Context context, final String key, final int defaultValue) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }

        return prefs.getInt(key, defaultValue);
    }

    // put/get boolean

    public static void putBoolean(final Context context, final String key, final boolean value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }

        prefs.edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(final Context context, final String key, final boolean defaultValue) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }

        return prefs.getBoolean(key, defaultValue);
    }

    // put/get string

    public static void putString(final Context context, final String key, final String value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }

        // Passing a null value removes the key, the same as remove.
        prefs.edit().putString(key, value).apply();
    }

    /**
     * A key stored with putString(null) reads back as defaultValue, because the null removed it.
     */
    public static String getString(final Context context, final String key, final String defaultValue) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }

        return prefs.getString(key, defaultValue);
    }

    /**
     * Removing a key that does not exist does nothing; afterwards each getter returns its
     * defaultValue for that key.
     */
    public static void remove(final Context context, final String key) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }

        prefs.edit().remove(key).apply();
    }
}
