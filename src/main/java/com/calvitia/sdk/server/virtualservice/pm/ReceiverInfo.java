/*
 * Pairs a receiver's ActivityInfo with its list of IntentFilter objects so both can cross process
 * boundaries as one Parcelable. writeToParcel writes the ActivityInfo and then the typed filter
 * list. The protected Parcel constructor reads them back in that same order. CREATOR hands
 * incoming parcels to ReceiverInfoCreator, which calls that constructor.
 */
package com.calvitia.sdk.server.virtualservice.pm;

import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ReceiverInfo implements Parcelable {
    // Counters updated on every call; they carry no data.
    private static int sStateA  = 0;
    private static int sStateB  = 1;
    public static final Parcelable.Creator<ReceiverInfo> CREATOR = new ReceiverInfoCreator();

    public ActivityInfo activityInfo;
    public List<IntentFilter> intentFilters;

    static {
        sStateB = (sStateA + 65) % 128;
    }

    public ReceiverInfo(ActivityInfo activityInfo, List<IntentFilter> intentFilters) {
        this.activityInfo = activityInfo;
        this.intentFilters = intentFilters;
    }

    @Override
    public int describeContents() {
        sStateA = (sStateB + 3) % 128;
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        sStateB = (sStateA + 25) % 128;
        dest.writeParcelable(this.activityInfo, flags);
        dest.writeTypedList(this.intentFilters);
        sStateA = (sStateB + 99) % 128;
    }

    protected ReceiverInfo(Parcel in) {
        this.activityInfo = in.readParcelable(ActivityInfo.class.getClassLoader());
        // createTypedArrayList returns null when a null list was written, so intentFilters can
        // come back null after a round trip.
        this.intentFilters = in.createTypedArrayList(IntentFilter.CREATOR);
    }
}
