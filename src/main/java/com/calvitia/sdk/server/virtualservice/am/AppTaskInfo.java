/*
 * Parcelable record of one task: its id, its intent, and its base and top activity components,
 * carried across binder calls.
 */
package com.calvitia.sdk.server.virtualservice.am;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public class AppTaskInfo implements Parcelable {
    public int taskId;
    public Intent intent;
    public ComponentName baseActivity;
    public ComponentName topActivity;

    public AppTaskInfo(int taskId, Intent intent, ComponentName baseActivity, ComponentName topActivity) {
        this.taskId = taskId;
        this.intent = intent;
        this.baseActivity = baseActivity;
        this.topActivity = topActivity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in this order and the Parcel constructor must read them back in the
        // same order; any new field needs a matching write and read.
        dest.writeInt(this.taskId);
        dest.writeParcelable(this.intent, flags);
        dest.writeParcelable(this.baseActivity, flags);
        dest.writeParcelable(this.topActivity, flags);
    }

    protected AppTaskInfo(Parcel in) {
        this.taskId = in.readInt();
        // Each readParcelable gets the class loader of the expected type so the nested object can
        // be rebuilt, and a value written as null reads back as null.
        this.intent = in.readParcelable(Intent.class.getClassLoader());
        this.baseActivity = in.readParcelable(ComponentName.class.getClassLoader());
        this.topActivity = in.readParcelable(ComponentName.class.getClassLoader());
    }

    public static final Creator<AppTaskInfo> CREATOR = new Creator<AppTaskInfo>() {
        @Override
        public AppTaskInfo createFromParcel(Parcel source) {
            return new AppTaskInfo(source);
        }

        @Override
        public AppTaskInfo[] newArray(int size) {
            return new AppTaskInfo[size];
        }
    };
}
