/*
 * Wraps an untyped Map of configuration values and reads entries by key, converting types and
 * falling back to defaults. Every getter goes through getObject, which returns null when the map
 * itself is null or the key is absent, so a null map behaves like an empty one. Number values are
 * converted directly, numeric Strings are parsed, and anything else yields the default.
 */
package com.didi.payment.base.config;

import java.util.Map;

public class ConfigMap {
    private Map values;

    public ConfigMap(Map values) {
        this.values = values;
    }

    public void setValues(Map values) {
        this.values = values;
    }

    public Map getValues() {
        return values;
    }

    public double getDouble(String key, double defaultValue) {
        Object value = getObject(key);
        if (null == value) {
            return defaultValue;
        }

        // Starts from the default so that a non-numeric type or an unparseable String both fall
        // through to it unchanged.
        double result = defaultValue;
        if (value instanceof Number) {
            result = ((Number) value).doubleValue();
        } else if (value instanceof String) {
            try {
                result = Double.parseDouble((String) value);
            } catch (NumberFormatException e) {
                // ignore
            }
        }

        return result;
    }

    public long getLong(String key, long defaultValue) {
        Object value = getObject(key);
        if (null == value) {
            return defaultValue;
        }

        long result = defaultValue;
        if (value instanceof Number) {
            result = ((Number) value).longValue();
        } else if (value instanceof String) {
            try {
                // Strings are parsed as double and then truncated, so "3.9" gives 3 and "1e3"
                // gives 1000.
                result = (long) Double.parseDouble((String) value);
            } catch (NumberFormatException e) {
                // ignore
            }
        }

        return result;
    }

    public int getInt(String key, int defaultValue) {
        // The long is narrowed to int, so a value outside int range wraps instead of clamping.
        return (int) getLong(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        Object value = getObject(key);
        return value == null ? defaultValue : value.toString();
    }

    public Map getMap(String key) {
        Object value = getObject(key);
        if (value instanceof Map) {
            return (Map) value;
        } else {
            return null;
        }
    }

    public boolean containsKey(String key) {
        // A key mapped to null counts as absent, which matches the null that getObject returns for
        // it.
        return values != null && values.get(key) != null;
    }

    public Object getObject(String key) {
        return null == values ? null : values.get(key);
    }
}
