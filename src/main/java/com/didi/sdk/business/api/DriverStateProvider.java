/*
 * A singleton that reports serving state from ServingFacade. getServingState gives null while
 * serving is not running, and otherwise a new ServingState holding whether the facade was active
 * at that moment.
 */
package com.didi.sdk.business.api;

import com.didi.sdk.business.api.facade.ServingFacade;

/** The driver's serving state. */
public final class DriverStateProvider {
    private static final DriverStateProvider INSTANCE = new DriverStateProvider();

    private DriverStateProvider() {
    }

    public static DriverStateProvider getInstance() {
        return INSTANCE;
    }

    /** Null until serving runs. */
    public ServingState getServingState() {
        return ServingFacade.getInstance().isRunning() ? new ServingState(ServingFacade.getInstance().isActive()) : null;
    }

    public static final class ServingState {
        /**
         * A snapshot taken when the state was made; it does not follow later changes.
         */
        private final boolean online;

        ServingState(boolean online) {
            this.online = online;
        }

        /** Whether serving is connected. */
        public boolean isOnline() {
            return online;
        }
    }
}
