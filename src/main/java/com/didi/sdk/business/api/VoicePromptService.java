package com.didi.sdk.business.api;

import com.didi.sdk.foundation.tts.engine.TtsPlayer;

import java.util.concurrent.atomic.AtomicInteger;

/** Speaks voice prompts through the TTS player. */
public final class VoicePromptService {
    private static final VoicePromptService INSTANCE = new VoicePromptService();
    private final AtomicInteger taskIds = new AtomicInteger();

    private VoicePromptService() {
    }

    public static VoicePromptService getInstance() {
        return INSTANCE;
    }

    public void speak(String text, int count) {
        speak(text, count, null, null, null);
    }

    /**
     * Speaks text count times (at least once); listener (may be null) hears of each play. msgId
     * and callback name the message the text came with, for the log.
     */
    public void speak(String text, int count, TtsPlayer.Listener listener, String msgId, String callback) {
        TtsPlayer.Listener heard = listener != null ? listener : SILENT;
        for (int i = 0; i < Math.max(1, count); i++) {
            int taskId = taskIds.incrementAndGet();
            boolean queued = TtsPlayer.INSTANCE.play(text, taskId, heard);
            BizLogger.getInstance().log("VoicePromptService", "speak " + taskId + " msg " + msgId
                    + " callback " + callback + (queued ? "" : " not queued"));
        }
    }

    private static final TtsPlayer.Listener SILENT = new TtsPlayer.Listener() {
        @Override
        public void onTTSPlayerError(int id) {
            BizLogger.getInstance().log("VoicePromptService", "tts error " + id);
        }

        @Override
        public void onSegmentError(int id) {
            BizLogger.getInstance().log("VoicePromptService", "tts segment error " + id);
        }

        @Override
        public void onNewSegmentComplete(int id) {
        }
    };
}
