/*
 * Receives a list of navigation data entries in a single callback.
 */
package com.didi.common.navigation.listener.callback;

import com.didi.common.navigation.data.NavDataEntry;

import java.util.List;

public interface NavDataListCallback {
    void onNavDataList(List<NavDataEntry> dataList);
}
