/*
 * Supplies the Parcelable framework with MessageDetail objects. createFromParcel passes the Parcel
 * to MessageDetail's Parcel constructor, and newArray allocates a typed array of the requested
 * size.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 消息内容的 Parcelable.Creator
 *
 */

final class MessageDetailCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return createDetail(in);
    }

    public final MessageDetail createDetail(Parcel source) {
        return new MessageDetail(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return createDetailArray(size);
    }

    public final MessageDetail[] createDetailArray(int size) {
        // Elements start as null.
        return new MessageDetail[size];
    }
}
