/*
 * Lists the messages held by MessageManager as cards from the configured card creator. The whole
 * list is rebuilt on each resume and after each click, and a click removes that card's message
 * from MessageManager before the redraw.
 */
package com.didi.sdk.business.core.msg.msgbox;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.didi.sdk.business.api.AppInitializer;
import com.didi.sdk.business.core.msg.api.MessageManager;
import com.didi.sdk.business.core.msg.api.config.MessageCard;
import com.didi.sdk.business.core.msg.api.config.MessageCardCreator;
import com.peltelin.driver.R;

import org.json.JSONObject;

/** The message box: the received messages as cards; a clicked card is read and leaves the box. */
public class MsgBoxActivity extends Activity implements MessageCardCreator.Listener {
    private ViewGroup list;

    /**
     * The activity is started from the application context, which has no task of its own, hence
     * the new-task flag.
     */
    public static void show() {
        Context context = AppInitializer.getInstance().getApplication();
        context.startActivity(new Intent(context, MsgBoxActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.msg_box_activity);
        list = findViewById(R.id.msg_box_list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redrawing on resume picks up messages that arrived while the box was hidden.
        render();
    }

    private void render() {
        list.removeAllViews();
        // A message config with a card creator has to be set before the box opens.
        MessageCardCreator creator = MessageManager.getInstance().getMessageConfig().getCardCreator();
        for (JSONObject message : MessageManager.getInstance().getMessages()) {
            creator.createCard(list, R.layout.msg_card_layout, this).bind(message);
        }
    }

    @Override
    public void onCardClick(MessageCard card) {
        MessageManager.getInstance().remove(card.getMessage());
        render();
    }
}
