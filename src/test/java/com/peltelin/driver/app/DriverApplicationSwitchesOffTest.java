/*
 * Boots the app with toggles that turn the message switch off and travel recovery on. It checks
 * that pushed messages are dropped and that leaving the app while online speaks no prompt. One
 * push server serves the whole class and is made before any test runs. Each test first waits for
 * the app's background start-up work and its push connection. Each test ends by resetting the
 * online state and terminating the app.
 */
package com.peltelin.driver.app;

import static com.peltelin.driver.app.AppHarness.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;

import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider;
import com.didi.sdk.business.core.carstatus.api.OnlineStateManager;
import com.didi.sdk.business.core.msg.api.MessageManager;
import com.didi.sdk.dpush.PushServer;
import com.didi.sdk.tools.utils.ThreadUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.concurrent.atomic.AtomicBoolean;

/** The start-up with the message switch off and a travel being recovered. */
@RunWith(RobolectricTestRunner.class)
@Config(application = DriverApplication.class)
public class DriverApplicationSwitchesOffTest {
    /**
     * Static, so the one server outlives each test's app and the class-level setup can close it.
     */
    private static PushServer server;
    private Application app;

    @BeforeClass
    public static void startStandIns() throws Exception {
        // Only two toggles are given: the message switch is not allowed and travel recovery is.
        server = AppHarness.start("{\"driver_msg_switch\": {\"allow\": false}, \"driver_recovery_travel\": {\"allow\": true}}");
    }

    @AfterClass
    public static void stopStandIns() throws Exception {
        server.close();
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Waiting for exactly one client, rather than at least one, also waits out a connection
        // still held by the previous test's terminated app.
        AppHarness.settle();
        await(() -> server.clientCount() == 1);
    }

    @After
    public void tearDown() {
        // Puts back the state of code 0 so an online state set by a test does not carry into the
        // next test's app.
        OnlineStateManager.getInstance().setOnlineState(OnlineStateBusinessServiceProvider.StateMapper.fromCode(0));
        app.onTerminate();
    }

    @Test
    public void withTheSwitchOffPushedMessagesReachNoListener() throws Exception {
        // The message manager is a singleton, so the count is taken first and compared rather than
        // expecting zero.
        int before = MessageManager.getInstance().getMessages().size();
        // With the switch on, a message of event type 1 turns the driver online, as the other
        // start-up test shows; here it must not.
        server.send("{\"type\":1,\"msg\":{\"msg_id\": 7, \"event_type\": 1, \"title\": \"Lost\"}}");
        // A security call pushed after it is handled, so the message went by unheard.
        server.send("{\"type\":2,\"msg\":{\"phone\": \"555-0101\", \"call_state\": 2}}");
        // The server's received lines are what the app sent, so a line with the call's phone means
        // the later push was handled.
        await(() -> server.received().stream().anyMatch(line -> line.contains("555-0101")));
        AtomicBoolean mainRan = new AtomicBoolean();
        // A task posted to the main thread runs after main-thread work already queued by message
        // handling, so waiting for it flushes that work before the counts are checked.
        ThreadUtils.runOnUiThread(() -> mainRan.set(true));
        await(mainRan::get);
        assertEquals(before, MessageManager.getInstance().getMessages().size());
        // Staying offline shows the event-type-1 message had no effect.
        assertFalse(OnlineStateManager.getInstance().isOnline());
    }

    @Test
    public void whileTravelIsRecoveredTheBackgroundPromptIsNeverSpoken() {
        // The driver is set online directly, which is the state in which leaving the app would
        // otherwise queue the background prompt.
        OnlineStateManager.getInstance().setOnlineState(
                OnlineStateBusinessServiceProvider.StateMapper.fromCode(OnlineStateBusinessServiceProvider.StateMapper.CODE_ONLINE));
        Object engineBefore = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Setting up and then pausing and stopping a screen takes the app to the foreground and
        // back to the background.
        Robolectric.buildActivity(Activity.class).setup().pause().stop();
        // No speech engine was made, so nothing was played.
        assertSame(engineBefore, ShadowTextToSpeech.getLastTextToSpeechInstance());
    }
}
