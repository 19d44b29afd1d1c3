/*
 * Receives the ConfigData that a ConfigLoader delivers when a load finishes.
 */
package com.didi.payment.base.configmanager;

public interface ConfigCallback {

    void onResult(ConfigData result);

}
