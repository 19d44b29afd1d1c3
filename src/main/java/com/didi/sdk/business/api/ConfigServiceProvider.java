package com.didi.sdk.business.api;

import com.peltelin.driver.DriverConfigKeys;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The config service: loads the app's config toggles (the DriverConfigKeys keys). */
public final class ConfigServiceProvider {
    ConfigServiceProvider() {
    }

    public static final class Params {
        private Params() {
        }

        /** Told when the config toggles are loaded. */
        public interface Listener {
            void onLoaded(Map<String, Boolean> toggles);
        }
    }

    /** Loads every DriverConfigKeys toggle, then tells a non-null listener. */
    public void init(Params.Listener listener) {
        Map<String, Boolean> loaded = new HashMap<>();
        for (Field field : DriverConfigKeys.class.getFields()) {
            try {
                String key = (String) field.get(null);
                loaded.put(key, ApolloApi.getInstance().getBoolean(key, false).getValue());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        if (listener != null) {
            listener.onLoaded(Collections.unmodifiableMap(loaded));
        }
    }
}
