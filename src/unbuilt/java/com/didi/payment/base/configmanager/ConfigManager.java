/*
 * A lazily created singleton that forwards load requests to the ConfigLoader supplied by
 * ServiceLocator. The loader is looked up once, when the holder class initializes. If that lookup
 * returned null, every call is silently dropped and the callback never runs.
 */
package com.didi.payment.base.configmanager;

import android.content.Context;

import com.didi.payment.base.config.ServiceLocator;

public class ConfigManager {
    private ConfigLoader loader;

    private ConfigManager() {
        loader = ServiceLocator.getInstance().getService(ConfigLoader.class);
    }

    public static ConfigManager getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final ConfigManager INSTANCE = new ConfigManager();
    }

    public void load(Context context, String configId, ConfigCallback callback) {
        if (loader != null) {
            loader.load(context, configId, callback);
        }
    }

    public void loadDefault(ConfigCallback callback) {
        if (loader != null) {
            loader.loadDefault(callback);
        }
    }
}
