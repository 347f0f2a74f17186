/*
 * Holds one package's details (name, the platform PackageInfo, path, signature string, alias,
 * install and update times) and moves them across a parcel as a version int followed by those
 * fields.
 */
package com.calvitia.sdk.model;

import android.content.pm.PackageInfo;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 应用包详情
 */
public class PackageDetailInfo implements Parcelable {
    private static final int DEFAULT_VERSION = 1;
    public String name;
    public PackageInfo packageInfo;
    public String path;
    public String signature;
    public long installTime;
    public long updateTime;
    public String alias;
    /**
     * This value is written first on every parcel; readFromParcel stores it but reads the
     * remaining fields the same way whatever its value.
     */
    private int version = DEFAULT_VERSION;

    public PackageDetailInfo(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(version);
        parcel.writeString(name);
        // packageInfo must be non-null here, since its own writeToParcel is called; those bytes
        // are read back by PackageInfo.CREATOR.
        packageInfo.writeToParcel(parcel, i);
        parcel.writeString(path);
        parcel.writeString(signature);
        // On the wire alias comes before the two times, which differs from the field declaration
        // order; readFromParcel mirrors this order.
        parcel.writeString(alias);
        parcel.writeLong(installTime);
        parcel.writeLong(updateTime);
    }

    public void readFromParcel(Parcel parcel){
        this.version = parcel.readInt();
        this.name = parcel.readString();
        this.packageInfo = PackageInfo.CREATOR.createFromParcel(parcel);
        this.path = parcel.readString();
        this.signature = parcel.readString();
        this.alias = parcel.readString();
        this.installTime = parcel.readLong();
        this.updateTime = parcel.readLong();
    }

    protected PackageDetailInfo(Parcel parcel) {
        readFromParcel(parcel);
    }

    public static final Parcelable.Creator<PackageDetailInfo> CREATOR = new Parcelable.Creator<PackageDetailInfo>() {
        @Override
        public PackageDetailInfo createFromParcel(Parcel parcel) {
            return new PackageDetailInfo(parcel);
        }

        @Override
        public PackageDetailInfo[] newArray(int i) {
            return new PackageDetailInfo[i];
        }
    };
}
