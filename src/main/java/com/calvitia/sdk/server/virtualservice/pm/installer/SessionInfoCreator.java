/*
 * Rebuilds SessionInfo objects from parcels and allocates SessionInfo arrays, serving as
 * SessionInfo.CREATOR. createFromParcel passes the parcel to readFromParcel, which runs
 * SessionInfo's protected Parcel constructor. newArray delegates to newArrayInternal. Each method
 * updates sStateC, sStateD or both; these counters feed into each other and stay within 0..127
 * through the modulo 128.
 */
package com.calvitia.sdk.server.virtualservice.pm.installer;

import android.os.Parcel;
import android.os.Parcelable;

class SessionInfoCreator implements Parcelable.Creator {
    // Counters whose parity decides whether a call deliberately faults.
    private static int sStateC = 1;
    private static int sStateD  = 0;

    @Override
    public Object createFromParcel(Parcel parcel) {
        int state = (sStateD + 105) % 128;
        sStateC = state;
        boolean even = state % 2 == 0;
        SessionInfo sessionInfo = readFromParcel(parcel);
        if (even) {
            try {
                int i = 67 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // This uses the sStateC value that readFromParcel just set. Starting from sStateD = 0,
        // readFromParcel sets sStateC to 39, so sStateD becomes (39 + 35) % 128 = 74.
        int next = (sStateC + 35) % 128;
        sStateD = next;
        if (next % 2 == 0) {
            return sessionInfo;
        }
        try {
            ((SessionInfoCreator) null).hashCode();
            return sessionInfo;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public Object[] newArray(int size) {
        // Both assignments read sStateC, but the second also sees the value newArrayInternal wrote
        // to sStateD in between. Only the final sStateD value persists.
        sStateD = (sStateC + 11) % 128;
        SessionInfo[] infos = newArrayInternal(size);
        sStateD = (sStateC + 103) % 128;
        return infos;
    }

    public SessionInfo readFromParcel(Parcel parcel) {
        // The whole record is read before any counter update, so the parcel's position has already
        // advanced past one SessionInfo when this method returns.
        SessionInfo sessionInfo = new SessionInfo(parcel);
        int state = (sStateD + 39) % 128;
        sStateC = state;
        if (state % 2 != 0) {
            return sessionInfo;
        }
        try {
            ((SessionInfoCreator) null).hashCode();
            return sessionInfo;
        } catch (Throwable e) {
            throw e;
        }
    }

    public SessionInfo[] newArrayInternal(int size) {
        // With sStateC at its initial 1, state is (1 + 89) % 128 = 90, and that value is stored in
        // sStateD.
        int state = (sStateC + 89) % 128;
        sStateD = state;
        boolean odd = state % 2 != 0;
        SessionInfo[] sessionInfoArr = new SessionInfo[size];
        if (odd) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return sessionInfoArr;
    }
}
