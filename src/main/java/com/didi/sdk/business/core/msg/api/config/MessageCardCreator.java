package com.didi.sdk.business.core.msg.api.config;

import android.view.ViewGroup;

/** Makes the message box's cards: the layout inflated into the group. */
public interface MessageCardCreator {
    MessageCard createCard(ViewGroup group, int layoutId, Listener listener);

    interface Listener {
        void onCardClick(MessageCard card);
    }
}
