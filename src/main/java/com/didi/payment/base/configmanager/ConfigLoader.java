/*
 * Loads a configuration by id, or a default one, and delivers it to the callback.
 */
package com.didi.payment.base.configmanager;

import android.content.Context;

public interface ConfigLoader {
    void load(Context context, String configId, ConfigCallback callback);

    void loadDefault(ConfigCallback callback);
}
