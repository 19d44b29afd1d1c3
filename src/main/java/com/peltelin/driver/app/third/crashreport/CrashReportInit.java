package com.peltelin.driver.app.third.crashreport;

import android.app.Application;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;

/**
 * Installs the crash handler: an uncaught exception's stack trace is written to
 * files/crash/crash-<time>.txt, then the handler there before runs.
 */
public final class CrashReportInit {
    private CrashReportInit() {
    }

    public static void init(Application application) {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        File dir = new File(application.getFilesDir(), "crash");
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            dir.mkdirs();
            try (PrintWriter out = new PrintWriter(new File(dir, "crash-" + System.currentTimeMillis() + ".txt"))) {
                out.println("thread " + thread.getName());
                error.printStackTrace(out);
            } catch (FileNotFoundException ignored) {
                // nothing can be reported
            }
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        });
    }
}
