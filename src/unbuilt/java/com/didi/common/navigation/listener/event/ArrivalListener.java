/*
 * Notified of an arrival together with its ArrivalInfo.
 */
package com.didi.common.navigation.listener.event;

import com.didi.common.navigation.data.ArrivalInfo;

public interface ArrivalListener {

    public void onArrival(ArrivalInfo data);

}
