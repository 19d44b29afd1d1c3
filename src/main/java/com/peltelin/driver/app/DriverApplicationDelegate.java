/*
 * Hooks the driver app into the application lifecycle. On creation it sets up helper modules,
 * message handling, smart calling and background services; on termination it unregisters messaging
 * and stops serving, and on process exit it may start an offline upload. Most setup in onCreate
 * runs in sequence, but navigation layout, city-ID work, the background voice prompt listener and
 * core service startup are wrapped in one Runnable handed to ThreadUtils.execute. The dispatcher
 * and card creator built in the constructor and the messageCallback field are given to
 * MessageManager in initMessageCards, and the dispatcher relies on the context stored at the start
 * of onCreate.
 */
package com.peltelin.driver.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.didi.sdk.business.api.AbstractApplicationLifecycleListener;
import com.didi.sdk.business.api.AppInitializer;
import com.didi.sdk.business.api.AppStateNotifier;
import com.didi.sdk.business.api.BizLogger;
import com.didi.sdk.business.api.BusinessServices;
import com.didi.sdk.business.api.ConfigInitializer;
import com.didi.sdk.business.api.ConfigProvider;
import com.didi.sdk.business.api.CoreServiceStarter;
import com.didi.sdk.business.api.DriverStateProvider;
import com.didi.sdk.business.api.LifecycleParam;
import com.didi.sdk.business.api.VoicePromptService;
import com.didi.sdk.business.api.facade.ServingFacade;
import com.didi.sdk.business.api.serving.ServingManager;
import com.didi.sdk.business.core.broadorder.api.BroadOrderManager;
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider;
import com.didi.sdk.business.core.carstatus.api.OnlineStateManager;
import com.didi.sdk.business.core.locationreport.api.LocationReportManager;
import com.didi.sdk.business.core.msg.api.MessageManager;
import com.didi.sdk.business.core.msg.api.config.MessageCallback;
import com.didi.sdk.business.core.msg.api.config.MessageCard;
import com.didi.sdk.business.core.msg.api.config.MessageCardCreator;
import com.didi.sdk.business.core.msg.api.config.MessageConfig;
import com.didi.sdk.business.core.msg.api.config.MessageDispatcher;
import com.didi.sdk.business.core.msg.listener.MessageListener;
import com.didi.sdk.business.core.msg.msgbox.MsgBoxActivity;
import com.didi.sdk.business.core.msg.util.toggle.MsgSwitch;
import com.didi.sdk.business.core.smartcall.api.SmartCallManager;
import com.didi.sdk.business.core.smartcall.api.component.SmartCallCallback;
import com.didi.sdk.business.core.smartcall.api.component.SmartCallConfig;
import com.didi.sdk.business.core.smartcall.api.component.SmartCallDismissListener;
import com.didi.sdk.business.core.smartcall.api.component.SmartCallView;
import com.didi.sdk.business.core.smartcall.api.component.SmartCallViewFactory;
import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity;
import com.didi.sdk.foundation.msg_audio_player.MessageAudioPlayer;
import com.didi.sdk.foundation.net.NetResult;
import com.didi.sdk.tools.utils.ThreadUtils;
import com.didi.sdk.tools.widgets.graystyle.GrayStyle;
import com.didi.speech.res.SpeechResManager;
import com.didichuxing.foundation.spi.annotation.ServiceRegistration;
import com.didichuxing.gallery.GalleryInit;
import com.didiglobal.verify.VerifyInit;
import com.peltelin.driver.R;
import com.peltelin.driver.app.third.audio.AudioInit;
import com.peltelin.driver.app.third.audiorecorder.AudioRecorderInitHelper;
import com.peltelin.driver.app.third.cityid.CityIdInit;
import com.peltelin.driver.app.third.crashreport.CrashReportInit;
import com.peltelin.driver.app.third.daemon.DaemonInit;
import com.peltelin.driver.app.third.dbwal.DbWalModeInit;
import com.peltelin.driver.app.third.drn.DrnInit;
import com.peltelin.driver.app.third.floatview.FloatViewInit;
import com.peltelin.driver.app.third.starttarget.StartTargetInit;
import com.peltelin.driver.gray.GrayState;
import com.peltelin.driver.gray.data.GrayDataProvider;
import com.peltelin.driver.gray.net.GrayNetProvider;
import com.peltelin.driver.message.MessageCardFactory;
import com.peltelin.driver.message.dispatch.Dispatcher;
import com.peltelin.driver.order_serving.StatusBroadcaster;
import com.peltelin.driver.other.preload.AppPreloader;
import com.peltelin.driver.smartcall.CallIngLayout;
import com.peltelin.driver.smartcall.SmartCallHelper;
import com.peltelin.driver.util.ActivityCallbacksAdapter;
import com.peltelin.driver.util.CityIdUpdater;
import com.peltelin.driver.util.DriverUtils;
import com.peltelin.driver.util.NavBackLayoutHelper;

import org.json.JSONObject;

/**
 * The SPI annotation registers this lifecycle listener under the
 * AbstractApplicationLifecycleListener type it extends.
 */
@ServiceRegistration(
        service = AbstractApplicationLifecycleListener.class
)
public class DriverApplicationDelegate extends AbstractApplicationLifecycleListener {
    /**
     * One-shot flag for the background voice prompt. Being static, it is shared by every instance;
     * it is cleared the first time the prompt plays and nothing sets it back to true.
     */
    private static boolean backgroundTtsPending = true;
    /**
     * JSON field read in onEventReceived; a missing value falls back to 0 before being mapped to
     * an online state.
     */
    private static final String eventTypeKey = "event_type";
    private static final String TAG = "DriverApplicationDelegate";
    /**
     * Stays null until onCreate stores the Application here; dispatchMessage passes it on to
     * Dispatcher.
     */
    private Context context;
    /**
     * A single listener instance is kept, so the object registered in onCreate is the same one
     * unregistered in onTerminate.
     */
    private final MessageListener messageListener = new MessageListener();
    private final MessageDispatcher messageDispatcher;
    private final MessageCardCreator messageCardCreator;

    /**
     * The lambdas only forward to dispatchMessage and createMessageCard; MessageManager reaches
     * them once initMessageCards installs them.
     */
    public DriverApplicationDelegate() {
        this.messageDispatcher = (category, msgType, msgId, result) -> {
            this.dispatchMessage(category, msgType, msgId, result);
        };
        this.messageCardCreator = (group, layoutId, listener) -> {
            return createMessageCard(group, layoutId, listener);
        };
    }

    private void registerMessageListener() {
        MessageManager.getInstance().registerListener(this.messageListener);
    }

    private void unregisterMessageListener() {
        MessageManager.getInstance().unregisterListener(this.messageListener);
    }

    @Override
    public void onCreate(LifecycleParam param) {
        Application application = param.getApplication();
        this.context = application;
        AppPreloader.getInstance().preload();
        DbWalModeInit.init(application);
        // Registration depends on MsgSwitch; onTerminate checks the same switch before
        // unregistering.
        if (MsgSwitch.isEnabled()) {
            this.registerMessageListener();
        }

        FloatViewInit.init(application);
        CrashReportInit.init(application);
        // The Runnable runs its steps in order: nav-back layout, city-ID update, the optional
        // background prompt listener, city-ID init, core service start, then config service init
        // with a null argument.
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                DriverApplicationDelegate.this.initNavBackLayout(application);
                DriverApplicationDelegate.this.initDriverUtils();
                // During travel recovery the background prompt listener is never registered, so no
                // background prompt can play in that launch.
                if (!DriverUtils.isRecoveryTravel()) {
                    DriverApplicationDelegate.this.registerBackgroundTtsListener(application);
                }

                CityIdInit.init(application);
                CoreServiceStarter.getInstance().start();
                BusinessServices.getInstance().getConfigService().init(null);
            }
        });
        DaemonInit.init(application);
        LocationReportManager.getInstance().start();
        AudioRecorderInitHelper.init(application, true);
        this.registerActivityCallbacks(application);
        StartTargetInit.init(application);
        AppInitializer.getInstance().init(param.getApplication());
        StatusBroadcaster.register(application);
        GalleryInit.init(param.getApplication());
        // Reads the messageCallback field, which is initialized when the instance is constructed,
        // before onCreate runs, even though it is declared further down.
        this.initMessageCards();
        ConfigInitializer.getInstance().init(ConfigProvider.getInstance().getConfig());
        VerifyInit.init(application);
        AudioInit.init(application);
        SpeechResManager.Companion.getInstance().init(application);
        GrayStyle.init(application, new GrayNetProvider(), new GrayDataProvider(), GrayState.getInstance());
        // Each call entity gets a new CallIngLayout built on the Application context. Call events
        // go to SmartCallHelper with a null final argument, and dismissing the call view opens the
        // message box.
        SmartCallManager.getInstance().init(new SmartCallConfig.Builder()
                .setViewFactory(new SmartCallViewFactory() {
                    @Override
                    public SmartCallView createView(SecurityCallEntity entity) {
                        return new CallIngLayout(application, null, 0, entity);
                    }
                }).setCallback(new SmartCallCallback() {
                    @Override
                    public void onCallEvent(String phoneNumber, Integer callType, Integer callState, String securityCallStateExtend) {
                        SmartCallHelper.handle(phoneNumber, callType, callState, securityCallStateExtend, null);
                    }
                }).setDismissListener(new SmartCallDismissListener() {
                    @Override
                    public void onDismiss() {
                        MsgBoxActivity.show();
                    }
                }).build());
        DrnInit.init(application);
    }

    private void initMessageCards() {
        MessageManager.getInstance().setMessageConfig(new MessageConfig.Builder()
                .setCallback(this.messageCallback)
                .setDispatcher(this.messageDispatcher)
                .setCardCreator(this.messageCardCreator).build());
    }

    /**
     * Reached only through messageDispatcher; uses the context stored in onCreate.
     */
    private void dispatchMessage(int category, int msgType, int msgId, NetResult result) {
        Dispatcher.dispatch(this.context, category, msgType, msgId, result);
    }

    /**
     * Static and stateless: each card comes from a fresh MessageCardFactory.
     */
    private static MessageCard createMessageCard(ViewGroup group, int layoutId, MessageCardCreator.Listener listener) {
        return new MessageCardFactory().createCard(group, layoutId, listener);
    }

    /**
     * Answers MessageManager's questions about driver state and routes its events to online-state
     * updates, voice prompts and audio playback.
     */
    private final MessageCallback messageCallback = new MessageCallback() {
        @Override
        public boolean isOnline() {
            return OnlineStateManager.getInstance().isOnline();
        }

        @Override
        public boolean isServing() {
            // An absent serving state counts as not serving.
            return DriverStateProvider.getInstance().getServingState() != null && DriverStateProvider.getInstance().getServingState().isOnline();
        }

        @Override
        public void onEventReceived(JSONObject object) {
            // The event_type code, or 0 when it is missing, is mapped by StateMapper.fromCode to
            // an online state that replaces the current one.
            OnlineStateManager.getInstance().setOnlineState(OnlineStateBusinessServiceProvider.StateMapper.fromCode(object.optInt(eventTypeKey, 0)));
        }

        @Override
        public void speak(String text, Integer count, String msgId, String callback) {
            // Passes null as the third speak argument and forwards the rest unchanged.
            VoicePromptService.getInstance().speak(text, count, null, msgId, callback);
        }

        @Override
        public void playAudio(String text, String fileUrl, Integer count, String data) {
            MessageAudioPlayer.getInstance().playAudio(text, fileUrl, count, data);
        }
    };

    @Override
    public void onTerminate(LifecycleParam param) {
        super.onTerminate(param);
        // Cleanup happens only in the main process; other processes skip both unregistering and
        // stopping serving.
        if (param.isMainProcess()) {
            if (MsgSwitch.isEnabled()) {
                this.unregisterMessageListener();
            }

            ServingFacade.getInstance().stop();
        }

    }

    @Override
    public void onProcessExit(LifecycleParam param) {
        super.onProcessExit(param);
        // Uploads only from the main process and only when ServingManager.shouldUploadOffline
        // returns true; the log line is written before uploadOffline is called with true.
        if (param.isMainProcess() && ServingManager.getInstance().shouldUploadOffline()) {
            BizLogger.getInstance().log(TAG, "onProcessExit -> start offline upload");
            ServingFacade.getInstance().uploadOffline(true);
        }

    }

    private void initDriverUtils() {
        CityIdUpdater.update();
    }

    private void initNavBackLayout(Application application) {
        NavBackLayoutHelper.getInstance().init(application, this.navBackViewProvider);
    }

    private NavBackLayoutHelper.NavBackViewProvider navBackViewProvider = new NavBackLayoutHelper.NavBackViewProvider() {
        @Override
        public int getLayoutId(int backKey) {
            // Only back key 1 has a layout; any other key gets -1 here and null from findTextView,
            // so the two answers stay in step.
            return backKey != 1 ? -1 : R.layout.hh_main_view_nav_back_layout;
        }

        @Override
        public TextView findTextView(int backKey, View rootView) {
            return backKey != 1 ? null : rootView.findViewById(R.id.nav_back_tv);
        }
    };

    /**
     * The listener is never removed, so it hears every app state change, but playBackgroundTts
     * lets only one prompt through.
     */
    private void registerBackgroundTtsListener(final Context context) {
        AppStateNotifier.getInstance().addListener(new AppStateNotifier.Listener() {
            @Override
            public void onAppStateChanged(int appState) {
                DriverApplicationDelegate.playBackgroundTts(context, appState);
            }
        });
    }

    private static void playBackgroundTts(Context context, int appState) {
        // Three conditions must all hold: the background state, the one-shot flag still set, and the
        // driver online. If the driver is offline, the flag stays set and a later change can still
        // trigger the prompt.
        if (appState == AppStateNotifier.STATE_BACKGROUND && backgroundTtsPending && OnlineStateManager.getInstance().isOnline()) {
            // Cleared before speak is called, so a later background change cannot repeat the
            // prompt.
            backgroundTtsPending = false;
            // The string resource is formatted with DriverUtils.getPowerSaveTime() as its
            // argument, and 0 is passed as the second speak argument.
            VoicePromptService.getInstance().speak(context.getResources().getString(R.string.hh_main_background_tts_for_android_q, DriverUtils.getPowerSaveTime()), 0);
        }

    }

    private void registerActivityCallbacks(Application application) {
        application.registerActivityLifecycleCallbacks(new ActivityCallbacksAdapter() {
            @Override
            public void onActivityResumed(Activity activity) {
                super.onActivityResumed(activity);
                // Only resuming the broadcast-order page refreshes location reporting; other
                // activities are ignored.
                if (BroadOrderManager.getInstance().isBroadOrderPage(activity)) {
                    LocationReportManager.getInstance().refresh();
                }

            }
        });
    }
}
