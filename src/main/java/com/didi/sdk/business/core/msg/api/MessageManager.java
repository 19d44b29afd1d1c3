/*
 * Parses each pushed payload into JSON, logs and drops any that does not parse, and handles the
 * rest on the main thread. Every parsed message is stored in the in-memory list that the message
 * box reads and removes from, even before any config is set. When there is a config, the message
 * then triggers the callback's event, audio or speech, and finally goes to the dispatcher.
 */
package com.didi.sdk.business.core.msg.api;

import com.didi.sdk.business.api.BizLogger;
import com.didi.sdk.business.api.facade.ServingFacade;
import com.didi.sdk.business.core.msg.api.config.MessageCallback;
import com.didi.sdk.business.core.msg.api.config.MessageConfig;
import com.didi.sdk.business.core.msg.listener.MessageListener;
import com.didi.sdk.foundation.net.NetResult;
import com.didi.sdk.tools.utils.StringUtil;
import com.didi.sdk.tools.utils.ThreadUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the driver's messages (JSON: category, msg_type, msg_id, title, content, and optionally
 * event_type, tts with count, audio_url, callback, data). On the main thread each goes to the
 * config's callback (event, text to speak, audio to play), to the dispatcher, and to the message box.
 */
public final class MessageManager {
    private static final MessageManager INSTANCE = new MessageManager();
    /**
     * Guarded by this object's lock, and getMessages hands out copies so that callers can iterate
     * while new messages arrive.
     */
    private final List<JSONObject> messages = new ArrayList<>();
    /**
     * Volatile, so a config set on any thread is seen by handle on the main thread.
     */
    private volatile MessageConfig config;

    private MessageManager() {
    }

    public static MessageManager getInstance() {
        return INSTANCE;
    }

    /** Hooks the listener to serving, so it gets the pushed messages. */
    public void registerListener(MessageListener listener) {
        ServingFacade.getInstance().register(listener);
    }

    public void unregisterListener(MessageListener listener) {
        ServingFacade.getInstance().unregister(listener);
    }

    public void setMessageConfig(MessageConfig config) {
        this.config = config;
    }

    public MessageConfig getMessageConfig() {
        return config;
    }

    /** The received messages, oldest first. */
    public synchronized List<JSONObject> getMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized void remove(JSONObject message) {
        messages.remove(message);
    }

    public void onMessage(String payload) {
        JSONObject message;
        try {
            message = new JSONObject(payload);
        } catch (JSONException e) {
            BizLogger.getInstance().log("MessageManager", "dropped a message that is no JSON: " + payload);
            return;
        }
        ThreadUtils.runOnUiThread(() -> handle(message));
    }

    private void handle(JSONObject message) {
        synchronized (this) {
            messages.add(message);
        }
        // Read once into a local, so one message is handled with a single config even if the
        // config is replaced meanwhile.
        MessageConfig current = config;
        if (current == null) {
            return;
        }
        int msgId = message.optInt("msg_id");
        MessageCallback callback = current.getCallback();
        // Only the presence of event_type is checked, and its value is left to the callback.
        if (message.has("event_type")) {
            callback.onEventReceived(message);
        }
        String text = message.optString("tts");
        // count defaults to 1 when it is absent or not a number; for example,
        // {"tts":"hi","count":3} speaks hi with count 3.
        int count = message.optInt("count", 1);
        String audioUrl = message.optString("audio_url");
        // Audio wins over speech: with an audio_url, the tts text goes along to playAudio and
        // speak is skipped, so speak runs only when there is text and no audio.
        if (!StringUtil.isEmpty(audioUrl)) {
            callback.playAudio(text, audioUrl, count, message.optString("data"));
        } else if (!StringUtil.isEmpty(text)) {
            callback.speak(text, count, String.valueOf(msgId), message.optString("callback"));
        }
        // The dispatcher gets the whole message as the data of a result with errno 0, and a
        // missing category, msg_type or msg_id arrives as 0.
        current.getDispatcher().dispatch(message.optInt("category"), message.optInt("msg_type"), msgId,
                new NetResult(0, "", message.toString()));
    }
}
