/*
 * Takes the GPS provider's last fix, or the network provider's when GPS has none, and sends its
 * latitude, longitude, accuracy and time as UTF-8 JSON of the LOCATION message type. The periodic
 * runnable reports and then re-posts itself on the main thread, reading the interval afresh each
 * time, so a changed config applies from the next delay. refresh reports once and leaves that
 * schedule alone.
 */
package com.didi.sdk.business.core.locationreport.api;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.didi.sdk.business.api.AppInitializer;
import com.didi.sdk.business.api.BizLogger;
import com.didi.sdk.business.api.facade.ServingFacade;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.tools.utils.ThreadUtils;
import com.didichuxing.apollo.sdk.Apollo;
import com.peltelin.driver.DriverBaseConfigKeys;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Reports the device's last known location through serving: every interval once started (the
 * "location_seconds" param of the time_interval config, 30 by default), and at once on refresh.
 */
public final class LocationReportManager {
    private static final LocationReportManager INSTANCE = new LocationReportManager();
    private final Runnable periodic = new Runnable() {
        @Override
        public void run() {
            report();
            ThreadUtils.runOnUiThreadDelayed(this, intervalMillis());
        }
    };

    private LocationReportManager() {
    }

    public static LocationReportManager getInstance() {
        return INSTANCE;
    }

    public void start() {
        // Removing any pending run first keeps repeated start calls from running two loops side by
        // side.
        ThreadUtils.removeCallbacks(periodic);
        ThreadUtils.runOnUiThreadDelayed(periodic, intervalMillis());
    }

    public void refresh() {
        report();
    }

    private static long intervalMillis() {
        // Seconds from the config times 1000; for example, the default of 30 gives a delay of
        // 30000 ms.
        return 1000L * Apollo.getToggle(DriverBaseConfigKeys.timeInterval).getExperiment().getParam("location_seconds", 30);
    }

    private void report() {
        Context context = AppInitializer.getInstance().getApplication();
        // Without an application there is nothing to query, so this round is skipped without a
        // log.
        if (context == null) {
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location;
        // Reading a location needs permission, and without it the platform throws
        // SecurityException, which is logged and ends this report.
        try {
            location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (SecurityException e) {
            BizLogger.getInstance().log("LocationReportManager", "no location permission");
            return;
        }
        // When neither provider has a fix, nothing is sent this round.
        if (location == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject().put("lat", location.getLatitude()).put("lng", location.getLongitude())
                    .put("accuracy", location.getAccuracy()).put("time", location.getTime());
            ServingFacade.getInstance().sendMessage(MsgType.LOCATION.getValue(),
                    json.toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            // A JSONException is rethrown unchecked instead of logged, so it reaches whoever ran
            // the report.
            throw new IllegalStateException(e);
        }
    }
}
