/*
 * Plays the audio URL with a new MediaPlayer on each call, repeating it by hand through the
 * completion listener, or passes the text and count to VoicePromptService when the URL is empty.
 * Every path with a player ends by releasing it: after the last play, on a playback error, or when
 * setting the source fails.
 */
package com.didi.sdk.foundation.msg_audio_player;

import android.media.MediaPlayer;

import com.didi.sdk.business.api.BizLogger;
import com.didi.sdk.business.api.VoicePromptService;
import com.didi.sdk.tools.utils.StringUtil;

import java.io.IOException;

/** Plays the audio of a message count times (at least once), or speaks its text when it has no audio. */
public final class MessageAudioPlayer {
    private static final MessageAudioPlayer INSTANCE = new MessageAudioPlayer();

    private MessageAudioPlayer() {
    }

    public static MessageAudioPlayer getInstance() {
        return INSTANCE;
    }

    public void playAudio(String text, String url, int count, String data) {
        if (StringUtil.isEmpty(url)) {
            VoicePromptService.getInstance().speak(text, count);
            return;
        }
        MediaPlayer player = new MediaPlayer();
        // Held in an array so the listener can count down; for example, a count of 0 gives 1 play
        // and a count of 3 gives 3 plays.
        int[] left = {Math.max(1, count)};
        player.setOnCompletionListener(mp -> {
            if (--left[0] > 0) {
                mp.seekTo(0);
                mp.start();
            } else {
                mp.release();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            BizLogger.getInstance().log("MessageAudioPlayer", "cannot play " + url + " (" + what + "), data " + data);
            mp.release();
            // Returning true marks the error as handled, so the completion listener is not called
            // as well.
            return true;
        });
        player.setOnPreparedListener(MediaPlayer::start);
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            BizLogger.getInstance().log("MessageAudioPlayer", "cannot play " + url + ": " + e + ", data " + data);
            player.release();
        }
    }
}
