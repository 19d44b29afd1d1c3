/*
 * Stand-in for the service lookup SDK's loader (outside code), over java.util.ServiceLoader: the
 * implementations of a service type are those named in META-INF/services/<service type>. One
 * instance is made per implementation class and shared by every lookup.
 */
package com.didichuxing.foundation.wytindthnuieendrxosdoyqpa;

import java.util.Iterator;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentHashMap;

public final class wytindthnuieendrxosxoglmg_2<S> {
    private static final Map<Class<?>, Object> INSTANCES = new ConcurrentHashMap<>();
    private final Class<S> service;

    private wytindthnuieendrxosxoglmg_2(Class<S> service) {
        this.service = service;
    }

    /** The lookup of the given service type. */
    public static <S> wytindthnuieendrxosxoglmg_2<S> wytindthnuieendrxosxoglmg(Class<S> service) {
        return new wytindthnuieendrxosxoglmg_2<>(service);
    }

    /** The first registered implementation, or null when none is registered. */
    public S wytindthnuieendrxosxoglmg() {
        Iterator<ServiceLoader.Provider<S>> providers = ServiceLoader.load(service, service.getClassLoader())
                .stream().iterator();
        if (!providers.hasNext()) {
            return null;
        }
        ServiceLoader.Provider<S> provider = providers.next();
        return service.cast(INSTANCES.computeIfAbsent(provider.type(), type -> provider.get()));
    }
}
