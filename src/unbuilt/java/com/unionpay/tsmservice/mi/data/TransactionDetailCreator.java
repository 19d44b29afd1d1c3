/*
 * Creates TransactionDetail objects for the Parcelable framework. createFromParcel delegates to
 * TransactionDetail's Parcel constructor, and newArray returns a typed TransactionDetail array of
 * the requested length.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 交易信息的 Parcelable.Creator
 *
 */

final class TransactionDetailCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return createDetail(in);
    }

    public final TransactionDetail createDetail(Parcel source) {
        return new TransactionDetail(source);
    }

    @Override
    public final Object[] newArray(int size) {
        return createDetailArray(size);
    }

    public final TransactionDetail[] createDetailArray(int size) {
        // Entries remain null until the caller fills them.
        return new TransactionDetail[size];
    }
}
