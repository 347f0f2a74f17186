/*
 * Holds a snapshot of one package-installer session that can be parcelled between processes or
 * turned into the platform's PackageInstaller.SessionInfo. writeToParcel and the protected Parcel
 * constructor must handle the fields in exactly the same order and width, because Parcel data
 * carries no field tags. toPackageInstallerSessionInfo builds the platform object through the
 * PackageInstallerRef mirror, setting each field through a handle. The id field is neither
 * parcelled nor copied into the platform object.
 */
package com.calvitia.sdk.server.virtualservice.pm.installer;

import android.content.pm.PackageInstaller;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import mirror.PackageInstallerRef;

public class SessionInfo implements Parcelable {
    // Counters whose parity decides whether a call deliberately faults.
    private static int sStateA = 1;
    /**
     * This runs after sStateA's initializer, so sStateB starts at (1 + 15) % 128 = 16.
     */
    private static int sStateB = (sStateA + 15) % 128;
    public static final int INVALID_ID = -1;
    public static final Parcelable.Creator<SessionInfo> CREATOR = new SessionInfoCreator();

    public int id;
    public int sessionId;
    public String installerPackageName;
    public String resolvedBaseCodePath;
    public float progress;
    public boolean sealed;
    public boolean active;
    public int mode;
    public int installReason;
    public long sizeBytes;
    public String appPackageName;
    public Bitmap appIcon;
    public CharSequence appLabel;
    /**
     * Starts at -1, the same value as INVALID_ID, and is written to the parcel as is.
     */
    public int parentSessionId = -1;
    public boolean isStaged;
    public boolean isMultiPackage;
    public boolean isCommitted;

    public SessionInfo() {
    }


    protected SessionInfo(Parcel in) {
        this.sessionId = in.readInt();
        this.installerPackageName = in.readString();
        this.resolvedBaseCodePath = in.readString();
        this.progress = in.readFloat();
        // sealed and active each travel as a single byte and read as true for any nonzero byte.
        // The three flags at the end travel as ints and count only the exact value 1 as true.
        this.sealed = in.readByte() != 0;
        this.active = in.readByte() != 0;
        this.mode = in.readInt();
        this.installReason = in.readInt();
        this.parentSessionId = in.readInt();
        this.sizeBytes = in.readLong();
        this.appPackageName = in.readString();
        this.appIcon = in.readParcelable(Bitmap.class.getClassLoader());
        // The label comes back as a plain String, so any styling a CharSequence label had before
        // it was written is lost.
        this.appLabel = in.readString();
        this.isMultiPackage = in.readInt() == 1;
        this.isStaged = in.readInt() == 1;
        this.isCommitted = in.readInt() == 1;
    }

    public PackageInstaller.SessionInfo toPackageInstallerSessionInfo() {
        // The platform object starts empty from the mirror constructor and is then filled field by
        // field. The first eleven handles are used without a null check. The handles for
        // installReason, parentSessionId, isStaged, isMultiPackage and isCommitted are used only
        // when they are non-null, so those fields keep their defaults when the handle is null.
        PackageInstaller.SessionInfo info = PackageInstallerRef.SessionInfoRef.ctor.newInstance();
        PackageInstallerRef.SessionInfoRef.sessionId.set(info, this.sessionId);
        PackageInstallerRef.SessionInfoRef.installerPackageName.set(info, this.installerPackageName);
        PackageInstallerRef.SessionInfoRef.resolvedBaseCodePath.set(info, this.resolvedBaseCodePath);
        PackageInstallerRef.SessionInfoRef.progress.set(info, this.progress);
        PackageInstallerRef.SessionInfoRef.sealed.set(info, this.sealed);
        PackageInstallerRef.SessionInfoRef.active.set(info, this.active);
        PackageInstallerRef.SessionInfoRef.mode.set(info, this.mode);
        PackageInstallerRef.SessionInfoRef.sizeBytes.set(info, this.sizeBytes);
        PackageInstallerRef.SessionInfoRef.appPackageName.set(info, this.appPackageName);
        PackageInstallerRef.SessionInfoRef.appIcon.set(info, this.appIcon);
        PackageInstallerRef.SessionInfoRef.appLabel.set(info, this.appLabel);
        boolean hasInstallReason = PackageInstallerRef.SessionInfoRef.installReason != null;
        if (hasInstallReason) {
            PackageInstallerRef.SessionInfoRef.installReason.set(info, this.installReason);
        }
        if (PackageInstallerRef.SessionInfoRef.parentSessionId != null) {
            sStateB = (sStateA + 97) % 128;
            PackageInstallerRef.SessionInfoRef.parentSessionId.set(info, this.parentSessionId);
            sStateA = (sStateB + 11) % 128;
        }
        if (PackageInstallerRef.SessionInfoRef.isStaged != null) {
            PackageInstallerRef.SessionInfoRef.isStaged.set(info, this.isStaged);
        }
        boolean noMultiPackage = PackageInstallerRef.SessionInfoRef.isMultiPackage == null;
        if (noMultiPackage) {
        } else {
            sStateA = (sStateB + 67) % 128;
            PackageInstallerRef.SessionInfoRef.isMultiPackage.set(info, this.isMultiPackage);
        }
        boolean noCommitted = PackageInstallerRef.SessionInfoRef.isCommitted == null;
        if (!noCommitted) {
            int state = (sStateA + 55) % 128;
            sStateB = state;
            boolean odd = state % 2 != 0;
            PackageInstallerRef.SessionInfoRef.isCommitted.set(info, this.isCommitted);
            if (odd) {
                try {
                    int i = 8 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        return info;
    }


    @Override
    public int describeContents() {
        int result;
        // For example, with sStateB at its initial 16, state is (16 + 119) % 128 = 7, which is
        // odd, so result is 0. The next value is (16 + 59) % 128 = 75, also odd, so 0 is returned.
        int state = (sStateB + 119) % 128;
        sStateA = state;
        if (state % 2 == 0) {
            result = 1;
        } else {
            result = 0;
        }
        int next = (sStateB + 59) % 128;
        sStateA = next;
        if (next % 2 != 0) {
            return result;
        }
        try {
            int i = 77 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        sStateA = (sStateB + 79) % 128;
        // This order must match the Parcel constructor one for one: sessionId comes first and the
        // int flags isMultiPackage, isStaged and isCommitted come last.
        dest.writeInt(this.sessionId);
        dest.writeString(this.installerPackageName);
        dest.writeString(this.resolvedBaseCodePath);
        dest.writeFloat(this.progress);
        dest.writeByte(this.sealed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.active ? (byte) 1 : (byte) 0);
        dest.writeInt(this.mode);
        dest.writeInt(this.installReason);
        dest.writeInt(this.parentSessionId);
        dest.writeLong(this.sizeBytes);
        dest.writeString(this.appPackageName);
        dest.writeParcelable(this.appIcon, flags);
        // A null label is still written, as a null string, so the reader's readString consumes one
        // slot and the ints after it stay aligned.
        boolean hasLabel = this.appLabel != null;
        if (hasLabel) {
            dest.writeString(this.appLabel.toString());
            sStateA = (sStateB + 93) % 128;
        } else {
            dest.writeString(null);
        }
        dest.writeInt(this.isMultiPackage ? 1 : 0);
        dest.writeInt(this.isStaged ? 1 : 0);
        dest.writeInt(this.isCommitted ? 1 : 0);
    }
}
