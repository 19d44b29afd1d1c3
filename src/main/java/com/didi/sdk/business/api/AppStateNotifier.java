/*
 * Counts the started activities of the registered application and tells listeners when the app
 * comes to the foreground or goes to the background. start registers this object for activity
 * callbacks, dropping any earlier application. Each count change from 0 to 1, or from 1 to 0, goes
 * out to every listener.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.Application;

import com.peltelin.driver.util.ActivityCallbacksAdapter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Follows started activities: tells listeners STATE_FOREGROUND when the first one starts and
 * STATE_BACKGROUND when the last one stops.
 */
public final class AppStateNotifier extends ActivityCallbacksAdapter {
    public static final int STATE_FOREGROUND = 1;
    public static final int STATE_BACKGROUND = 2;
    private static final AppStateNotifier INSTANCE = new AppStateNotifier();
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private Application application;
    /**
     * Started activities minus stopped ones since start. For A start, B start, A stop, B stop it
     * goes 1, 2, 1, 0, telling FOREGROUND at the first step and BACKGROUND at the last.
     */
    private int started;

    private AppStateNotifier() {
    }

    public static AppStateNotifier getInstance() {
        return INSTANCE;
    }

    public interface Listener {
        void onAppStateChanged(int appState);
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    /** Follows the activities of this application (again, when it is another one). */
    synchronized void start(Application app) {
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
        }
        application = app;
        started = 0;
        app.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (++started == 1) {
            notifyListeners(STATE_FOREGROUND);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // This check keeps the count from going below zero when a stop arrives whose start came
        // before registration.
        if (started > 0 && --started == 0) {
            notifyListeners(STATE_BACKGROUND);
        }
    }

    private void notifyListeners(int state) {
        for (Listener listener : listeners) {
            listener.onAppStateChanged(state);
        }
    }
}
