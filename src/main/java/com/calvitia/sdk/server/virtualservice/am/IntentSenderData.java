/*
 * Parcelable record of an intent sender: target package, intent, binder token, flags, user id and
 * request code. writeToParcel and the Parcel constructor read and write the fields in one fixed
 * order, which must stay identical on both sides. The binder token can be turned back into a
 * PendingIntent through readPendingIntent.
 */
package com.calvitia.sdk.server.virtualservice.am;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class IntentSenderData implements Parcelable {
    public String targetPkg;
    public Intent intent;
    public IBinder token;
    public int flags;
    public int userId;
    public int requestCode;

    public IntentSenderData(String targetPkg, Intent intent, IBinder token, int flags, int userId,
                            int requestCode) {
        this.targetPkg = targetPkg;
        this.intent = intent;
        this.token = token;
        this.flags = flags;
        this.userId = userId;
        this.requestCode = requestCode;
    }

    // Rebuilds a PendingIntent from its binder token via a temporary parcel.
    public static PendingIntent readPendingIntent(IBinder token) {
        // Writing the binder and rewinding to position 0 lets the parcel be read back as if it had
        // been received; recycle in finally returns the parcel to the pool even when reading
        // throws.
        Parcel data = Parcel.obtain();
        data.writeStrongBinder(token);
        data.setDataPosition(0);
        try {
            // Yields null when the token is null.
            return PendingIntent.readPendingIntentOrNullFromParcel(data);
        } finally {
            data.recycle();
        }
    }

    public PendingIntent getPendingIntent() {
        return readPendingIntent(this.token);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.targetPkg);
        dest.writeParcelable(this.intent, flags);
        dest.writeStrongBinder(this.token);
        dest.writeInt(this.flags);
        dest.writeInt(this.userId);
        dest.writeInt(this.requestCode);
    }

    protected IntentSenderData(Parcel in) {
        this.targetPkg = in.readString();
        // The Intent class loader is passed so the nested Parcelable can be unmarshalled.
        this.intent = in.readParcelable(Intent.class.getClassLoader());
        this.token = in.readStrongBinder();
        this.flags = in.readInt();
        this.userId = in.readInt();
        this.requestCode = in.readInt();
    }

    public static final Creator<IntentSenderData> CREATOR = new Creator<IntentSenderData>() {
        @Override
        public IntentSenderData[] newArray(int size) {
            return newDataArray(size);
        }

        @Override
        public IntentSenderData createFromParcel(Parcel source) {
            return fromParcel(source);
        }

        public IntentSenderData fromParcel(Parcel source) {
            return new IntentSenderData(source);
        }

        public IntentSenderData[] newDataArray(int size) {
            return new IntentSenderData[size];
        }
    };

    /**
     * Only targetPkg and flags are copied; intent, token, userId and requestCode keep their
     * current values.
     */
    public void copyFrom(IntentSenderData data) {
        this.targetPkg = data.targetPkg;
        this.flags = data.flags;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("IntentSenderData{");
        sb.append("targetPkg=");
        sb.append(this.targetPkg);
        sb.append(", intent=");
        sb.append(this.intent);
        sb.append(", token=");
        sb.append(this.token);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
