/*
 * With the daemon toggle on at init, a check runs on the UI thread a minute later and every minute
 * after that, for the process's whole life; the toggle is not read again.
 */
package com.peltelin.driver.app.third.daemon;

import android.app.Application;

import com.didi.sdk.business.api.ApolloApi;
import com.didi.sdk.business.api.facade.ServingFacade;
import com.didi.sdk.tools.utils.ThreadUtils;
import com.peltelin.driver.DriverConfigKeys;

/** While the daemon toggle is on, running serving whose push channel dropped reconnects every minute. */
public final class DaemonInit {
    private static final long INTERVAL_MILLIS = 60_000L;

    private DaemonInit() {
    }

    public static void init(Application application) {
        if (!ApolloApi.getInstance().getBoolean(DriverConfigKeys.daemonToggle, false).getValue()) {
            return;
        }
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                // resume runs on a worker thread so the UI thread is not held; the next check is
                // posted whatever this one found.
                if (ServingFacade.getInstance().isRunning() && !ServingFacade.getInstance().isActive()) {
                    ThreadUtils.execute(() -> ServingFacade.getInstance().resume());
                }
                ThreadUtils.runOnUiThreadDelayed(this, INTERVAL_MILLIS);
            }
        }, INTERVAL_MILLIS);
    }
}
