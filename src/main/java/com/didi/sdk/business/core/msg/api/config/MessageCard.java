package com.didi.sdk.business.core.msg.api.config;

import android.view.View;

import org.json.JSONObject;

/** A received message shown as a card in the message box. */
public interface MessageCard {
    View getView();

    void bind(JSONObject message);

    JSONObject getMessage();
}
