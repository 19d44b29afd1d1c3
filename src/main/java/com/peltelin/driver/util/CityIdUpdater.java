package com.peltelin.driver.util;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;
import com.peltelin.driver.DriverConfigKeys;

/** The driver's city id, updated from the city id config ("city_id" param) while it is on. */
public final class CityIdUpdater {
    private static volatile int cityId = -1;

    private CityIdUpdater() {
    }

    public static void update() {
        IToggle toggle = Apollo.getToggle(DriverConfigKeys.updateCityIdConfig);
        if (toggle.allow()) {
            cityId = toggle.getExperiment().getParam("city_id", cityId);
        }
    }

    /** -1 until a city id is known. */
    public static int getCityId() {
        return cityId;
    }
}
