/*
 * Extends the base set with more configuration key strings, so one reference to DriverConfigKeys
 * reaches both the inherited constants and these. Like the base keys, they are implicitly public
 * static final and hold only the key text, not the setting's value.
 */
package com.peltelin.driver;

/**
 * Inheriting the interface makes every base key reachable under this type's name too.
 */
public interface DriverConfigKeys extends DriverBaseConfigKeys {
    // 没有权限的提示文案
    String noPermissionAlertText = "nopermission_alertText";

    // 没有写入存储卡权限的提示文案
    String noWriteSdcardPermissionAlertText = "no_write_sdcard_permission_alertText";

    String goingEndChargePolicy = "hh_driver_going_endcharge_policy";

    // H5入口地址
    String h5EntranceUrl = "h5_entrance_url";

    // 没有录音权限的提示文案开关
    String microphoneNoPermissionAlertTextToggle = "driver_microphone_nopermission_alertText_toggle";

    // 录音上传的域名校验开关
    String uploadUrlCheckToggle = "driver_upload_url_check_toggle";

    // 悬浮窗开关
    String floatViewToggle = "driver_float_view_toggle";

    // 启动的目标页面
    String startTargetActivity = "driver_start_target_activity";

    String recoveryTravel = "driver_recovery_travel";

    String checkLocationPermissionToggle = "driver_check_location_permission_toggle";

    String orderServingFinish = "driver_order_serving_finish";

    // 进入省电模式的时间
    String timeOfEntrySavePowerMode = "time_of_entry_save_power_mode";

    // 入口页面
    String entranceActivity = "driver_entrance_activity";

    // 录音上传服务名
    String audioUploadServiceName = "driver_android_audio_upload_service";
}
