/*
 * Defines the values of a two-state switch flag: 0 for off and 1 for on.
 */
package com.didi.sdk.business.core.broadorder.api.model;

public interface SwitchFlags {

    int FLAG_OFF                = 0;
    int FLAG_ON                 = 1;


}
