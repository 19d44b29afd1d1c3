/*
 * Checks SpeechResManager and SpeechResConfig against a local HTTP server and a temporary config
 * file. setUp starts the server, which answers each path with "model <name>", gives 404 for names
 * starting with "missing", and counts requests per name. setUp also points the config file
 * property at the temp file. config writes the Android_detect_res_download switch into that file,
 * and res builds one resList entry whose URL points at the server. Tests either call init and wait
 * for files under resDir, or read SpeechResConfig directly. tearDown stops the server and clears
 * the property.
 */
package com.didi.speech.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.didi.speech.res.config.SpeechResConfig;
import com.didi.speech.res.consts.SpeechResFile;
import com.didi.speech.res.download.DownloadModel;
import com.didichuxing.apollo.sdk.Apollo;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@RunWith(RobolectricTestRunner.class)
public class SpeechResManagerTest {
    /**
     * A concurrent map, because the server's handler updates counts off the test thread while the
     * test reads them.
     */
    private final Map<String, Integer> hits = new ConcurrentHashMap<>();
    private HttpServer server;
    private File apolloFile;
    private File resDir;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which res reads back through getAddress. A
        // backlog of 0 leaves the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // Dropping the leading slash gives the file name, for example "/tts.bin" becomes
            // "tts.bin", which is also the key in hits.
            String name = exchange.getRequestURI().getPath().substring(1);
            hits.merge(name, 1, Integer::sum);
            byte[] body = ("model " + name).getBytes(StandardCharsets.UTF_8);
            // A "missing" name still gets a body, but with status 404, so only the status marks
            // the download as failed.
            exchange.sendResponseHeaders(name.startsWith("missing") ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        apolloFile = File.createTempFile("apollo", ".json");
        // config rewrites this file in each test, so the property must point here before anything
        // reads the configuration.
        System.setProperty(Apollo.FILE_PROPERTY, apolloFile.getPath());
        // The root under the app's files dir where each downloaded resource is expected as one
        // file named by its type.
        resDir = new File(RuntimeEnvironment.getApplication().getFilesDir(), SpeechResFile.RES_ROOT_DIR);
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty(Apollo.FILE_PROPERTY);
        apolloFile.delete();
    }

    private void config(boolean allow, String params) throws Exception {
        // params is inserted as raw JSON. Tests pass resList either as a JSON array or as a string
        // holding escaped JSON, and SpeechResConfig must accept both forms.
        Files.writeString(apolloFile.toPath(),
                "{\"Android_detect_res_download\": {\"allow\": " + allow + ", \"params\": " + params + "}}");
    }

    /**
     * In these tests, modes 1 and 2 are fetched by init alone, while mode 0 is fetched only when a
     * getter is called with true.
     */
    private String res(String type, String file, int mode) {
        return "{\"type\": \"" + type + "\", \"url\": \"http://127.0.0.1:" + server.getAddress().getPort()
                + "/" + file + "\", \"mode\": " + mode + "}";
    }

    private static void awaitFile(String path) throws InterruptedException {
        // Polls every 20ms for up to ten seconds and fails with the missing path in the message.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!new File(path).exists()) {
            assertTrue("no " + path, System.currentTimeMillis() < deadline);
            Thread.sleep(20);
        }
    }

    @Test
    public void startDownloadsTheListedResourcesAndGettersReturnTheirPaths() throws Exception {
        // Both entries use modes that init downloads without any getter call.
        config(true, "{\"resList\": [" + res("tts_new", "tts.bin", 1) + ", " + res("assistant_wakeup", "wake.bin", 2) + "]}");
        Application app = RuntimeEnvironment.getApplication();
        SpeechResManager.Companion.getInstance().init(app);
        String tts = new File(resDir, "tts_new").getPath();
        String wake = new File(resDir, "assistant_wakeup").getPath();
        awaitFile(tts);
        awaitFile(wake);

        // Getters return the file named by the resource type under resDir, not by the URL's file
        // name.
        assertEquals(tts, SpeechResManager.Companion.getInstance().getTTSRes("tts_new", true).getPath());
        assertEquals(wake, SpeechResManager.Companion.getInstance().getAssistantRes("assistant_wakeup", true).getPath());
        assertEquals("model tts.bin", Files.readString(new File(tts).toPath()));
        // One request per file shows init fetched each once, and no second request had reached the
        // server by this check.
        assertEquals(Map.of("tts.bin", 1, "wake.bin", 1), hits);
    }

    @Test
    public void lazyResourcesWaitForAGetterThatMayDownloadAndFailedDownloadsLeaveNoFile() throws Exception {
        config(true, "{\"resList\": [" + res("tts_hts", "hts.bin", 0) + ", " + res("assistant_word", "missing.bin", 1)
                + ", " + res("assistant_wakeup", "wake.bin", 0) + "]}");
        SpeechResManager manager = SpeechResManager.Companion.getInstance();
        manager.init(RuntimeEnvironment.getApplication());
        // Called with false, the getter returns the path but no download follows, as the check on
        // the hts file confirms.
        String hts = manager.getTTSRes("tts_hts", false).getPath();
        // Downloads run one at a time in order, so once the wake file is there, anything queued before it is done.
        awaitFile(manager.getAssistantRes("assistant_wakeup", true).getPath());

        // The mode 0 resource was never asked for with true, so nothing was written for it.
        assertFalse(new File(hts).exists());
        // The 404 resource was requested once, and the next check shows it left no file behind.
        assertEquals(1, (int) hits.get("missing.bin"));
        // resDir holds only the wake file. The lazy hts resource is absent, and so is
        // assistant_word, whose download failed.
        assertEquals(List.of("assistant_wakeup"), List.of(resDir.list()));
        // Asking again with true queues the lazy download, and the file then appears.
        manager.getTTSRes("tts_hts", true);
        awaitFile(hts);
    }

    @Test
    public void configGivesAnEmptyListForBrokenJsonAndAllowAndTrackFollowIt() throws Exception {
        // With resList as a truncated JSON string, the list comes back empty rather than failing.
        // allow follows false, and resEnableTrack 0 turns tracking off.
        config(false, "{\"resList\": \"[{\\\"type\\\": \", \"resEnableTrack\": 0}");
        assertEquals(List.of(), SpeechResConfig.INSTANCE.getDownloadResList());
        assertFalse(SpeechResConfig.INSTANCE.allow());
        assertFalse(SpeechResConfig.INSTANCE.enableTrack());

        // An entry with no mode gets mode 1, and with resEnableTrack absent, tracking is reported
        // as on.
        config(true, "{\"resList\": \"[{\\\"type\\\": \\\"tts_new\\\", \\\"url\\\": \\\"u\\\"}]\"}");
        assertEquals(List.of(new DownloadModel("tts_new", "u", 1)), SpeechResConfig.INSTANCE.getDownloadResList());
        assertTrue(SpeechResConfig.INSTANCE.allow());
        assertTrue(SpeechResConfig.INSTANCE.enableTrack());
    }
}
