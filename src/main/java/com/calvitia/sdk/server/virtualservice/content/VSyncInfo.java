/*
 * Holds one active sync record (account, authority id, authority name and start time) in a form
 * that can be parcelled and turned into the platform SyncInfo. The fields are final. writeToParcel
 * writes them in a fixed order, and the package-private Parcel constructor, reached through
 * CREATOR, reads them back in that order. toSyncInfo builds the platform object through the
 * SyncInfoRef constructor reference, passing the four fields by position. create fills in a shared
 * placeholder account for callers that have none.
 */
package com.calvitia.sdk.server.virtualservice.content;

import android.accounts.Account;
import android.content.SyncInfo;
import android.os.Parcel;
import android.os.Parcelable;

import mirror.SyncInfoRef;

public class VSyncInfo implements Parcelable {
    /**
     * One shared placeholder Account object that create puts into every record it builds.
     */
    private static final Account DEFAULT_ACCOUNT = new Account("*****", "*****");
    // Rolling counters; certain parities deliberately raise a runtime exception.
    private static int mark = 1;
    private static int slot;
    /**
     * After unparcelling this is null if null was written, since writeParcelable and
     * readParcelable carry null through.
     */
    public final Account account;
    public final int authorityId;
    public final String authority;
    public final long startTime;

    public static final Creator<VSyncInfo> CREATOR = new Creator<VSyncInfo>() {
        private int creatorMark;
        private int creatorSlot = 1;

        @Override
        public VSyncInfo createFromParcel(Parcel source) {
            creatorSlot = (creatorMark + 45) % 128;
            VSyncInfo result = fromParcel(source);
            creatorMark = (creatorSlot + 27) % 128;
            if (creatorMark % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return result;
        }

        @Override
        public VSyncInfo[] newArray(int size) {
            creatorMark = (creatorSlot + 97) % 128;
            boolean odd = creatorMark % 2 != 0;
            VSyncInfo[] result = createArray(size);
            if (odd) {
                int zero = 54 / 0;
            }
            return result;
        }

        // Builds the record through the Parcel constructor, which reads the int, Account, String
        // and long in write order.
        public VSyncInfo fromParcel(Parcel source) {
            VSyncInfo vSyncInfo = new VSyncInfo(source);
            creatorSlot = (creatorMark + 23) % 128;
            return vSyncInfo;
        }

        // Returns an array of the requested length whose slots are all null, for newArray.
        public VSyncInfo[] createArray(int size) {
            creatorSlot = (creatorMark + 21) % 128;
            boolean even = creatorSlot % 2 == 0;
            VSyncInfo[] vSyncInfoArr = new VSyncInfo[size];
            if (even) {
                int length = ((Object[]) null).length;
            }
            return vSyncInfoArr;
        }
    };

    static {
        mark = (slot + 29) % 128;
    }

    /**
     * Factory for records without a real account; the result references DEFAULT_ACCOUNT, not a
     * copy of it.
     */
    public static VSyncInfo create(int authorityId, String authority, long startTime) {
        VSyncInfo vSyncInfo = new VSyncInfo(authorityId, DEFAULT_ACCOUNT, authority, startTime);
        slot = (mark + 79) % 128;
        if (slot % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return vSyncInfo;
    }

    public VSyncInfo(int authorityId, Account account, String authority, long startTime) {
        this.authorityId = authorityId;
        this.account = account;
        this.authority = authority;
        this.startTime = startTime;
    }

    /**
     * The account is rebuilt from its name and type so the copy has its own Account instance; the
     * authority string is shared because strings are immutable.
     */
    public VSyncInfo(VSyncInfo other) {
        this.authorityId = other.authorityId;
        this.account = new Account(other.account.name, other.account.type);
        this.authority = other.authority;
        this.startTime = other.startTime;
    }

    public SyncInfo toSyncInfo() {
        slot = (mark + 119) % 128;
        // Boxes the fields into an Object array in the order authorityId, account, authority,
        // startTime; that order must match the parameters of the constructor SyncInfoRef.ctor
        // refers to, and the result is cast to SyncInfo.
        SyncInfo syncInfo = (SyncInfo) SyncInfoRef.ctor.newInstance(new Object[]{Integer.valueOf(this.authorityId), this.account, this.authority, Long.valueOf(this.startTime)});
        slot = (mark + 17) % 128;
        if (slot % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return syncInfo;
    }

    @Override
    public int describeContents() {
        mark = (slot + 113) % 128;
        slot = (mark + 37) % 128;
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        slot = (mark + 113) % 128;
        dest.writeInt(this.authorityId);
        dest.writeParcelable(this.account, flags);
        dest.writeString(this.authority);
        dest.writeLong(this.startTime);
        mark = (slot + 95) % 128;
        if (mark % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    VSyncInfo(Parcel in) {
        this.authorityId = in.readInt();
        // Account's class loader is used to resolve the parcelled class, since the value is
        // expected to be an android.accounts.Account.
        this.account = (Account) in.readParcelable(Account.class.getClassLoader());
        this.authority = in.readString();
        this.startTime = in.readLong();
    }
}
