/*
 * Boots the app with a push server on loopback and a toggle file, then checks the start-up's jobs:
 * serving, the stored city id, the background prompt, pushed messages, security calls, the nav
 * back bar, location reports and shutdown. Pushes go out as a JSON envelope of type and msg, and
 * what the app sends back is read from the server's received queue. `setUp` empties that queue so
 * each test sees only its own traffic. Speech, media, windows, broadcasts, started activities and
 * location are read from or set through Robolectric shadows, and every test ends offline with the
 * app terminated.
 */
package com.peltelin.driver.app;

import static com.peltelin.driver.app.AppHarness.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.didi.sdk.business.api.LifecycleParam;
import com.didi.sdk.business.api.facade.ServingFacade;
import com.didi.sdk.business.api.serving.ServingManager;
import com.didi.sdk.business.core.broadorder.api.BroadOrderManager;
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider;
import com.didi.sdk.business.core.carstatus.api.OnlineStateManager;
import com.didi.sdk.business.core.msg.msgbox.MsgBoxActivity;
import com.didi.sdk.dpush.PushServer;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.peltelin.driver.R;
import com.peltelin.driver.message.dispatch.Dispatcher;
import com.peltelin.driver.smartcall.CallIngLayout;
import com.peltelin.driver.util.NavBackLayoutHelper;

import org.json.JSONObject;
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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/** The seven jobs of the start-up, through the manifest's Application as it starts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = DriverApplication.class)
public class DriverApplicationTest {
    private static PushServer server;
    private Application app;

    @BeforeClass
    public static void startStandIns() throws Exception {
        // The minutes value 9 reappears in the spoken background prompt, and the city id 7
        // reappears in the city preferences.
        server = AppHarness.start("{\"driver_msg_switch\": {\"allow\": true},"
                + "\"time_of_entry_save_power_mode\": {\"allow\": true, \"params\": {\"minutes\": 9}},"
                + "\"driver_update_city_id_config\": {\"allow\": true, \"params\": {\"city_id\": 7}}}");
    }

    @AfterClass
    public static void stopStandIns() throws Exception {
        server.close();
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppHarness.settle();
        await(() -> server.clientCount() == 1);
        // Drops what the app sent while starting, so `nextSent` finds only messages caused by this
        // test.
        server.received().clear();
    }

    @After
    public void tearDown() {
        OnlineStateManager.getInstance().setOnlineState(OnlineStateBusinessServiceProvider.StateMapper.fromCode(0));
        app.onTerminate();
    }

    private static void push(int type, String msg) {
        // Wraps the message object in the envelope the server sends, e.g. type 2 and `{"phone":
        // ..}` give `{"type":2,"msg":{"phone": ..}}`.
        server.send("{\"type\":" + type + ",\"msg\":" + msg + "}");
    }

    /** The texts the speech engine spoke, once it is ready. */
    private static List<String> spoken() {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // No engine was made, so nothing can have been spoken.
        if (tts == null) {
            return List.of();
        }
        // The shadow engine never reports readiness by itself. The test reports success by hand,
        // then idles the main looper so work posted on readiness runs before the spoken list is
        // read.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(tts).getSpokenTextList();
    }

    /** The next message of the type the app sent to the push server. */
    private JSONObject nextSent(int type) throws Exception {
        // A one-element array carries the result out of the lambda, which cannot assign a local.
        JSONObject[] found = new JSONObject[1];
        await(() -> {
            String line;
            // Polling removes lines, so lines of other types read before the match are discarded,
            // while lines after it stay queued for the next call. The `text` field holds the sent
            // message as a nested JSON string.
            while (found[0] == null && (line = server.received().poll()) != null) {
                JSONObject sent = new JSONObject(line);
                if (sent.getInt("type") == type) {
                    found[0] = new JSONObject(sent.getString("text"));
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void startUpRunsEveryStepWithTheTogglesOfTheFile() {
        assertTrue(app instanceof DriverApplication);
        assertTrue(ServingFacade.getInstance().isRunning());
        assertTrue(ServingFacade.getInstance().isActive());
        // The city id from the toggle file is stored in the `city` preferences; -1 would mean it
        // was never written.
        assertEquals(7, app.getSharedPreferences("city", Context.MODE_PRIVATE).getInt("city_id", -1));
    }

    /** Opens a screen and leaves it, so the app goes to the foreground and back to the background. */
    private static void openAndLeave() {
        // Setting up a screen brings the app to the foreground, and pausing and stopping it sends
        // the app back to the background.
        Robolectric.buildActivity(Activity.class).setup().pause().stop();
    }

    @Test
    public void backgroundPromptIsSpokenOnceWhenTheOnlineDriverLeavesTheApp() throws Exception {
        openAndLeave();
        // Leaving the app while still offline speaks nothing.
        assertEquals(List.of(), spoken());

        // A message of event type 1 turns the driver online, which the next line waits for.
        push(MsgType.MESSAGE.getValue(), "{\"event_type\": 1}");
        await(() -> OnlineStateManager.getInstance().isOnline());
        openAndLeave();
        openAndLeave();
        // The app is left twice but the prompt is expected once, formatted with the 9 minutes from
        // the toggle file.
        assertEquals(List.of(app.getString(R.string.hh_main_background_tts_for_android_q, 9)), spoken());
    }

    @Test
    public void pushedMessagesAreSpokenPlayedDispatchedAndListedInTheBox() throws Exception {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Collects each media player's shadow as it is created, so the audio message's player can
        // be found.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        String url = "http://127.0.0.1/ding.mp3";
        // Registers the URL with a 100 ms duration and no preparation delay, so the shadow player
        // can prepare and start it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(100, 0));
        // A count of 2 with a tts text makes the text spoken twice, as checked below.
        push(MsgType.MESSAGE.getValue(), "{\"category\": 2, \"msg_type\": 3, \"msg_id\": 41, \"title\": \"Fare\", \"event_type\": 1,"
                + "\"tts\": \"new fares\", \"count\": 2}");
        push(MsgType.MESSAGE.getValue(), "{\"category\": 2, \"msg_type\": 4, \"msg_id\": 42, \"title\": \"Ding\", \"audio_url\": \"" + url + "\"}");
        // The audio message is the only one that makes a player, so one player marks both pushes
        // as handled.
        await(() -> players.size() == 1);

        assertTrue(OnlineStateManager.getInstance().isOnline());
        assertEquals(List.of("new fares", "new fares"), spoken());
        assertEquals(DataSource.toDataSource(url), players.get(0).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        List<Intent> dispatched = shadowOf(app).getBroadcastIntents();
        // The first broadcast with the dispatcher's action carries category 2, type 3 and id 41 of
        // the first push.
        Intent first = dispatched.stream().filter(i -> Dispatcher.ACTION_MESSAGE.equals(i.getAction())).findFirst().get();
        assertEquals(2, first.getIntExtra("category", 0));
        assertEquals(3, first.getIntExtra("msg_type", 0));
        assertEquals(41, first.getIntExtra("msg_id", 0));

        MsgBoxActivity.show();
        // `show` starts the box through the app, and the recorded intent is reused to build the
        // screen.
        Intent started = shadowOf(app).getNextStartedActivity();
        ViewGroup list = Robolectric.buildActivity(MsgBoxActivity.class, started).setup().get().findViewById(R.id.msg_box_list);
        // Messages from earlier tests may come first, so the last two cards are the two pushes, in
        // push order.
        int cards = list.getChildCount();
        assertEquals("Fare", ((TextView) list.getChildAt(cards - 2).findViewById(R.id.msg_card_title)).getText().toString());
        assertEquals("Ding", ((TextView) list.getChildAt(cards - 1).findViewById(R.id.msg_card_title)).getText().toString());
        // Clicking the last card removes it from the list, leaving one card fewer.
        list.getChildAt(cards - 1).performClick();
        assertEquals(cards - 1, list.getChildCount());
    }

    @Test
    public void securityCallShowsTheCallBarReportsEventsAndOpensTheBoxWhenDismissed() throws Exception {
        // A security call with call state 0 makes the app report a call event echoing the phone
        // and state, and add the call bar as a window.
        push(MsgType.SECURITY_CALL.getValue(), "{\"phone\": \"555-0100\", \"call_type\": 1, \"call_state\": 0}");
        JSONObject event = nextSent(MsgType.CALL_EVENT.getValue());
        assertEquals("555-0100", event.getString("phone"));
        assertEquals(0, event.getInt("call_state"));
        await(() -> callBar() != null);
        assertEquals("555-0100", ((TextView) callBar().findViewById(R.id.smart_call_phone)).getText().toString());

        // Closing the bar removes its window and opens the message box.
        callBar().findViewById(R.id.smart_call_close).performClick();
        assertNull(callBar());
        assertEquals(MsgBoxActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    private View callBar() {
        // Searches the views added through the window manager; null means no call bar is shown.
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        for (View view : windows.getViews()) {
            if (view instanceof CallIngLayout) {
                return view;
            }
        }
        return null;
    }

    @Test
    public void navBackBarShowsForBackKeyOneOnly() {
        // Back key 1 makes the bar show with the given text.
        Intent intent = new Intent(app, Activity.class).putExtra(NavBackLayoutHelper.EXTRA_BACK_KEY, 1)
                .putExtra(NavBackLayoutHelper.EXTRA_BACK_TEXT, "Back to map");
        Activity shown = Robolectric.buildActivity(Activity.class, intent).setup().get();
        TextView text = shown.findViewById(R.id.nav_back_tv);
        assertEquals("Back to map", text.getText().toString());

        Activity other = Robolectric.buildActivity(Activity.class, intent.putExtra(NavBackLayoutHelper.EXTRA_BACK_KEY, 2)).setup().get();
        // With back key 2 the bar's view is never added.
        assertNull(other.findViewById(R.id.nav_back_tv));
    }

    /**
     * Public and static so Robolectric can create it. Implementing the page interface is what
     * makes its resume report a location.
     */
    public static class BroadOrderActivity extends Activity implements BroadOrderManager.BroadOrderPage {
    }

    private void setLocation(double lat) {
        // The permission is granted before the last known location is set; only the latitude
        // varies between calls.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(116.3);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    @Test
    public void resumingABroadOrderPageReportsTheLocationAtOnce() throws Exception {
        setLocation(39.1);
        Robolectric.buildActivity(Activity.class).setup();
        setLocation(39.9);
        Robolectric.buildActivity(BroadOrderActivity.class).setup();
        // `nextSent` returns the first location message, so a report from the plain screen at 39.1
        // would have failed this check; 39.9 shows only the page reported.
        assertEquals(39.9, nextSent(MsgType.LOCATION.getValue()).getDouble("lat"), 1e-9);
    }

    @Test
    public void terminateStopsServingAndProcessExitUploadsOfflineDataInTheMainProcessOnly() throws Exception {
        app.onTerminate();
        assertFalse(ServingFacade.getInstance().isRunning());
        // Terminating also drops the app's push connection.
        await(() -> server.clientCount() == 0);

        setLocation(31.2);
        Robolectric.buildActivity(BroadOrderActivity.class).setup();
        // After shutdown, resuming the page leaves an offline upload pending.
        assertTrue(ServingManager.getInstance().shouldUploadOffline());
        DriverApplicationDelegate delegate = new DriverApplicationDelegate();
        delegate.onProcessExit(new LifecycleParam(app, app.getPackageName() + ":push"));
        // The exit of a process whose name ends in `:push` leaves the upload pending.
        assertTrue(ServingManager.getInstance().shouldUploadOffline());
        delegate.onProcessExit(new LifecycleParam(app, app.getPackageName()));
        assertFalse(ServingManager.getInstance().shouldUploadOffline());
        // The main process's exit performs the upload, and its location of 31.2 reaches the
        // server.
        assertEquals(31.2, nextSent(MsgType.LOCATION.getValue()).getDouble("lat"), 1e-9);
    }
}
