/*
 * A read-only view of one order, made up only of getters: a code and type, contact and driver
 * details, boolean flags for progress, payment and trip features, route points and start and end
 * points, and the city name. Implementations supply every value, and the interface itself adds
 * only int status constants. Through its two parent interfaces, an implementation can be passed
 * wherever IMServiceProvider.Status or ServiceProvider.Callback is expected.
 */
package com.didi.sdk.business.api.serving.order;

import com.didi.sdk.business.api.IMServiceProvider;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.api.ServiceProvider;

import java.util.List;

public interface ServingOrderInfo extends IMServiceProvider.Status, ServiceProvider.Callback {

    int STATUS_NONE = 0;

    int STATUS_FIRST = 1;

    int STATUS_SECOND = 1;

    @Override
    int getCode();

    @Override
    int getType();

    String getPhone();

    String getDriverName();

    int getRetryCount();

    boolean isFinished();

    boolean isCanceled();

    boolean isWaiting();

    boolean isCallingDriver();

    boolean isOverdue();

    boolean isDriverArrived();

    boolean isArrivedAtPickup();

    boolean isTripStarted();

    boolean isNeedPay();

    boolean isPaid();

    boolean isNeedsConfirm();

    boolean isRated();

    boolean isAirport();

    boolean isCarpool();

    boolean isChangeRoute();

    List<MapServiceProvider.Poi> getRoutePois();

    boolean isSafe();

    boolean isShareEnabled();

    boolean isPoolOrder();

    int getPayType();

    boolean isReserved();

    boolean isHasCoupon();

    MapServiceProvider.Poi getStartPoi();

    MapServiceProvider.Poi getEndPoi();

    String getCityName();

}
