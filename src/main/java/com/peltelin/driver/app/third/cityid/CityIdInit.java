package com.peltelin.driver.app.third.cityid;

import android.app.Application;
import android.content.Context;

import com.didi.sdk.business.api.ApolloApi;
import com.didi.sdk.business.api.AppStateNotifier;
import com.peltelin.driver.DriverConfigKeys;
import com.peltelin.driver.util.CityIdUpdater;

/**
 * While the city id config is on, the city id is updated each time the app comes to the
 * foreground and kept in the preferences ("city" / "city_id").
 */
public final class CityIdInit {
    private CityIdInit() {
    }

    public static void init(Application application) {
        if (!ApolloApi.getInstance().getBoolean(DriverConfigKeys.updateCityIdConfig, false).getValue()) {
            return;
        }
        store(application);
        AppStateNotifier.getInstance().addListener(state -> {
            if (state == AppStateNotifier.STATE_FOREGROUND) {
                CityIdUpdater.update();
                store(application);
            }
        });
    }

    private static void store(Application application) {
        application.getSharedPreferences("city", Context.MODE_PRIVATE).edit()
                .putInt("city_id", CityIdUpdater.getCityId()).apply();
    }
}
