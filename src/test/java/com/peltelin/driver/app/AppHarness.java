package com.peltelin.driver.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.didi.sdk.business.api.AppStateNotifier;
import com.didi.sdk.dpush.PushServer;
import com.didi.sdk.foundation.tts.engine.TtsPlayer;
import com.didi.sdk.tools.utils.ThreadUtils;
import com.didichuxing.apollo.sdk.Apollo;

import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The loopback push server and toggle file an app test class starts with, and waits on the app. */
final class AppHarness {
    private AppHarness() {
    }

    /**
     * As a new process would: forgets the app-state listeners and the shown prompt of earlier
     * tests' apps; then writes the toggles file, starts the push server and points the app at both.
     */
    static PushServer start(String apolloJson) throws IOException {
        ((List<?>) ReflectionHelpers.getField(AppStateNotifier.getInstance(), "listeners")).clear();
        ReflectionHelpers.setStaticField(DriverApplicationDelegate.class, "backgroundTtsPending", true);
        File file = File.createTempFile("apollo", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), apolloJson.getBytes(StandardCharsets.UTF_8));
        System.setProperty(Apollo.FILE_PROPERTY, file.getPath());
        PushServer server = new PushServer(0, line -> { });
        System.setProperty("push.port", String.valueOf(server.getPort()));
        return server;
    }

    /** Waits for the start-up steps run off the main thread, and gives the speech engine a fresh start. */
    static void settle() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        ThreadUtils.execute(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        ReflectionHelpers.setStaticField(TtsPlayer.class, "mSpeechEngine", null);
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    interface Condition {
        boolean holds() throws Exception;
    }

    static void await(Condition condition) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.holds()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }
}
