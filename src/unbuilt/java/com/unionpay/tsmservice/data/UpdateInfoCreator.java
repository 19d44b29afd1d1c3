/*
 * Parcelable.Creator for UpdateInfo. The untyped Object methods return the results of the typed
 * helpers, which call the UpdateInfo(Parcel) constructor or allocate an UpdateInfo array.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

final class UpdateInfoCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		return createUpdateInfo(parcel);

	}

	@Override
	public final Object[] newArray(int size) {
		return newUpdateInfoArray(size);
	}
	
	
	public final UpdateInfo createUpdateInfo(Parcel parcel) {
		return new UpdateInfo(parcel);
	}

	public final UpdateInfo[] newUpdateInfoArray(int size) {
		return new UpdateInfo[size];
	}
}
