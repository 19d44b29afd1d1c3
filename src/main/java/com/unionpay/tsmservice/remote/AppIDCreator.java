package com.unionpay.tsmservice.remote;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Raw Creator delegating to typed helpers, so package code gets AppID values without casts.
 */
final class AppIDCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		return createAppID(parcel);
	}

	@Override
	public final Object[] newArray(int size) {
		return newAppIDArray(size);
	}

	public final AppID createAppID(Parcel parcel) {
		return new AppID(parcel);
	}

	public final AppID[] newAppIDArray(int size) {
		return new AppID[size];
	}
}
