/*
 * A singleton whose start calls start on the ServingFacade singleton. It keeps no state of its
 * own.
 */
package com.didi.sdk.business.api;

import com.didi.sdk.business.api.facade.ServingFacade;

/** Starts the core service: serving. */
public final class CoreServiceStarter {
    private static final CoreServiceStarter INSTANCE = new CoreServiceStarter();

    private CoreServiceStarter() {
    }

    public static CoreServiceStarter getInstance() {
        return INSTANCE;
    }

    public void start() {
        ServingFacade.getInstance().start();
    }
}
