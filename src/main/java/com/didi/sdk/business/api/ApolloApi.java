package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.Apollo;

/**
 * The business layer's access to config toggles, read through the toggle SDK.
 */
public final class ApolloApi {
    private static final ApolloApi INSTANCE = new ApolloApi();

    private ApolloApi() {
    }

    public static ApolloApi getInstance() {
        return INSTANCE;
    }

    /**
     * Whether the toggle named key is allowed; defaultValue when the toggle is absent.
     */
    public Value<Boolean> getBoolean(String key, boolean defaultValue) {
        return new Value<>(Apollo.getToggle(key, defaultValue).allow());
    }

    public static final class Value<T> {
        private final T value;

        Value(T value) {
            this.value = value;
        }

        public T getValue() {
            return value;
        }
    }
}
