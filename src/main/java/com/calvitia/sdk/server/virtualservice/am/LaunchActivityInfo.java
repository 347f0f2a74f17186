/*
 * Parcelable pair of an activity's ActivityInfo and the intent that launches it.
 */
package com.calvitia.sdk.server.virtualservice.am;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Parcel;
import android.os.Parcelable;

public class LaunchActivityInfo implements Parcelable {
    public Intent intent;
    public ActivityInfo activityInfo;

    public LaunchActivityInfo(ActivityInfo activityInfo, Intent intent) {
        this.activityInfo = activityInfo;
        this.intent = intent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Order is activityInfo, then intent; both the Parcel constructor and readFromParcel read
        // in that same order, so a change here must be made in all three.
        parcel.writeParcelable(this.activityInfo, i);
        parcel.writeParcelable(this.intent, i);
    }

    /**
     * Refills this existing instance instead of creating a new one, overwriting both fields; the
     * parcel must be positioned at data written by writeToParcel.
     */
    public void readFromParcel(Parcel parcel) {
        this.activityInfo = (ActivityInfo) parcel.readParcelable(ActivityInfo.class.getClassLoader());
        this.intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
    }

    protected LaunchActivityInfo(Parcel parcel) {
        this.activityInfo = (ActivityInfo) parcel.readParcelable(ActivityInfo.class.getClassLoader());
        this.intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
    }

    /**
     * createFromParcel and newArray delegate to fromParcel and newInfoArray, which do the actual
     * construction.
     */
    public static final Creator<LaunchActivityInfo> CREATOR = new Creator<LaunchActivityInfo>() {
        @Override
        public LaunchActivityInfo createFromParcel(Parcel parcel) {
            return fromParcel(parcel);
        }

        public LaunchActivityInfo fromParcel(Parcel parcel) {
            return new LaunchActivityInfo(parcel);
        }

        @Override
        public LaunchActivityInfo[] newArray(int i) {
            return newInfoArray(i);
        }

        public LaunchActivityInfo[] newInfoArray(int i) {
            return new LaunchActivityInfo[i];
        }
    };
}
