/*
 * Holds one process-wide gray flag behind a private constructor; the field is volatile, so a value
 * stored by setGray on one thread is seen by isGray on any other.
 */
package com.peltelin.driver.gray;

import com.didi.sdk.tools.widgets.graystyle.GrayStyle;

/** Whether the app is gray now. */
public final class GrayState implements GrayStyle.State {
    private static final GrayState INSTANCE = new GrayState();
    private volatile boolean gray;

    private GrayState() {
    }

    public static GrayState getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean isGray() {
        return gray;
    }

    @Override
    public void setGray(boolean gray) {
        this.gray = gray;
    }
}
