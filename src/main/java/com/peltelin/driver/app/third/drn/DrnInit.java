/*
 * Starts the DRN bundle manager. It sends the manager's log to Logcat under the DRN tag, attaches
 * the process lifecycle, then passes the app's details through an IBundleSDKParams. That object's
 * getters read their values on each call.
 */
package com.peltelin.driver.app.third.drn;

import android.app.Application;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.didi.drn.util.Logger;
import com.didi.sdk.foundation.passport.store.DriverInfoStore;
import com.draberio.bundle.manager.DRNBundleManager;
import com.draberio.bundle.manager.IBundleSDKParams;
import com.peltelin.driver.BuildConfig;

/**
 * Starts the DRN bundle manager with the app's log and values.
 */
public final class DrnInit {
    private static final String TAG = "DRN";

    private DrnInit() {
    }

    public static void init(final Application application) {
        Logger.INSTANCE.setLogger(msg -> Log.i(TAG, msg));
        // Without androidx.startup nothing attaches the process lifecycle to the app's activities,
        // and the bundle manager's foreground check never runs.
        ProcessLifecycleOwner.init$lifecycle_process_release(application);
        DRNBundleManager.INSTANCE.init(application, new IBundleSDKParams() {
            @Override
            public String getAppVersion() {
                return BuildConfig.VERSION_NAME;
            }

            @Override
            public String getDeviceId() {
                // A null ANDROID_ID becomes an empty string, since IBundleSDKParams declares
                // deviceId as a non-null String.
                String id = Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
                return id == null ? "" : id;
            }

            @Override
            public String getOsVersion() {
                return Build.VERSION.RELEASE;
            }

            @Override
            public String getAppId() {
                return BuildConfig.APPLICATION_ID;
            }

            @Override
            public String getChannel() {
                return BuildConfig.CHANNEL;
            }

            @Override
            public String getUserId() {
                // Read on each call, so a serial id stored after init is reported without
                // restarting the manager; while none is stored, the value is empty.
                return DriverInfoStore.getInstance(application).getString(DriverInfoStore.KEY_SERIAL_ID, "");
            }
        });
    }
}
