/*
 * Registers a listener with serving that turns each status it reports into an in-app broadcast
 * carrying the status as an extra.
 */
package com.peltelin.driver.order_serving;

import android.content.Context;
import android.content.Intent;

import com.didi.sdk.business.api.facade.ServingFacade;
import com.didi.sdk.tpush.StatusListener;

/** Broadcasts, within the app, each change of the serving channel's status. */
public final class StatusBroadcaster {
    public static final String ACTION_STATUS = "com.peltelin.driver.action.SERVING_STATUS";

    private StatusBroadcaster() {
    }

    public static void register(Context context) {
        // The application context is captured instead of the caller's, so the listener that
        // serving holds does not keep an activity alive.
        Context app = context.getApplicationContext();
        ServingFacade.getInstance().register((StatusListener) status -> app.sendBroadcast(
                new Intent(ACTION_STATUS).setPackage(app.getPackageName()).putExtra("status", status)));
    }
}
