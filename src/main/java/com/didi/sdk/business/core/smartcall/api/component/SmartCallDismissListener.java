package com.didi.sdk.business.core.smartcall.api.component;

/** Told when the security call's view closes. */
public interface SmartCallDismissListener {
    void onDismiss();
}
