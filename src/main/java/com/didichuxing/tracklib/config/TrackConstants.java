/*
 * Holds the string keys, names and numeric codes that the tracking code shares. These cover
 * preference keys, a charset name, grouped integer codes in nested interfaces, database and MMKV
 * store names, device id storage names, and configuration keys with their limits. Nothing here
 * holds state. Every member is a compile-time constant, so Java copies its value into each class
 * that reads it, and changing one means rebuilding those classes.
 */
package com.didichuxing.tracklib.config;

public class TrackConstants {

    public static final String SDK_VERSION                   = "CJ-1.0.0";
    /**
     * DriverSession builds its per-driver keys from these. Keep them as they are, or earlier saved
     * values are no longer read.
     */
    public static final String PREF_DRIVER_COUNTRY           = "SP_KEY_DRIVER_COUNTRY";
    public static final String PREF_DRIVER_COORDINATE        = "SP_KEY_DRIVER_COORDINATE";
    public static final String PREF_LAST_WARN_CITY           = "SP_KEY_LAST_WARN_WARNING_CITY";
    public static final String PREF_WARN_DATA                = "SP_KEY_WARN_DATA";
    public static final String PREF_WARN_DATA_VERSION        = "SP_KEY_WARN_DATA_VERSION";
    public static final String PREF_EVENT_PHONE              = "SP_EVENT_PHONE";
    public static final String PREF_EVENT_BACKGROUND         = "SP_EVENT_BACKGROUND";
    public static final String PREF_CALL_RECORD              = "SP_CALL_RECORD";
    public static final String PREF_DRIVER_NAME              = "SP_DRIVER_NAME";
    public static final String PREF_DRIVER_INFO              = "SP_DRIVER_INFO";

    public static final String CHARSET_UTF8                  = "UTF-8";


    public static final String INVALID_VALUE                 = "-1";


    /**
     * Fields of a nested interface are implicitly public static final, so callers read them as
     * TrackConstants.WarnLimits.WARN_MAX_COUNT.
     */
    public interface WarnLimits {
        int WARN_MAX_COUNT = 10;
        /**
         * 5 * 1000 gives 5000 milliseconds, five seconds between warnings by the name.
         */
        int WARN_INTERVAL_MS = 5 * 1000;
        int WARN_RETRY_COUNT = 3;
    }

    public interface ModeCodes {
        int MODE_NEG_1 = -1;
        int MODE_1 = 1;
        int MODE_2 = 2;
        int MODE_3 = 3;
        int MODE_4 = 4;
    }

    public interface VersionCodes {
        int VERSION_1 = 1;
        int VERSION_2 = 2;
        int VERSION_3 = 3;
    }

    public interface ToggleCodes {
        int TOGGLE_1 = 1;
        int TOGGLE_2 = 2;
    }

    /**
     * Holds the same two values as ToggleCodes, so a bare int cannot show which of the two groups
     * it came from.
     */
    public interface ToggleCodesAlt {
        int TOGGLE_1 = 1;
        int TOGGLE_2 = 2;
    }

    public interface EventCodes {
        int EVENT_0 = 0;
        int EVENT_1 = 1;
        int EVENT_2 = 2;
        int EVENT_3 = 3;
        int EVENT_4 = 4;
        int EVENT_5 = 5;
    }

    public interface StatusCodes {
        int CODE_0 = 0;
        int CODE_1 = 1;
        int CODE_2 = 2;
        int CODE_3 = 3;
        int CODE_4 = 4;
        int CODE_9 = 9;
    }

    public interface Thresholds {
        int NEG_200 = -200;
        int NEG_100 = -100;
        int ZERO = 0;
        int POS_100 = 100;
        int POS_200 = 200;
    }

    public interface WarnStates {
        int STATE_NEG_2 = -2;
        int STATE_NEG_1 = -1;
        int STATE_0 = 0;
        int STATE_1 = 1;
        int STATE_2 = 2;
        int STATE_3 = 3;
        int STATE_4 = 4;
    }

    public interface BizTypes {
        /**
         * DriverSession.updateWithParent compares the context's biz type with this value. Only
         * together with the hitchhiking app source does it give driver ids the "C" prefix.
         */
        int HITCHHIKING_BIZ_TYPE = 259;
    }

    public interface DbConfig {
        String REQUESTS_DB_NAME = "security_tracker_requests";
        String DATABASE_NAME = "security_tracker_database";
    }

    public interface MmkvConfig {
        String MMKV_NAME = "security_tracker_mmkv";
    }

    // 设备ID相关
    public static final String DEVICE_ID_KEY            = "device_id";
    public static final String DEVICE_ID_COLUMN         = "COLUMN_DEVICE_ID";
    /**
     * Starts with a dot, so it is meant to follow another name directly with no separator added.
     */
    public static final String DEVICE_ID_PROVIDER_SUFFIX = ".provider.securitytracker.deviceid";
    /**
     * Has slashes on both ends, so it can sit between a directory and DEVICE_ID_FILE_NAME without
     * extra separators.
     */
    public static final String SECURITY_TRACKER_PATH    = "/security_tracker/";
    public static final String DEVICE_ID_FILE_NAME      = "device_id.txt";

    public interface ConfigDefaults {
        int LIMIT_512 = 512;
        int LIMIT_256 = 256;
        int LIMIT_128 = 128;
        int LIMIT_1024 = 1024;
        int FLAG_2 = 2;
        int FLAG_4 = 4;
        /**
         * FLAG_A through FLAG_D are all 1, and FLAG_32_A and FLAG_32_B are both 32, so a
         * comparison by value cannot tell those names apart.
         */
        int FLAG_A = 0x1;
        int FLAG_B = 0x1;
        int FLAG_C = 0x1;
        int FLAG_D = 0x1;
        int FLAG_8 = 8;
        int FLAG_16 = 0x10;
        int FLAG_32_A = 0x20;
        int FLAG_32_B = 0x20;
        int FLAG_64 = 0x40;

        String BIZ_CONFIG_KEY = "tracks_biz_config_android";
        String LOG_ENABLED_KEY = "enable_log";
        String NETWORK_CACHE_KEY = "enable_network_cache";
        String EXEMPT_DISTRACTION_KEY = "tracks_open_exempt_distraction";
        String OPEN_CONFIG_MAP_KEY = "tracks_open_config_map_android";
        String CONFIG_LIMIT_MAP_KEY = "tracks_config_limit_map";
        String HEART_BEAT_LIMIT_KEY = "omega_limit_heart_beat";
        String COMMON_LIMIT_KEY = "omega_limit_common";
        String SENSOR_MODEL_CONFIG_KEY = "tracks_sensor_model_config";
    }
}
