/*
 * Builds one card per call: the layout is inflated, added to the group and wrapped in a Card, and
 * a click anywhere on it reports that card to the listener; bind later fills the title and content
 * texts from a JSON message.
 */
package com.peltelin.driver.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.didi.sdk.business.core.msg.api.config.MessageCard;
import com.didi.sdk.business.core.msg.api.config.MessageCardCreator;
import com.peltelin.driver.R;

import org.json.JSONObject;

/** Makes message cards: the card layout inflated into the group, showing title and content. */
public final class MessageCardFactory {
    public MessageCard createCard(ViewGroup group, int layoutId, MessageCardCreator.Listener listener) {
        // Passing the group with attachToRoot false gives the view the group's layout params
        // without adding it; the next line adds it.
        View view = LayoutInflater.from(group.getContext()).inflate(layoutId, group, false);
        group.addView(view);
        Card card = new Card(view);
        view.setOnClickListener(v -> listener.onCardClick(card));
        return card;
    }

    private static final class Card implements MessageCard {
        private final View view;
        private JSONObject message;

        Card(View view) {
            this.view = view;
        }

        @Override
        public View getView() {
            return view;
        }

        @Override
        public void bind(JSONObject message) {
            // Kept so getMessage returns the last bound message; it stays null until bind runs,
            // and optString shows empty text for a missing key.
            this.message = message;
            ((TextView) view.findViewById(R.id.msg_card_title)).setText(message.optString("title"));
            ((TextView) view.findViewById(R.id.msg_card_content)).setText(message.optString("content"));
        }

        @Override
        public JSONObject getMessage() {
            return message;
        }
    }
}
