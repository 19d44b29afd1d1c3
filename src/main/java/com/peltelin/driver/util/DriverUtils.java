package com.peltelin.driver.util;

import com.didi.sdk.business.api.ApolloApi;
import com.didichuxing.apollo.sdk.Apollo;
import com.peltelin.driver.DriverConfigKeys;

/** Driver settings read from the config. */
public final class DriverUtils {
    private DriverUtils() {
    }

    /** Whether an interrupted travel is being recovered. */
    public static boolean isRecoveryTravel() {
        return ApolloApi.getInstance().getBoolean(DriverConfigKeys.recoveryTravel, false).getValue();
    }

    /** Minutes in the background before the system's power saving sets in ("minutes" param, 5 by default). */
    public static int getPowerSaveTime() {
        return Apollo.getToggle(DriverConfigKeys.timeOfEntrySavePowerMode).getExperiment().getParam("minutes", 5);
    }
}
