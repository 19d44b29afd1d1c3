/*
 * Stand-in for the cross-platform tracking SDK's tracker (outside code): instead of uploading, it
 * writes each tracked event with its config to the app log.
 */
package com.didi.crossplatform.track;

import android.util.Log;

import com.didi.crossplatform.track.model.EngineItem;
import com.didi.crossplatform.track.model.TrackConfig;

public class PTracker {
    private static final String TAG = "PTracker";
    private final TrackConfig config;

    public PTracker(TrackConfig config) {
        this.config = config;
    }

    public void track(EngineItem item) {
        Log.i(TAG, config.business + "/" + config.sdkTag + " [" + config.moduleName + "@" + config.moduleVersion
                + " " + config.pageUrl + "] " + item.category + " " + item.name + " success=" + item.success
                + " status=" + item.status + " duration=" + item.duration + "ms");
    }
}
