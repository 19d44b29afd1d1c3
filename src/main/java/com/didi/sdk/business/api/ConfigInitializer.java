/*
 * A singleton that keeps the config passed to init. getConfig returns null before init, and the
 * volatile field lets other threads see the latest config set.
 */
package com.didi.sdk.business.api;

/** Hands the app's build config to the business layer. */
public final class ConfigInitializer {
    private static final ConfigInitializer INSTANCE = new ConfigInitializer();
    private volatile ConfigProvider.Config config;

    private ConfigInitializer() {
    }

    public static ConfigInitializer getInstance() {
        return INSTANCE;
    }

    public void init(ConfigProvider.Config config) {
        this.config = config;
    }

    public ConfigProvider.Config getConfig() {
        return config;
    }
}
