/*
 * Process-wide store for driver profile values in the "driverInfo" preferences file, exposing key
 * constants plus typed reads of car type and role. The car type is kept in memory after its first
 * read. clearCache empties both the file and that memory copy, so the next read reloads from disk.
 */
package com.didi.sdk.foundation.passport.store;

import android.content.Context;

public final class DriverInfoStore extends BasePreferences {
    public static final String KEY_BALANCE = "driver_balance";
    public static final String KEY_BUSINESS_ID = "driver_business_id";
    public static final String KEY_CAR_TYPE = "car_type";
    public static final String KEY_CITY_ID = "driver_city_id";
    public static final String KEY_CITY_NAME = "driver_city_name";
    public static final String KEY_COMPANY = "company";
    public static final String KEY_COOP_MODE = "coop_mode";
    public static final int DEFAULT_TYPE = 0;
    public static final String KEY_CURRENT_CITY_NAME = "driver_current_city_name";
    public static final String KEY_DOUBLE_IDENTITY = "driver_double_identity";
    private static DriverInfoStore instance;
    public static final String KEY_LICENSE = "license";
    public static final String KEY_NAME = "driver_name";
    public static final String KEY_NEAREST_ACCOUNT = "nearest_account";
    public static final String KEY_PHOTO_URL = "driver_photo_url";
    public static final String KEY_QRCODE_URL = "qrcode_url";
    public static final String KEY_ROLE = "driver_role";
    public static final String KEY_SERIAL_ID = "driver_serialid";
    public static final int DEFAULT_ROLE = 2;
    private String cachedCarType;

    @Override
    protected String getPreferencesName() {
        return "driverInfo";
    }

    /**
     * Only the first call's context opens the file; contexts passed once the instance exists are
     * ignored.
     */
    public static synchronized DriverInfoStore getInstance(Context context) {
        if (instance == null) {
            synchronized (DriverInfoStore.class) {
                if (instance == null) {
                    instance = new DriverInfoStore(context);
                }
            }
        }
        return instance;
    }

    private DriverInfoStore(Context context) {
        super(context);
        this.cachedCarType = null;
    }

    public String getCarType() {
        // A missing key caches "" rather than null, so the file is read once per process or per
        // clearCache, not on every call.
        if (this.cachedCarType == null) {
            this.cachedCarType = getString(KEY_CAR_TYPE, "");
        }
        return this.cachedCarType;
    }

    public int getRole() {
        // Returns DEFAULT_ROLE, 2, when no role has been stored.
        return getInt(KEY_ROLE, DEFAULT_ROLE);
    }

    /**
     * Removes every key in the "driverInfo" file and the cached car type.
     */
    public void clearCache() {
        clear();
        // Reset after clear so getCarType rereads the now-empty file and caches "".
        this.cachedCarType = null;
    }
}
