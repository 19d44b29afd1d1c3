package com.didi.map.sdk.assistant;

import android.app.Dialog;
import android.content.Context;

/**
 * The assistant's dialog; DialogBuilder gives it its content view and dismiss listener.
 */
public class AssistantDialog extends Dialog {

    public AssistantDialog(Context context) {
        super(context);
    }
}
