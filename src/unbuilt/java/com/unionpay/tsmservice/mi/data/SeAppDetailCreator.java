/*
 * Lets the Parcelable framework create SeAppDetail objects. Reading goes through SeAppDetail's
 * Parcel constructor, and array requests get a typed array of the given size.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 应用信息的 Parcelable.Creator
 *
 */

final class SeAppDetailCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return createDetail(in);
    }

    public final SeAppDetail createDetail(Parcel source) {
        return new SeAppDetail(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return createDetailArray(size);
    }

    public final SeAppDetail[] createDetailArray(int size) {
        // Each slot starts out null.
        return new SeAppDetail[size];
    }
}
