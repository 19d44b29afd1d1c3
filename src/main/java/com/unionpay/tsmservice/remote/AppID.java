/*
 * Carries an app id and app secret across Binder as a Parcelable. The Parcel constructor reads the
 * two strings in the same order that writeToParcel writes them, so the two must always change
 * together.
 */
package com.unionpay.tsmservice.remote;

import android.os.Parcel;
import android.os.Parcelable;

public class AppID implements Parcelable{
	
	/**
	 * Android's Parcelable mechanism reads this static field to rebuild AppID instances from a
	 * Parcel.
	 */
	public static final Parcelable.Creator CREATOR = new AppIDCreator();
	
	String appId="";
	String appSecret="";

	public AppID(String appId, String appSecret) {
		this.appId = appId;
        this.appSecret = appSecret;
    }

    public AppID(Parcel parcel) {
        appId = parcel.readString();
        appSecret = parcel.readString();
    }

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appId);
        dest.writeString(appSecret);
	}
	
        
	public String getAppSecret() {
		return appSecret;
	}

	public void setAppSecret(String appSecret) {
		this.appSecret = appSecret;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}
	
	
}
