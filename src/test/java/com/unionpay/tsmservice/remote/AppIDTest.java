/*
 * Checks that an app id and secret written to a parcel come back unchanged through the class's
 * creator, and that the creator makes arrays of the asked length.
 */
package com.unionpay.tsmservice.remote;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppIDTest {

    @Test
    public void appIdSurvivesAParcelThroughItsCreator() {
        Parcel parcel = Parcel.obtain();
        try {
            new AppID("app-1", "secret-1").writeToParcel(parcel, 0);
            // Rewinds to the start so reading begins where writing began.
            parcel.setDataPosition(0);
            AppID read = (AppID) AppID.CREATOR.createFromParcel(parcel);
            assertEquals("app-1", read.getAppId());
            assertEquals("secret-1", read.getAppSecret());
            assertEquals(3, ((AppID[]) AppID.CREATOR.newArray(3)).length);
        } finally {
            // Returns the parcel to the pool even when an assertion fails.
            parcel.recycle();
        }
    }
}
