/*
 * Defines the values of a two-state toggle: 0 for off and 1 for on.
 */
package com.didi.sdk.business.core.broadorder.api.model;

public interface ToggleFlags {

    int TOGGLE_OFF          = 0;
    int TOGGLE_ON           = 1;


}
