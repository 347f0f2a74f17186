/*
 * Carries eight path strings named for data, OBB and media directories. It copies them to and from
 * a JSONObject and a Parcel, keeping the same field names and one fixed order. Fields are public
 * and set directly, and no method checks the paths.
 */
package com.calvitia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import internal.JsonSerializable;
import internal.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class EnvironmentInfo implements Parcelable, JsonSerializable {
    public String dataAppDir;
    public String dataDir;
    public String externalDataDir;
    public String externalObbDir;
    public String externalMediaDir;
    public String sdcardExternalDataDir;
    public String sdcardExternalObbDir;
    public String sdcardExternalMediaDir;

    /**
     * Every field starts null until fromJson, readFromParcel or direct assignment fills it.
     */
    public EnvironmentInfo() {}

    @Override
    public void fromJson(JSONObject jsonObject) throws JSONException {
        // A null JSONObject leaves all fields unchanged. Otherwise every field is overwritten,
        // even by what JsonUtils.getStringOrNull returns for a missing key.
        if (jsonObject != null) {
            this.dataAppDir = JsonUtils.getStringOrNull(jsonObject, "dataAppDir");
            this.dataDir = JsonUtils.getStringOrNull(jsonObject, "dataDir");
            this.externalDataDir = JsonUtils.getStringOrNull(jsonObject, "externalDataDir");
            this.externalObbDir = JsonUtils.getStringOrNull(jsonObject, "externalObbDir");
            this.externalMediaDir = JsonUtils.getStringOrNull(jsonObject, "externalMediaDir");
            this.sdcardExternalDataDir = JsonUtils.getStringOrNull(jsonObject, "sdcardExternalDataDir");
            this.sdcardExternalObbDir = JsonUtils.getStringOrNull(jsonObject, "sdcardExternalObbDir");
            this.sdcardExternalMediaDir = JsonUtils.getStringOrNull(jsonObject, "sdcardExternalMediaDir");
        }
    }

    @Override
    public JSONObject toJson() throws JSONException {
        // putOpt skips null values, so a null path produces no key at all in the result.
        JSONObject result = new JSONObject();
        result.putOpt("dataAppDir", this.dataAppDir);
        result.putOpt("dataDir", this.dataDir);
        result.putOpt("externalDataDir", this.externalDataDir);
        result.putOpt("externalObbDir", this.externalObbDir);
        result.putOpt("externalMediaDir", this.externalMediaDir);
        result.putOpt("sdcardExternalDataDir", this.sdcardExternalDataDir);
        result.putOpt("sdcardExternalObbDir", this.sdcardExternalObbDir);
        result.putOpt("sdcardExternalMediaDir", this.sdcardExternalMediaDir);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so null paths survive the trip. readFromParcel and the Parcel
        // constructor must read the fields in this same order.
        dest.writeString(this.dataAppDir);
        dest.writeString(this.dataDir);
        dest.writeString(this.externalDataDir);
        dest.writeString(this.externalObbDir);
        dest.writeString(this.externalMediaDir);
        dest.writeString(this.sdcardExternalDataDir);
        dest.writeString(this.sdcardExternalObbDir);
        dest.writeString(this.sdcardExternalMediaDir);
    }

    /**
     * Refills an existing instance in place, in the same order as the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.dataAppDir = source.readString();
        this.dataDir = source.readString();
        this.externalDataDir = source.readString();
        this.externalObbDir = source.readString();
        this.externalMediaDir = source.readString();
        this.sdcardExternalDataDir = source.readString();
        this.sdcardExternalObbDir = source.readString();
        this.sdcardExternalMediaDir = source.readString();
    }

    protected EnvironmentInfo(Parcel in) {
        this.dataAppDir = in.readString();
        this.dataDir = in.readString();
        this.externalDataDir = in.readString();
        this.externalObbDir = in.readString();
        this.externalMediaDir = in.readString();
        this.sdcardExternalDataDir = in.readString();
        this.sdcardExternalObbDir = in.readString();
        this.sdcardExternalMediaDir = in.readString();
    }

    /**
     * Parcel uses this to rebuild instances; newArray returns an array of nulls.
     */
    public static final Creator<EnvironmentInfo> CREATOR = new Creator<EnvironmentInfo>() {
        @Override
        public EnvironmentInfo createFromParcel(Parcel source) {
            return new EnvironmentInfo(source);
        }

        @Override
        public EnvironmentInfo[] newArray(int size) {
            return new EnvironmentInfo[size];
        }
    };
}
