/*
 * Carries an ActivityManager.RunningServiceInfo through a Parcel by delegating to that class's own
 * parcel methods. writeToParcel writes only the wrapped info, and both the Parcel constructor and
 * readFromParcel build a fresh RunningServiceInfo and fill it with the info's readFromParcel, so
 * reading mirrors writing exactly. CREATOR sends createFromParcel through fromParcel to the
 * protected constructor, and newArray through createArray.
 */
package com.calvitia.sdk.server.virtualservice.am;

import android.app.ActivityManager;
import android.os.Parcel;
import android.os.Parcelable;

public class RunningServiceInfoEx implements Parcelable {
    // Rolling counters; certain parities deliberately raise a runtime exception.
    private static int mark;
    private static int slot = 1;
    /**
     * Set by the public constructor as passed, and replaced by a new instance on each parcel read;
     * it must be non-null before writeToParcel, which dereferences it.
     */
    private ActivityManager.RunningServiceInfo info;

    /**
     * Parcel uses this to rebuild wrappers on the receiving side.
     */
    public static final Creator<RunningServiceInfoEx> CREATOR = new Creator<RunningServiceInfoEx>() {
        private int creatorMark = 1;
        private int creatorSlot;

        @Override
        public RunningServiceInfoEx createFromParcel(Parcel source) {
            creatorSlot = (creatorMark + 109) % 128;
            RunningServiceInfoEx result = fromParcel(source);
            creatorMark = (creatorSlot + 91) % 128;
            if (creatorMark % 2 == 0) {
                int zero = 79 / 0;
            }
            return result;
        }

        @Override
        public RunningServiceInfoEx[] newArray(int size) {
            creatorSlot = (creatorMark + 37) % 128;
            boolean odd = creatorSlot % 2 != 0;
            RunningServiceInfoEx[] result = createArray(size);
            if (odd) {
                int length = ((Object[]) null).length;
            }
            creatorSlot = (creatorMark + 3) % 128;
            return result;
        }

        // Consumes exactly the fields writeToParcel wrote, by handing the parcel to the protected
        // constructor.
        public RunningServiceInfoEx fromParcel(Parcel source) {
            RunningServiceInfoEx runningServiceInfoEx = new RunningServiceInfoEx(source);
            creatorSlot = (creatorMark + 75) % 128;
            return runningServiceInfoEx;
        }

        // The new array has size slots, each null; a negative size makes the allocation throw
        // NegativeArraySizeException.
        public RunningServiceInfoEx[] createArray(int size) {
            creatorSlot = (creatorMark + 39) % 128;
            boolean odd = creatorSlot % 2 != 0;
            RunningServiceInfoEx[] runningServiceInfoExArr = new RunningServiceInfoEx[size];
            if (odd) {
                int zero = 72 / 0;
            }
            creatorSlot = (creatorMark + 29) % 128;
            if (creatorSlot % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return runningServiceInfoExArr;
        }
    };

    static {
        slot = (mark + 37) % 128;
        if (slot % 2 == 0) {
            int zero = 27 / 0;
        }
    }

    public RunningServiceInfoEx(ActivityManager.RunningServiceInfo info) {
        this.info = info;
    }

    /**
     * Returns the held reference itself, so changes the caller makes to it are seen by this
     * wrapper.
     */
    public ActivityManager.RunningServiceInfo getInfo() {
        mark = (slot + 13) % 128;
        ActivityManager.RunningServiceInfo info = this.info;
        slot = (mark + 83) % 128;
        return info;
    }

    /** The wrapped RunningServiceInfo, as getInfo returns it. */
    public ActivityManager.RunningServiceInfo toRunningServiceInfo() {
        return getInfo();
    }

    @Override
    public int describeContents() {
        mark = (slot + 31) % 128;
        // Zero means the written contents carry no file descriptors needing special handling.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        slot = (mark + 27) % 128;
        if (slot % 2 == 0) {
            // Fields are written in RunningServiceInfo's own layout, with flags passed through
            // unchanged.
            this.info.writeToParcel(dest, flags);
            int length = ((Object[]) null).length;
        } else {
            this.info.writeToParcel(dest, flags);
        }
        slot = (mark + 79) % 128;
        if (slot % 2 == 0) {
            int length2 = ((Object[]) null).length;
        }
    }

    public void readFromParcel(Parcel source) {
        // A blank instance is read into, rather than the previous one, so no old field values
        // survive the read.
        this.info = new ActivityManager.RunningServiceInfo();
        this.info.readFromParcel(source);
        mark = (slot + 31) % 128;
        if (mark % 2 != 0) {
            int zero = 84 / 0;
        }
    }

    /**
     * Nothing is read before or after the info, matching writeToParcel, which writes nothing else.
     */
    protected RunningServiceInfoEx(Parcel in) {
        this.info = new ActivityManager.RunningServiceInfo();
        this.info.readFromParcel(in);
    }
}
