/*
 * Stand-in for the service lookup SDK's loader (outside code), over java.util.ServiceLoader: the
 * implementations of a service type are those named in META-INF/services/<service type>. One
 * instance is made per implementation class and shared by every lookup.
 */
package com.didichuxing.foundation.spi;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ServiceLoader<S> {
    private static final Map<Class<?>, Object> INSTANCES = new ConcurrentHashMap<>();
    private final Class<S> service;

    private ServiceLoader(Class<S> service) {
        this.service = service;
    }

    /** The lookup of the given service type. */
    public static <S> ServiceLoader<S> load(Class<S> service) {
        return new ServiceLoader<>(service);
    }

    /** The first registered implementation, or null when none is registered. */
    public S get() {
        Iterator<java.util.ServiceLoader.Provider<S>> providers =
                java.util.ServiceLoader.load(service, service.getClassLoader()).stream().iterator();
        if (!providers.hasNext()) {
            return null;
        }
        java.util.ServiceLoader.Provider<S> provider = providers.next();
        return service.cast(INSTANCES.computeIfAbsent(provider.type(), type -> provider.get()));
    }
}
