/*
 * Parcelable.Creator for VirtualCardInfo. The untyped Object methods return the results of the
 * typed helpers, so Parcel reads happen in the VirtualCardInfo(Parcel) constructor and newArray
 * allocates a VirtualCardInfo array.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class VirtualCardInfoCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		return createVirtualCardInfo(parcel);

	}

	@Override
	public final Object[] newArray(int size) {
		return newVirtualCardInfoArray(size);
	}
	
	
	public final VirtualCardInfo createVirtualCardInfo(Parcel parcel) {
		return new VirtualCardInfo(parcel);
	}

	public final VirtualCardInfo[] newVirtualCardInfoArray(int size) {
		return new VirtualCardInfo[size];
	}
}
