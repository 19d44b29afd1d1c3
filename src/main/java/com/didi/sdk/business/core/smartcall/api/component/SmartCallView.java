package com.didi.sdk.business.core.smartcall.api.component;

import android.view.View;

import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity;

/** The view of a security call. */
public interface SmartCallView {
    View getView();

    /** Shows the call's new state. */
    void update(SecurityCallEntity entity);

    /** Run when the driver closes the view. */
    void setCloseAction(Runnable action);
}
