/*
 * Parcelable.Creator for Amount. createFromParcel delegates to the Amount(Parcel) constructor, so
 * all Parcel reads happen there, and newArray allocates a typed Amount array.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AmountCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		return createAmount(parcel);

	}

	@Override
	public final Object[] newArray(int size) {
		return newAmountArray(size);
	}
	
	
	public final Amount createAmount(Parcel parcel) {
		return new Amount(parcel);
	}

	public final Amount[] newAmountArray(int size) {
		return new Amount[size];
	}
}
