/*
 * Listens to serving for security-call pushes and keeps at most one overlay view, the shown field,
 * which is touched only on the main thread. The first push while nothing is shown creates and adds
 * a view, and later pushes update that same view. dismiss clears the view and is reached both from
 * the view's close action and from an ended call.
 */
package com.didi.sdk.business.core.smartcall.api;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.WindowManager;

import com.didi.sdk.business.api.facade.ServingFacade;
import com.didi.sdk.business.core.smartcall.api.component.SmartCallConfig;
import com.didi.sdk.business.core.smartcall.api.component.SmartCallView;
import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity;
import com.didi.sdk.dpush.PushListener;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.tools.utils.ThreadUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Security calls pushed by serving: the first message of a call shows the factory's view over the
 * app's window, each message is reported to the callback, and the view closes (telling the dismiss
 * listener) when the call ends or the driver closes it.
 */
public final class SmartCallManager implements PushListener {
    private static final SmartCallManager INSTANCE = new SmartCallManager();
    /**
     * init has to run before any push arrives, because onCall reads the view factory and callback
     * from this field.
     */
    private SmartCallConfig config;
    private SmartCallView shown;

    private SmartCallManager() {
    }

    public static SmartCallManager getInstance() {
        return INSTANCE;
    }

    public void init(SmartCallConfig config) {
        this.config = config;
        // Unregistering first means a second init call does not register this listener twice.
        ServingFacade.getInstance().unregister(this);
        ServingFacade.getInstance().register(this);
    }

    @Override
    public void onPush(int type, String payload) {
        if (type != MsgType.SECURITY_CALL.getValue()) {
            return;
        }
        try {
            SecurityCallEntity entity = new SecurityCallEntity(new JSONObject(payload));
            ThreadUtils.runOnUiThread(() -> onCall(entity));
        } catch (JSONException e) {
            // A payload that is not JSON is thrown out of onPush instead of being logged.
            throw new IllegalArgumentException("security call is no JSON: " + payload, e);
        }
    }

    private void onCall(SecurityCallEntity entity) {
        if (shown == null) {
            shown = config.getViewFactory().createView(entity);
            shown.setCloseAction(this::dismiss);
            // The overlay spans the screen width, wraps its height and takes no focus, so input
            // still reaches the app under it.
            windowManager().addView(shown.getView(), new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT));
        }
        shown.update(entity);
        config.getCallback().onCallEvent(entity.phoneNumber, entity.callType, entity.callState, entity.extend);
        // An ended call is still shown in its final state and reported before the view closes.
        if (entity.callState == SecurityCallEntity.CALL_STATE_ENDED) {
            dismiss();
        }
    }

    private void dismiss() {
        // Guards against a second dismiss, for example when the driver closes the view after the
        // call has already ended.
        if (shown == null) {
            return;
        }
        windowManager().removeView(shown.getView());
        shown = null;
        config.getDismissListener().onDismiss();
    }

    private WindowManager windowManager() {
        // The window manager comes from the shown view's context, so this works only while a view
        // is shown.
        return (WindowManager) shown.getView().getContext().getSystemService(Context.WINDOW_SERVICE);
    }
}
