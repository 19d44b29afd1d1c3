/*
 * Notified when navigation info updates and when it is cleared.
 */
package com.didi.common.navigation.listener.event;

import com.didi.common.navigation.data.NavInfo;

public interface NavDataListener {

    void onDataUpdate(NavInfo data);
    void onDataClear();
}
