/*
 * Rebuilds ReceiverInfo objects from parcels and allocates ReceiverInfo arrays for the Parcelable
 * framework. createFromParcel delegates to readFromParcel, which runs ReceiverInfo's protected
 * Parcel constructor. newArray delegates to newArrayInternal. All four methods also advance the
 * shared static counters sStateC and sStateD, which stay in 0..127 because every update is taken
 * modulo 128.
 */
package com.calvitia.sdk.server.virtualservice.pm;

import android.os.Parcel;
import android.os.Parcelable;

class ReceiverInfoCreator implements Parcelable.Creator {
    // Counters whose parity decides whether a call deliberately faults.
    private static int sStateC = 1;
    private static int sStateD  = 0;

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Only newArrayInternal changes sStateD, so before any array is allocated sStateD is still
        // 0, state is 29, and sStateC becomes 29.
        int state = (sStateD + 29) % 128;
        sStateC = state;
        boolean even = state % 2 == 0;
        ReceiverInfo info = readFromParcel(parcel);
        if (even) {
            try {
                ((ReceiverInfoCreator) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        sStateC = (sStateD + 3) % 128;
        return info;
    }

    @Override
    public Object[] newArray(int size) {
        int state = (sStateD + 9) % 128;
        sStateC = state;
        boolean even = state % 2 == 0;
        ReceiverInfo[] infos = newArrayInternal(size);
        if (even) {
            try {
                ((ReceiverInfoCreator) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        sStateC = (sStateD + 75) % 128;
        return infos;
    }

    public ReceiverInfo readFromParcel(Parcel parcel) {
        // The record is consumed here, before any counter work, so the parcel's read position has
        // already moved past one ReceiverInfo whichever branch follows.
        ReceiverInfo info = new ReceiverInfo(parcel);
        int state = (sStateD + 19) % 128;
        sStateC = state;
        if (!(state % 2 == 0)) {
            return info;
        }
        try {
            int length = ((Object[]) null).length;
            return info;
        } catch (Throwable e) {
            throw e;
        }
    }

    public ReceiverInfo[] newArrayInternal(int size) {
        // With sStateC at its initial 1, state is 74; sStateD becomes 74 and sStateC then becomes
        // (74 + 107) % 128 = 53.
        int state = (sStateC + 73) % 128;
        sStateD = state;
        ReceiverInfo[] infos = new ReceiverInfo[size];
        sStateC = (state + 107) % 128;
        return infos;
    }
}
