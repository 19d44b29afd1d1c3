/*
 * Groups the string keys used to look up configuration entries. As interface fields they are
 * implicitly public, static and final, so callers read them as DriverBaseConfigKeys.apiLog and the
 * like without an instance.
 */
package com.peltelin.driver;

/**
 * Configuration keys for Driver App.
 */
public interface DriverBaseConfigKeys {

    /**
     * api日志配置
     */
    String apiLog = "api_log";

    /**
     * 时间间隔配置
     */
    String timeInterval = "time_interval";

    /**
     * The key texts mix prefixed and camel-case styles, so each must be used exactly as written.
     */
    String preferencesOptimization = "driver_preferences_optimization";

    String timeSpeedParam = "timeSpeedParam";

    /**
     * 音频播放超时参数
     */
    String audioPlayTimeoutParam = "DComponet_Audio_play_timeout_param";

    /**
     * WAL mode toggle.
     */
    String dbWalModeToggle = "driver_db_wal_mode_toggle";

    /**
     * IDC降级开关
     */
    String idcDegradeToggle = "driver_idcDegrade_toggle";

    String uploadLocationMaxNumber = "driver_upload_location_max_number";

    String daemonToggle = "driver_daemon_toggle";

    /**
     * 更新城市ID配置
     */
    String updateCityIdConfig = "driver_update_city_id_config";
}
