/*
 * A singleton holding one ConfigServiceProvider, created along with it, so every getConfigService
 * call returns that same instance.
 */
package com.didi.sdk.business.api;

/** The business layer's services. */
public final class BusinessServices {
    private static final BusinessServices INSTANCE = new BusinessServices();
    private final ConfigServiceProvider configService = new ConfigServiceProvider();

    private BusinessServices() {
    }

    public static BusinessServices getInstance() {
        return INSTANCE;
    }

    public ConfigServiceProvider getConfigService() {
        return configService;
    }
}
