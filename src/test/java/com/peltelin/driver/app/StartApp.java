package com.peltelin.driver.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.didi.sdk.business.api.facade.ServingFacade;
import com.didi.sdk.business.core.msg.api.MessageManager;
import com.didi.sdk.dpush.PushServer;
import com.didi.sdk.tools.utils.ThreadUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The start command (not a test): boots the manifest's Application under Robolectric with the push
 * stand-in on loopback and the toggles of config/apollo.json (or -Dapollo.file), pushes the lines of
 * -Dpush.lines (JSON lines, each {"type":..,"msg":{..}}), and prints what started and what came in.
 *   mvn -B -o -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DriverApplication.class)
public class StartApp {
    private static PushServer SERVER;

    /** Runs before the Application is made. */
    @BeforeClass
    public static void startStandIns() throws Exception {
        System.setProperty("apollo.file", System.getProperty("apollo.file", "config/apollo.json"));
        SERVER = new PushServer(0, line -> System.out.println("push server got: " + line));
        System.setProperty("push.port", String.valueOf(SERVER.getPort()));
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CountDownLatch started = new CountDownLatch(1);
        ThreadUtils.execute(started::countDown);
        started.await(10, TimeUnit.SECONDS);
        System.out.println("application: " + app.getClass().getName());
        System.out.println("push stand-in on 127.0.0.1:" + SERVER.getPort() + ", apps connected: " + SERVER.clientCount());
        System.out.println("serving running: " + ServingFacade.getInstance().isRunning()
                + ", connected: " + ServingFacade.getInstance().isActive());
        String lines = System.getProperty("push.lines");
        if (lines != null) {
            for (String line : java.nio.file.Files.readAllLines(java.nio.file.Paths.get(lines))) {
                SERVER.send(line);
            }
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("messages in the box: " + MessageManager.getInstance().getMessages());
        }
        app.onTerminate();
        SERVER.close();
        System.out.println("terminated; serving running: " + ServingFacade.getInstance().isRunning());
    }
}
