/*
 * Holds the identity of the current driver session, copied from a tracker context, plus the token
 * of a parent session when one is given. Country and coordinate can be saved to shared preferences
 * under keys built from the driver id, encoded on write and decoded on read. They can later be
 * compared with the held values to tell whether they changed since the last save. updateWithParent
 * should run before saving or comparing, since driverId starts as null.
 */
package com.didichuxing.tracklib.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.didichuxing.tracklib.AppSource;
import com.didichuxing.tracklib.Country;
import com.didichuxing.tracklib.GPSCoordinate;
import com.didichuxing.tracklib.ITrackerContext;
import com.didichuxing.tracklib.TrackSession;
import com.didichuxing.tracklib.util.KeyUtil;
import com.didichuxing.tracklib.util.PreferenceUtil;
import com.kuaidadi.dss.util.StringCodec;

public class DriverSession {
    private String token = null;
    private String linkedToken;
    private String driverId = null;
    /**
     * Stays -1 until a context supplies a biz type.
     */
    private int bizType = -1;
    private String country;
    private String coordinate;
    private int dataSourceType;
    /**
     * Empty means no prefix, and getPrefixedDriverId then returns the bare id.
     */
    private String driverPrefix = "";

    public void update(ITrackerContext trackerContext) {
        updateWithParent(trackerContext, null);
    }

    public void updateWithParent(ITrackerContext context, TrackSession parentToken) {
        if (null != context) {
            this.token = context.getToken();
            this.driverId = context.getDriverId();
            this.bizType = context.getBizType();
            this.dataSourceType = context.getDataSourceType();
            Country driverCountry = context.getCountry();
            // A null country or coordinate from the context keeps the value held from an earlier
            // update instead of clearing it.
            if (null != driverCountry) {
                this.country = driverCountry.getCode();
            }
            GPSCoordinate driverCoord = context.getGPSCoordinate();
            if (null != driverCoord) {
                this.coordinate = driverCoord.getCoordinateString();
            }

            // Only this source and biz type pair sets the prefix, and this method never clears it.
            if (context.getAppSource() == AppSource.DIDI_HITCHHIKING &&
                    this.bizType == TrackConstants.BizTypes.HITCHHIKING_BIZ_TYPE) {
                this.driverPrefix = "C";
            }
        }

        // Without a parent the earlier linked token stays, so update(), which passes null, never
        // clears it.
        if (null != parentToken) {
            this.linkedToken = parentToken.getToken();
        }
    }

    public String getToken() {
        return this.token;
    }

    /**
     * A prefix "C" with id "123" gives "C123". With no prefix the raw id comes back, which may be
     * null.
     */
    public String getPrefixedDriverId() {
        if (!TextUtils.isEmpty(this.driverPrefix)) {
            return this.driverPrefix + this.driverId;
        }
        return this.driverId;
    }

    public String getLinkedToken() {
        return this.linkedToken;
    }

    public int getBizType() {
        return this.bizType;
    }

    public String getCountry() {
        return this.country;
    }

    public String getCoordinate() {
        return this.coordinate;
    }

    public int getDataSourceType() {
        return this.dataSourceType;
    }

    /**
     * Null or empty values are skipped, so they never overwrite what an earlier save stored.
     * apply() commits the edits in memory at once and writes them to disk in the background.
     */
    public void saveToPrefs(Context context) {
        SharedPreferences.Editor editor = PreferenceUtil.getEditor(context);
        if (!TextUtils.isEmpty(this.country)) {
            // The key is the driver id followed by the constant, before KeyUtil.buildKey is
            // applied: id "42" gives "42SP_KEY_DRIVER_COUNTRY", and a null driverId gives
            // "nullSP_KEY_DRIVER_COUNTRY".
            String driverCountryPrefKey = this.driverId + TrackConstants.PREF_DRIVER_COUNTRY;
            editor.putString(KeyUtil.buildKey(driverCountryPrefKey),
                    StringCodec.encode(this.country));
        }

        if (!TextUtils.isEmpty(this.coordinate)) {
            String driverCoordinatePrefKey = this.driverId + TrackConstants.PREF_DRIVER_COORDINATE;
            editor.putString(KeyUtil.buildKey(driverCoordinatePrefKey),
                    StringCodec.encode(this.coordinate));
        }

        editor.apply();
    }

    private String readSavedCountry(Context context) {
        String driverCountryPrefKey = this.driverId + TrackConstants.PREF_DRIVER_COUNTRY;
        SharedPreferences sp = PreferenceUtil.getPreferences(context);
        // Defaults to null when no value was ever saved under this key.
        String savedCountry = sp.getString(KeyUtil.buildKey(driverCountryPrefKey), null);
        return StringCodec.decode(savedCountry);
    }

    private String readSavedCoordinate(Context context) {
        String driverCoordinatePrefKey = this.driverId + TrackConstants.PREF_DRIVER_COORDINATE;
        SharedPreferences sp = PreferenceUtil.getPreferences(context);
        String savedCoord = sp.getString(KeyUtil.buildKey(driverCoordinatePrefKey), null);
        return StringCodec.decode(savedCoord);
    }

    /**
     * TextUtils.equals counts two nulls as equal, so the result is true when both the held and the
     * read value are null.
     */
    public boolean isCountryUnchanged(Context context) {
        return TextUtils.equals(this.country, readSavedCountry(context));
    }

    public boolean isCoordinateUnchanged(Context context) {
        return TextUtils.equals(this.coordinate, readSavedCoordinate(context));
    }
}
