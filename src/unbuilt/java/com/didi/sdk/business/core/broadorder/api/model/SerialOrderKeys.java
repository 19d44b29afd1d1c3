/*
 * Holds string keys for serial-order actions and parameters. The strive-success action is prefixed
 * with the module name from ModuleConfig, which is read once when the class initializes.
 */
package com.didi.sdk.business.core.broadorder.api.model;

import com.didi.sdk.business.api.ModuleConfig;

/**
 * 连单常量以及参数Key定义
 */

public class SerialOrderKeys {

    public static final String ACTION_STRIVE_SUCCESS    = ModuleConfig.getInstance().getModuleName() + ".action_strive_success";
    public static final String ACTION_RECEIVED_VIEW_SHOW = "action_serial_received_view_show";

    public static final String ACTION_VIEW_SHOW         = "action_serial_view_show";
    public static final String PARAM_BROAD_ORDER        = "param_serial_broad_order";
    public static final String PARAM_STRIVE_OID         = "param_serial_strive_oid";


}
