package com.peltelin.driver.app.third.starttarget;

import android.app.Application;
import android.content.Intent;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;
import com.peltelin.driver.DriverConfigKeys;

/** While the start target toggle is on, the activity its "activity" param names is opened at start. */
public final class StartTargetInit {
    private StartTargetInit() {
    }

    public static void init(Application application) {
        IToggle toggle = Apollo.getToggle(DriverConfigKeys.startTargetActivity);
        String target = toggle.getExperiment().getParam("activity", "");
        if (toggle.allow() && !target.isEmpty()) {
            application.startActivity(new Intent().setClassName(application, target).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
