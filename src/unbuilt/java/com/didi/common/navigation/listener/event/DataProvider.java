/*
 * Supplies navigation data on demand through a single pull-style getter.
 */
package com.didi.common.navigation.listener.event;

import com.didi.common.navigation.data.NavData;

public interface DataProvider {

    NavData getNavData();

}
