/*
 * Stand-in for the identity verification SDK's set-up (outside code): it keeps the application
 * the SDK works with, so verification can start once this has run.
 */
package com.didiglobal.verify;

import android.app.Application;

public final class VerifyInit {
    private static volatile Application application;

    private VerifyInit() {
    }

    public static void init(Application app) {
        application = app;
    }
}
