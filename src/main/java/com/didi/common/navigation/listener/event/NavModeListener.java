/*
 * Receives navigation mode changes as int codes through three overloads: one with a timestamp and
 * the previous mode, one with only the previous mode, and one with just the current mode.
 */
package com.didi.common.navigation.listener.event;

public interface NavModeListener {

    public static final int MODE_ZERO = 0;
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
    public static final int MODE_FOUR = 4;
    public static final int MODE_FIVE = 5;



    /**
     * These alternate constants reuse the values 0 and 1, so a received int cannot tell MODE_ZERO
     * from MODE_ZERO_ALT.
     */
    public static final int MODE_ZERO_ALT = 0;
    public static final int MODE_ONE_ALT  = 1;
    public void onModeChanged(long time, int curMode, int preMode);
    public void onModeChanged(int curMode, int preMode);
    public void onModeChanged(int mode);
}
