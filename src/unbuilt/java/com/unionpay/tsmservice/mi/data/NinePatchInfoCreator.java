/*
 * Rebuilds NinePatchInfo objects for the Parcelable framework. The untyped createFromParcel and
 * newArray forward to typed helpers, which call NinePatchInfo's Parcel constructor or allocate an
 * array.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 9pic资源信息的 Parcelable.Creator
 *
 */

final class NinePatchInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return createDetail(in);
    }

    public final NinePatchInfo createDetail(Parcel source) {
        return new NinePatchInfo(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return createDetailArray(size);
    }

    public final NinePatchInfo[] createDetailArray(int size) {
        // The array holds null slots until filled.
        return new NinePatchInfo[size];
    }
}
