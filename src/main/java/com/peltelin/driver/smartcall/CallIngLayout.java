/*
 * Call bar view: the constructor inflates the layout, finds the phone and state texts, wires the
 * close button and fills them from the first entity; update refills them as the call changes.
 */
package com.peltelin.driver.smartcall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.didi.sdk.business.core.smartcall.api.component.SmartCallView;
import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity;
import com.peltelin.driver.R;

/** The bar shown during a security call: the number, the call state and a close button. */
public class CallIngLayout extends FrameLayout implements SmartCallView {
    private final TextView phone;
    private final TextView state;
    private Runnable closeAction;

    public CallIngLayout(Context context, AttributeSet attrs, int defStyleAttr, SecurityCallEntity entity) {
        super(context, attrs, defStyleAttr);
        // attachToRoot true makes the layout's views children of this FrameLayout, so the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.hh_smart_call_layout, this, true);
        phone = findViewById(R.id.smart_call_phone);
        state = findViewById(R.id.smart_call_state);
        // closeAction is read at click time, so setCloseAction may come after construction; a
        // click before it is set does nothing.
        findViewById(R.id.smart_call_close).setOnClickListener(v -> {
            if (closeAction != null) {
                closeAction.run();
            }
        });
        update(entity);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void update(SecurityCallEntity entity) {
        phone.setText(entity.phoneNumber);
        String[] states = getResources().getStringArray(R.array.hh_smart_call_states);
        // callState indexes the string array; any value outside it shows empty text, e.g. with
        // three entries a state of 3 or -1 gives an empty label.
        state.setText(entity.callState >= 0 && entity.callState < states.length ? states[entity.callState] : "");
    }

    @Override
    public void setCloseAction(Runnable action) {
        closeAction = action;
    }
}
