/*
 * Checks DRNBundleManager and BundleDownloadManager against a local BundleServer that serves files
 * from a temp folder. The companion starts that server once per class, on the port taken from the
 * drn.bundle.base.url property. Each test empties the served folder, writes bundles into it with
 * serve, and then calls init, download or the getters. Tests watch the outcome by polling the
 * bundles folder with waitFor, or by waiting on callbacks through result. apollo writes a
 * feature-config file and points the config property at it, and tearDown clears that property.
 */
package com.draberio.bundle.manager

import android.app.Activity
import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.didi.drn.download.pkg.BundleDownloadManager
import com.didi.drn.download.pkg.BundleDownloadState
import com.didi.drn.download.pkg.model.DownloadModel
import com.didichuxing.apollo.sdk.Apollo
import com.draberio.bundle.manager.model.DRNBundleResult
import com.draberio.bundle.server.BundleServer
import com.peltelin.driver.app.third.drn.DrnInit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.net.URI
import java.nio.file.Files
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class DRNBundleManagerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Recomputed on each access from getBundlesPath, so it always follows the path the manager
     * reports for this app.
     */
    private val bundles get() = File(DRNBundleManager.getBundlesPath(app))
    private val asset = "drn-base@0.0.1.zip"

    /**
     * Fixed app and device values for init; no test checks them directly.
     */
    private val params = object : IBundleSDKParams {
        override val appVersion = "1.0"
        override val deviceId = "device"
        override val osVersion = "15"
        override val appId = "com.peltelin.driver"
        override val channel = "kf"
        override val userId = "7"
    }

    @Before
    fun setUp() {
        // served is shared by every test in the class, so it is emptied first; otherwise the
        // server would keep offering bundles written by earlier tests.
        served.listFiles()?.forEach { it.delete() }
    }

    @After
    fun tearDown() {
        System.clearProperty(Apollo.FILE_PROPERTY)
    }

    /**
     * 3000 random bytes give each served bundle content that the byte comparisons can tell apart
     * from any other file.
     */
    private fun serve(name: String): File = File(served, name).apply { writeBytes(Random.nextBytes(3000)) }

    /**
     * Checks up to 500 times, 20ms apart, so about ten seconds pass before the test fails with the
     * label.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(500) {
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /**
     * A copy counts as done only when the file exists and holds exactly the expected bytes, so a
     * partly written file keeps the wait going.
     */
    private fun waitForCopy(name: String, bytes: ByteArray) = waitFor(name) {
        File(bundles, name).let { it.isFile && it.readBytes().contentEquals(bytes) }
    }

    private fun waitForCopy(source: File) = waitForCopy(source.name, source.readBytes())

    /**
     * The expected bytes are read from the app's own assets/drn copy of the base bundle.
     */
    private fun waitForAsset() = waitForCopy(asset, app.assets.open("drn/$asset").readBytes())

    private fun apollo(json: String) {
        // Each call creates a new file, and tearDown only clears the property, so the file is
        // marked for deletion when the JVM exits.
        val file = File.createTempFile("apollo", ".json").apply { deleteOnExit(); writeText(json) }
        System.setProperty(Apollo.FILE_PROPERTY, file.path)
    }

    private fun model(name: String, url: String, md5: String) = DownloadModel().apply {
        this.name = name
        this.url = url
        this.md5 = md5
        this.path = "$name@1.0.0.zip"
    }

    /**
     * runBlocking waits on the Deferred, so the test reads the finished download result on its own
     * thread.
     */
    private fun download(model: DownloadModel) = runBlocking { BundleDownloadManager.download(app, model).await() }

    /**
     * load receives a callback that queues each result. The first result is taken, waiting up to
     * ten seconds, so a callback on any thread is seen.
     */
    private fun result(load: ((DRNBundleResult) -> Unit) -> Unit): DRNBundleResult {
        val results = LinkedBlockingQueue<DRNBundleResult>()
        load { results.add(it) }
        return results.poll(10, TimeUnit.SECONDS) ?: throw AssertionError("no bundle result")
    }

    @Test
    fun initDownloadsTheServedBundlesCheckedReplacingOlderOnesAndLeavesNoTempFile() {
        val home = serve("home@1.0.0.zip")
        val order = serve("order@2.1.0.zip")
        bundles.mkdirs()
        File(bundles, "home@0.9.0.zip").writeText("old")

        DRNBundleManager.init(app, params)

        waitForCopy(home)
        waitForCopy(order)
        waitFor("old version removed") { !File(bundles, "home@0.9.0.zip").exists() }
        // The temp folder must exist and be empty. list returns null for a missing folder, which
        // makes the !! throw.
        assertEquals(emptyList<String>(), File(bundles, "temp").list()!!.toList())
    }

    @Test
    fun aBundleWhoseBytesDoNotMatchItsMd5IsRefusedAndNotWritten() {
        serve("pay@1.0.0.zip")

        // The served bytes are random and the model carries a 32-character checksum, so the
        // transfer succeeds and only the checksum comparison can reject the bundle.
        val result = download(model("pay", url("pay@1.0.0.zip"), "0".repeat(32)))

        // The refused bundle must be missing from both its final path and the temp folder.
        assertEquals(BundleDownloadState.ChecksumFailed.get(), result.state)
        assertFalse(File(bundles, "pay@1.0.0.zip").exists())
        assertEquals(emptyList<String>(), File(bundles, "temp").list()!!.toList())
    }

    @Test
    fun downloadAnswersMissParamsForAMissingNameUrlOrMd5AndDownloadFailedForAFailingUrl() {
        val url = url("pay@1.0.0.zip")
        val md5 = "0".repeat(32)
        // Each model blanks a different one of name, url and md5, and each must be rejected before
        // any request is made.
        for (model in listOf(model("", url, md5), model("pay", "", md5), model("pay", url, ""))) {
            assertEquals(BundleDownloadState.MissParams.get(), download(model).state)
        }
        // setUp emptied the served folder and nothing was served here, so the request fails with
        // DownloadFailed.
        assertEquals(BundleDownloadState.DownloadFailed.get(), download(model("pay", url, md5)).state)
    }

    @Test
    fun getBundleAnswersTheLocalPathOrAsksTheServerAndGetBaseBundleTheBaseBundle() {
        // init runs first so the base bundle is copied from assets before getBaseBundle asks for
        // it.
        DRNBundleManager.init(app, params)
        waitForAsset()
        val pay = serve("pay@1.2.0.zip")

        // The order matters. The first pay lookup has no local file and must ask the server. The
        // second must answer with the path the first one saved. "none" is not served, so it must
        // fail.
        val base = result { DRNBundleManager.getBaseBundle(it) }
        val fetched = result { DRNBundleManager.getBundle("pay", it) }
        val local = result { DRNBundleManager.getBundle("pay", it) }
        val missing = result { DRNBundleManager.getBundle("none", it) }

        assertEquals(File(bundles, asset).path, base.path)
        assertEquals("0.0.1", base.version)
        assertTrue(fetched.success)
        assertEquals("1.2.0", fetched.version)
        assertArrayEquals(pay.readBytes(), File(fetched.path).readBytes())
        assertEquals(fetched.path, local.path)
        assertFalse(missing.success)
    }

    @Test
    fun initCopiesTheAssetBundles() {
        DRNBundleManager.init(app, params)

        waitForAsset()
    }

    @Test
    fun initDoesNothingMoreWhenTheBundleManagerIsOff() {
        // The switch is turned off before init, so init is expected to leave the bundles folder
        // uncreated.
        apollo("""{"drn_bundle_manager_init": {"allow": false}}""")
        serve("home@1.0.0.zip")

        DRNBundleManager.init(app, params)

        // The pause gives any background work a chance to run before the absence of the folder is
        // checked.
        Thread.sleep(300)
        assertFalse(bundles.exists())
    }

    @Test
    fun drnInitLogsToTheAppLogAndChecksForUpdatesWhenTheAppComesToTheForeground() {
        // An update polling minimum interval of 0 lets a check run on this foreground move without
        // being held back by the interval.
        apollo("""{"switch_drn_init": {"allow": true, "params": {"update_polling_min_interval": 0}}}""")
        // Must run before the activity starts so that its start is a fresh move of the process to
        // STARTED.
        resetProcessLifecycle()
        DrnInit.init(app)
        waitForAsset()
        val news = serve("news@1.0.0.zip")

        // Starting an activity moves the process lifecycle to STARTED, which is the foreground
        // event that sets off the update check.
        Robolectric.buildActivity(Activity::class.java).setup()

        assertTrue(ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))
        waitForCopy(news)
        // ShadowLog captures Android log calls, so a DRN-tagged message naming the new bundle
        // shows that the app's logging went through the Android log.
        assertTrue(ShadowLog.getLogsForTag("DRN").any { it.msg.contains("news@1.0.0") })
    }

    /** Activities of earlier tests (other applications) stay counted as started in the process lifecycle. */
    private fun resetProcessLifecycle() {
        val owner = ProcessLifecycleOwner.get()
        // Resets ProcessLifecycleOwner's private counters and flags by reflection, so that the
        // next started activity counts as the first one.
        for ((field, value) in listOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true)) {
            ProcessLifecycleOwner::class.java.getDeclaredField(field).apply { isAccessible = true }.set(owner, value)
        }
        // The counters alone do not move the lifecycle, so a state still at STARTED is forced back
        // to CREATED. The next start is then a real transition.
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            (owner.lifecycle as LifecycleRegistry).currentState = Lifecycle.State.CREATED
        }
    }

    companion object {
        /**
         * Created once per class and deleted, with its contents, in stopServer.
         */
        private val served: File = Files.createTempDirectory("served").toFile()
        /**
         * Set in startServer, which runs before any test reads it.
         */
        private lateinit var server: BundleServer

        private fun url(file: String) = server.baseUrl() + "files/" + file

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // On the loopback port the build points every test's app at (pom.xml), since the
            // app's bundle client keeps the first base URL it reads.
            server = BundleServer(served, URI(System.getProperty("drn.bundle.base.url")).port)
            server.start()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            // The server is stopped before its folder is deleted, so no request can read a file
            // being removed.
            server.stop()
            served.deleteRecursively()
        }
    }
}
