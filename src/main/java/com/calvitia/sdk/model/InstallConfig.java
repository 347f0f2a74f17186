/*
 * Carries the flags and string extras for one app install, built once through the nested Builder
 * and then moved between components as JSON (toJson/fromJson) or through an Android Parcel
 * (writeToParcel, then CREATOR and the Parcel constructor). The fields are mutable, so fromJson
 * and readFromParcel overwrite an existing instance in place. The two forms carry different field
 * sets: the Parcel form includes enabled and the JSON form does not.
 */
package com.calvitia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

import internal.JsonSerializable;
import o.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 应用安装选项
 */
public class InstallConfig implements Parcelable, JsonSerializable {
    private boolean ignorePackageList;
    private boolean allowDowngrade;
    /**
     * Starts true and no Builder setter touches it, so every built config reports true; only
     * fromJson and readFromParcel can make it false.
     */
    private boolean isMutableDataAppDir = true;
    /** Asked by the preset install (core.PresetInstaller): replace an installed copy, install whatever else. */
    private boolean overwrite;
    private boolean forceInstall;
    /** Read by internal.InstallOptions.fromConfig; nothing in the tree sets it, so it stays false. */
    private boolean enabled;
    /**
     * Holds the caller's map itself, not a copy: the Builder passes its reference through and
     * getExtras returns that same object.
     */
    private Map<String, String> extras;

    /**
     * Package-private, so code outside this package gets instances from Builder.build or CREATOR.
     * The true initializer of isMutableDataAppDir and the false default of enabled are left as
     * they are.
     */
    InstallConfig(Builder builder) {
        ignorePackageList = builder.ignorePackageList;
        allowDowngrade = builder.allowDowngrade;
        overwrite = builder.overwrite;
        forceInstall = builder.forceInstall;
        extras = builder.extras;
    }


    public boolean isIgnorePackageList() {
        return ignorePackageList;
    }

    public boolean isAllowDowngrade() {
        return allowDowngrade;
    }

    public boolean isMutableDataAppDir() {
        return isMutableDataAppDir;
    }

    public boolean isOverwrite() {
        return overwrite;
    }

    public boolean isForceInstall() {
        return forceInstall;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    @Override
    public void fromJson(JSONObject json) throws JSONException {
        // optBoolean yields false for a missing key, so isMutableDataAppDir is read with a true
        // default to match built configs.
        ignorePackageList = json.optBoolean("ignorePackageList");
        allowDowngrade = json.optBoolean("allowDowngrade");
        isMutableDataAppDir = json.optBoolean("isMutableDataAppDir", true);
        overwrite = json.optBoolean("overwrite");
        forceInstall = json.optBoolean("forceInstall");
        // Replaces extras on every call, so a reused instance loses its earlier extras;
        // optJSONObject gives null when the key is missing or not an object, and that null is
        // passed straight to JsonUtils.toMap.
        extras = JsonUtils.toMap(json.optJSONObject("extras"));
    }


    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.putOpt("ignorePackageList", ignorePackageList);
        json.putOpt("allowDowngrade", allowDowngrade);
        json.putOpt("isMutableDataAppDir", isMutableDataAppDir);
        json.putOpt("overwrite", overwrite);
        json.putOpt("forceInstall", forceInstall);
        // putOpt drops a null value, so if toJsonObject yields null the key is omitted and
        // fromJson sees it as absent.
        json.putOpt("extras", JsonUtils.toJsonObject(extras));
        return json;
    }

    /**
     * Each setter returns the same Builder so calls chain. build() can be called repeatedly, and
     * every config it makes holds the same extras reference.
     */
    public static final class Builder {
        private boolean ignorePackageList = false;
        private boolean allowDowngrade = false;
        private boolean overwrite = false;
        private boolean forceInstall = false;
        private Map<String, String> extras;

        public Builder setIgnorePackageList(boolean ignorePackageList) {
            this.ignorePackageList = ignorePackageList;
            return this;
        }

        public Builder setAllowDowngrade(boolean allowDowngrade) {
            this.allowDowngrade = allowDowngrade;
            return this;
        }

        public Builder setOverwrite(boolean overwrite) {
            this.overwrite = overwrite;
            return this;
        }

        public Builder setForceInstall(boolean forceInstall) {
            this.forceInstall = forceInstall;
            return this;
        }

        public Builder setExtras(Map<String, String> extras) {
            this.extras = extras;
            return this;
        }

        public InstallConfig build() {
            return new InstallConfig(this);
        }
    }


    @Override
    @Deprecated
    public int describeContents() {
        return 0;
    }

    @Override
    @Deprecated
    public void writeToParcel(Parcel parcel, int flags) {
        // readFromParcel, which the Parcel constructor calls, reads the fields back in this order.
        parcel.writeByte(ignorePackageList ? (byte) 1 : (byte) 0);
        parcel.writeByte(allowDowngrade ? (byte) 1 : (byte) 0);
        // One byte per flag, 1 for true and 0 for false; the reader treats any non-zero byte as
        // true.
        parcel.writeByte(isMutableDataAppDir ? (byte) 1 : (byte) 0);
        parcel.writeByte(overwrite ? (byte) 1 : (byte) 0);
        parcel.writeByte(forceInstall ? (byte) 1 : (byte) 0);
        parcel.writeByte(enabled ? (byte) 1 : (byte) 0);
        // writeMap accepts null, and readHashMap then returns null, so a missing extras map stays
        // null across the trip.
        parcel.writeMap(extras);
    }

    @Deprecated
    public void readFromParcel(Parcel parcel) {
        ignorePackageList = parcel.readByte() != 0;
        allowDowngrade = parcel.readByte() != 0;
        isMutableDataAppDir = parcel.readByte() != 0;
        overwrite = parcel.readByte() != 0;
        forceInstall = parcel.readByte() != 0;
        enabled = parcel.readByte() != 0;
        // readHashMap always returns a HashMap, whatever map type was written; the String class
        // loader is enough because keys and values are strings.
        extras = parcel.readHashMap(String.class.getClassLoader());
    }

    @Deprecated
    protected InstallConfig(Parcel in) {
        // The field initializer sets isMutableDataAppDir to true first, but readFromParcel then
        // overwrites it with the stored byte.
        readFromParcel(in);
    }

    @Deprecated
    public static final Parcelable.Creator<InstallConfig> CREATOR = new Parcelable.Creator<InstallConfig>() {
        @Override
        public InstallConfig createFromParcel(Parcel source) {
            return new InstallConfig(source);
        }

        @Override
        public InstallConfig[] newArray(int size) {
            return new InstallConfig[size];
        }
    };
}
