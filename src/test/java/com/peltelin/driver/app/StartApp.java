package com.peltelin.driver.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.didi.sdk.business.api.facade.ServingFacade;
import com.didi.sdk.business.core.msg.api.MessageManager;
import com.didi.sdk.dpush.PushServer;
import com.didi.sdk.tools.utils.ThreadUtils;
import com.didichuxing.apollo.sdk.Apollo;
import com.draberio.bundle.manager.DRNBundleManager;
import com.draberio.bundle.server.BundleServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The start command (not a test): boots the manifest's Application under Robolectric with the push
 * and bundle stand-ins on loopback (the bundle server serves -Dbundle.dir, default config/bundles,
 * on the port of -Ddrn.bundle.base.url) and the toggles of config/apollo.json (or -Dapollo.file), pushes the lines of
 * -Dpush.lines (JSON lines, each {"type":..,"msg":{..}}), and prints what started and what came in.
 *   mvn -B -o -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = DriverApplication.class)
public class StartApp {
    private static PushServer server;
    private static BundleServer bundleServer;

    /** Runs before the Application is made. */
    @BeforeClass
    public static void startStandIns() throws Exception {
        System.setProperty(Apollo.FILE_PROPERTY, System.getProperty(Apollo.FILE_PROPERTY, "config/apollo.json"));
        server = new PushServer(0, line -> System.out.println("push server got: " + line));
        System.setProperty("push.port", String.valueOf(server.getPort()));
        File folder = new File(System.getProperty("bundle.dir", "config/bundles"));
        folder.mkdirs();
        bundleServer = new BundleServer(folder, URI.create(System.getProperty("drn.bundle.base.url")).getPort());
        bundleServer.start();
        System.out.println("bundle stand-in on " + bundleServer.baseUrl() + " serving " + folder);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CountDownLatch started = new CountDownLatch(1);
        ThreadUtils.execute(started::countDown);
        started.await(10, TimeUnit.SECONDS);
        System.out.println("application: " + app.getClass().getName());
        System.out.println("push stand-in on 127.0.0.1:" + server.getPort() + ", apps connected: " + server.clientCount());
        System.out.println("serving running: " + ServingFacade.getInstance().isRunning()
                + ", connected: " + ServingFacade.getInstance().isActive());
        File bundles = new File(DRNBundleManager.INSTANCE.getBundlesPath(app));
        // The download folder "temp" can appear before the copied asset bundle.
        for (int i = 0; i < 50 && (bundles.list() == null
                || bundles.list((dir, name) -> !name.equals("temp")).length == 0); i++) {
            Thread.sleep(100);
        }
        System.out.println("DRN bundles held: " + Arrays.toString(bundles.list()));
        String lines = System.getProperty("push.lines");
        if (lines != null) {
            for (String line : Files.readAllLines(Paths.get(lines))) {
                server.send(line);
            }
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("messages in the box: " + MessageManager.getInstance().getMessages());
        }
        app.onTerminate();
        server.close();
        bundleServer.stop();
        System.out.println("terminated; serving running: " + ServingFacade.getInstance().isRunning());
    }
}
