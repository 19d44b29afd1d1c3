/*
 * Singleton over the "imconfig" preferences file that serves the driver's phone and numeric id,
 * memoising both in static volatile fields. getUidLong parses the value getUidString reads from
 * "new_driver_id" and keeps it only when non-zero. getLoginUid asks the login library's store on
 * each call.
 */
package com.didi.sdk.foundation.passport.store;

import android.content.Context;
import android.text.TextUtils;

import com.didi.sdk.business.api.BizLogger;
import com.didi.sdk.tools.utils.StringUtil;
import com.didi.unifylogin.api.OneLoginFacade;

public final class ImConfigStore extends BasePreferences {
    public static final String KEY_BOTTOM_BAR_FIRST_POP_TIPS = "bottom_bar_first_pop_tips";
    private static ImConfigStore instance;
    public static final String KEY_CANCEL_MAP = "cancel_map";
    public static final String KEY_GUIDE_VERSION = "guide_version";
    public static final String KEY_HAVE_NEW_VERSION = "have_new_version";
    public static final String KEY_MIN_SYS = "min_sys";
    private static volatile long cachedUid;
    private static volatile String cachedPhone = null;
    private static volatile String cachedString = null;
    private static volatile String cachedString1 = null;

    @Override
    protected String getPreferencesName() {
        return "imconfig";
    }

    /**
     * As with the other stores, only the first context is used.
     */
    public static synchronized ImConfigStore getInstance(Context context) {
        if (instance == null) {
            synchronized (ImConfigStore.class) {
                if (instance == null) {
                    instance = new ImConfigStore(context);
                }
            }
        }
        return instance;
    }

    private ImConfigStore(Context context) {
        super(context);
    }

    public String getPhone() {
        // The file is reread under the class lock while the cache still counts as empty, so a
        // missing key is looked up again on every call.
        if (StringUtil.isEmpty(cachedPhone)) {
            synchronized (ImConfigStore.class) {
                if (StringUtil.isEmpty(cachedPhone)) {
                    cachedPhone = getString("driver_phone", null);
                }
            }
        }
        return cachedPhone;
    }

    public String getLoginUid() {
        return OneLoginFacade.getStore().getUid();
    }

    public long getUidLong() {
        try {
            // Zero means not yet loaded. A stored "12345" is parsed and cached as 12345, while a
            // missing key yields "0" and stays uncached, so the next call reads the file again.
            if (cachedUid == 0) {
                cachedUid = Long.parseLong(getUidString());
            }
        } catch (Exception e) {
            // A non-numeric value leaves cachedUid at 0 and is logged; getUidString runs again for
            // the message, so the file is read twice.
            BizLogger.getInstance().debug("uid parse long has exception, current uid is: " + getUidString() + "NumberFormatException, rturn 0");
        }
        if (cachedUid == 0) {
            BizLogger.getInstance().debug("IMLog   getdddrrrrt()  IMDLong=" + cachedUid);
        }
        return cachedUid;
    }

    public String getUidString() {
        // Once cachedUid is non-zero, its decimal form is returned without touching the file.
        String stringDID = String.valueOf(cachedUid);
        synchronized (ImConfigStore.class) {
            if (cachedUid == 0) {
                stringDID = getString("new_driver_id", "0");
                if (TextUtils.isEmpty(stringDID)) {
                    BizLogger.getInstance().debug("IMLog getdddid() IMDddc=" + stringDID);
                }
            }
        }
        return stringDID;
    }
}
