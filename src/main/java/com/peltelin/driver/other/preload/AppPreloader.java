/*
 * Runs one background task that loads and initializes a fixed list of classes in order, so their
 * first later use finds them ready.
 */
package com.peltelin.driver.other.preload;

import com.didi.sdk.tools.utils.ThreadUtils;

/** Loads, in the background, the classes the first screens and messages need, so they show sooner. */
public final class AppPreloader {
    private static final AppPreloader INSTANCE = new AppPreloader();
    private static final String[] CLASSES = {
            "com.didi.sdk.business.core.msg.msgbox.MsgBoxActivity",
            "com.peltelin.driver.message.MessageCardFactory",
            "com.peltelin.driver.smartcall.CallIngLayout",
            "org.json.JSONObject",
    };

    private AppPreloader() {
    }

    public static AppPreloader getInstance() {
        return INSTANCE;
    }

    public void preload() {
        // Taken on the calling thread, so the background task uses this class's loader, not
        // whatever loader its own thread has.
        ClassLoader loader = AppPreloader.class.getClassLoader();
        ThreadUtils.execute(() -> {
            for (String name : CLASSES) {
                try {
                    Class.forName(name, true, loader);
                } catch (ClassNotFoundException e) {
                    // A missing name ends the loop, skipping the names after it, and is rethrown
                    // unchecked on the background thread.
                    throw new IllegalStateException(e);
                }
            }
        });
    }
}
