/*
 * Stand-in for the remote toggle service's client SDK (outside code). Toggles and their params are
 * read from a JSON file named by the system property "apollo.file":
 *   {"toggle_name": {"allow": true, "params": {"key": 1}}, ...}
 * A toggle absent from the file, or no file at all, gives the caller's default.
 */
package com.didichuxing.apollo.sdk;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

public final class Apollo {
    public static final String FILE_PROPERTY = "apollo.file";

    private Apollo() {
    }

    public static IToggle getToggle(String name) {
        return getToggle(name, false);
    }

    public static IToggle getToggle(String name, boolean defaultAllow) {
        JsonElement entry = load().get(name);
        if (entry == null || !entry.isJsonObject()) {
            return new Toggle(name, defaultAllow, new JsonObject());
        }
        JsonObject toggle = entry.getAsJsonObject();
        boolean allow = toggle.has("allow") ? toggle.get("allow").getAsBoolean() : defaultAllow;
        JsonObject params = toggle.has("params") ? toggle.getAsJsonObject("params") : new JsonObject();
        return new Toggle(name, allow, params);
    }

    /** The file is read on each call, so a changed file takes effect at once. */
    private static JsonObject load() {
        String path = System.getProperty(FILE_PROPERTY);
        if (path == null || !new File(path).isFile()) {
            return new JsonObject();
        }
        try (Reader reader = new FileReader(path)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException | RuntimeException e) {
            return new JsonObject();
        }
    }

    private static final class Toggle implements IToggle, IExperiment {
        private final String name;
        private final boolean allow;
        private final JsonObject params;

        Toggle(String name, boolean allow, JsonObject params) {
            this.name = name;
            this.allow = allow;
            this.params = params;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public boolean allow() {
            return allow;
        }

        @Override
        public IExperiment getExperiment() {
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> T getParam(String key, T defaultValue) {
            JsonElement value = params.get(key);
            if (value == null || value.isJsonNull()) {
                return defaultValue;
            }
            try {
                if (defaultValue instanceof Integer) {
                    return (T) Integer.valueOf(value.getAsInt());
                } else if (defaultValue instanceof Long) {
                    return (T) Long.valueOf(value.getAsLong());
                } else if (defaultValue instanceof Double) {
                    return (T) Double.valueOf(value.getAsDouble());
                } else if (defaultValue instanceof Boolean) {
                    return (T) Boolean.valueOf(value.getAsBoolean());
                } else if (defaultValue instanceof String) {
                    return (T) (value.isJsonPrimitive() ? value.getAsString() : value.toString());
                }
            } catch (RuntimeException e) {
                return defaultValue;
            }
            return (T) (value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
    }
}
