/*
 * Rebuilds UpdateInfo objects by handing a Parcel to the UpdateInfo(Parcel) constructor, and
 * allocates empty UpdateInfo arrays, behind the untyped Parcelable.Creator methods.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class UpdateInfoCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel source) {
      return this.createUpdateInfo(source);
   }

   public final UpdateInfo createUpdateInfo(Parcel parcel) {
      return new UpdateInfo(parcel);
   }

   @Override
   public final Object[] newArray(int size) {
      return this.createUpdateInfoArray(size);
   }

   public final UpdateInfo[] createUpdateInfoArray(int size) {
      return new UpdateInfo[size];
   }
}
