/*
 * Fluent builder that records an optional content view and dismiss listener, then creates an
 * AssistantDialog and applies only the settings that were given.
 */
package com.didi.map.sdk.assistant;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class DialogBuilder {

    private View contentView;

    private DialogInterface.OnDismissListener dismissListener;


    public static DialogBuilder create() {
        return new DialogBuilder();
    }

    public DialogBuilder setContentView(View contentView) {
        this.contentView = contentView;
        return this;
    }


    public DialogBuilder setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
        return this;
    }

    /**
     * Each call creates a new dialog from the given context. The builder keeps its fields, so
     * building twice hands the same view and listener to both dialogs.
     */
    public AssistantDialog build(Context context) {
        AssistantDialog dialog = new AssistantDialog(context);
        if (contentView!=null) {
            dialog.setContentView(contentView);
        }
        if (dismissListener!=null) {
            dialog.setOnDismissListener(dismissListener);
        }
        return dialog;
    }


}
