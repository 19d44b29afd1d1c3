/*
 * Notified with the new value of a boolean flag when it changes.
 */
package com.didi.common.navigation.listener.event;

public interface FlagListener {

    void onFlagChanged(boolean flag);

}
