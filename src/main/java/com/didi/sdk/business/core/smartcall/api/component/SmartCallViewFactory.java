/*
 * Creates the overlay view that SmartCallManager shows on a call's first push.
 */
package com.didi.sdk.business.core.smartcall.api.component;

import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity;

public interface SmartCallViewFactory {
    SmartCallView createView(SecurityCallEntity entity);
}
