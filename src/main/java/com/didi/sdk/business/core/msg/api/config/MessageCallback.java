package com.didi.sdk.business.core.msg.api.config;

import org.json.JSONObject;

/** What a received message asks of the app. */
public interface MessageCallback {
    boolean isOnline();

    boolean isServing();

    void onEventReceived(JSONObject object);

    void speak(String text, Integer count, String msgId, String callback);

    void playAudio(String text, String fileUrl, Integer count, String data);
}
