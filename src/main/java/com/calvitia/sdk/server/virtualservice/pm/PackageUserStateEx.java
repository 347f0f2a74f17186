/*
 * Holds one user's install, hidden and not-launched flags for a package, and can write them to and
 * read them from JSON or a Parcel. A new object, and any JSON key that is missing, gives installed
 * true, hidden false and notLaunched false.
 */
package com.calvitia.sdk.server.virtualservice.pm;

import android.os.Parcel;
import android.os.Parcelable;

import internal.JsonSerializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 每个用户的安装状态
 */
public class PackageUserStateEx implements Parcelable, JsonSerializable {

    public static final int VERSION = 1;

    public boolean installed;
    public boolean hidden;
    public boolean notLaunched;

    public PackageUserStateEx() {
        installed = true;
        hidden = false;
        notLaunched = false;
    }

    @Override
    public void fromJson(JSONObject jsonObject) throws JSONException {
        // The defaults here match the constructor, so a partial JSON object reads back the same as
        // a new state.
        installed = jsonObject.optBoolean("installed", true);
        hidden = jsonObject.optBoolean("hidden", false);
        notLaunched = jsonObject.optBoolean("notLaunched", false);
    }

    @Override
    public JSONObject toJson()throws JSONException{
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("installed", installed);
        jsonObject.put("hidden", hidden);
        jsonObject.put("notLaunched", notLaunched);
        return jsonObject;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag is written as one byte, in the order installed, hidden, notLaunched;
        // readFromParcel and the Parcel constructor must read them in that same order.
        dest.writeByte(installed ? (byte) 1 : (byte) 0);
        dest.writeByte(hidden ? (byte) 1 : (byte) 0);
        dest.writeByte(notLaunched ? (byte) 1 : (byte) 0);
    }

    public void readFromParcel(Parcel source) {
        installed = source.readByte() != 0;
        hidden = source.readByte() != 0;
        notLaunched = source.readByte() != 0;
    }

    protected PackageUserStateEx(Parcel in) {
        installed = in.readByte() != 0;
        hidden = in.readByte() != 0;
        notLaunched = in.readByte() != 0;
    }

    /**
     * Rebuilds objects through the Parcel constructor, which reads the three bytes in the same
     * order as writeToParcel.
     */
    public static final Creator<PackageUserStateEx> CREATOR = new Creator<PackageUserStateEx>() {
        @Override
        public PackageUserStateEx createFromParcel(Parcel source) {
            return new PackageUserStateEx(source);
        }

        @Override
        public PackageUserStateEx[] newArray(int size) {
            return new PackageUserStateEx[size];
        }
    };
}
