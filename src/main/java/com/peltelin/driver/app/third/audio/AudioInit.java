package com.peltelin.driver.app.third.audio;

import android.app.Application;

import com.didi.sdk.foundation.tts.engine.TtsPlayer;

/** Start-up set-up of the app's audio: the prompt player speaks with the application's context. */
public final class AudioInit {
    private AudioInit() {
    }

    public static void init(Application application) {
        TtsPlayer.INSTANCE.init(application);
    }
}
