/*
 * A singleton that turns the app's BuildConfig constants into a Config holding the application id,
 * the build type and the debug flag.
 */
package com.didi.sdk.business.api;

import com.peltelin.driver.BuildConfig;

/** Gives the app's build config. */
public final class ConfigProvider {
    private static final ConfigProvider INSTANCE = new ConfigProvider();

    private ConfigProvider() {
    }

    public static ConfigProvider getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        // A new Config is built on each call, but the values are compile-time constants, so every
        // call gives equal contents.
        return new Config(BuildConfig.APPLICATION_ID, BuildConfig.BUILD_TYPE, BuildConfig.DEBUG);
    }

    /** The build config values the business layer reads. */
    public static final class Config {
        public final String applicationId;
        public final String buildType;
        public final boolean debug;

        Config(String applicationId, String buildType, boolean debug) {
            this.applicationId = applicationId;
            this.buildType = buildType;
            this.debug = debug;
        }
    }
}
