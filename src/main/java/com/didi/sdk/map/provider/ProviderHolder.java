/*
 * Process-wide singleton that holds one replaceable StringProvider and reads through it, returning
 * an empty string until a provider is set.
 */
package com.didi.sdk.map.provider;

public class ProviderHolder {

    private StringProvider provider;

    private static final class SingletonHolder {
        private static final ProviderHolder INSTANCE = new ProviderHolder();
    }

    public static ProviderHolder getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void setProvider(StringProvider provider) {
        this.provider = provider;
    }

    public String getValue() {
        return (provider != null ? provider.getValue() : "");
    }
}
