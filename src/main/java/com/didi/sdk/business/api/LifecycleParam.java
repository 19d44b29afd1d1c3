package com.didi.sdk.business.api;

import android.app.Application;

/** The application and the name of the process a lifecycle step runs in. */
public final class LifecycleParam {
    private final Application application;
    private final String processName;

    public LifecycleParam(Application application, String processName) {
        this.application = application;
        this.processName = processName;
    }

    public Application getApplication() {
        return application;
    }

    /** The main process is the one named after the package. */
    public boolean isMainProcess() {
        return application.getPackageName().equals(processName);
    }
}
