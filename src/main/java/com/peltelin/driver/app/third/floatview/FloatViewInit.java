/*
 * Shows the float view over other apps whenever the app state turns to background, and removes it
 * when the state turns to foreground. The view is built anew each time it is shown, and the static
 * field shown is the only record of it. The null checks therefore keep at most one view on screen
 * and make repeated state events do nothing.
 */
package com.peltelin.driver.app.third.floatview;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.didi.sdk.business.api.ApolloApi;
import com.didi.sdk.business.api.AppStateNotifier;
import com.peltelin.driver.DriverConfigKeys;
import com.peltelin.driver.R;

/**
 * While the float view toggle is on, a small float view shows over other apps while this app is in
 * the background; clicking it brings the app back.
 */
public final class FloatViewInit {
    private static View shown;

    private FloatViewInit() {
    }

    public static void init(Application application) {
        if (!ApolloApi.getInstance().getBoolean(DriverConfigKeys.floatViewToggle, false).getValue()) {
            return;
        }
        WindowManager windowManager = (WindowManager) application.getSystemService(Context.WINDOW_SERVICE);
        AppStateNotifier.getInstance().addListener(state -> {
            if (state == AppStateNotifier.STATE_BACKGROUND && shown == null) {
                // Inflated with no parent, since its window is the overlay added below and not
                // part of any activity.
                shown = LayoutInflater.from(application).inflate(R.layout.hh_float_view, null);
                shown.setOnClickListener(v -> {
                    Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
                    if (launch != null) {
                        // The application context has no task of its own, so starting an activity
                        // from it needs FLAG_ACTIVITY_NEW_TASK.
                        application.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                });
                WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
                // Pins the view to the end edge, halfway down the screen.
                params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
                windowManager.addView(shown, params);
            } else if (state == AppStateNotifier.STATE_FOREGROUND && shown != null) {
                windowManager.removeView(shown);
                shown = null;
            }
        });
    }
}
