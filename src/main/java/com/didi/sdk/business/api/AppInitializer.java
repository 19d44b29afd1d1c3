package com.didi.sdk.business.api;

import android.app.Application;

/** Keeps the application for the business layer and starts following the app state. */
public final class AppInitializer {
    private static final AppInitializer INSTANCE = new AppInitializer();
    private volatile Application application;

    private AppInitializer() {
    }

    public static AppInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
        AppStateNotifier.getInstance().start(application);
    }

    public Application getApplication() {
        return application;
    }
}
