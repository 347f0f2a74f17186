package internal;

import android.os.Parcel;
import android.os.Parcelable;

/** Turns a Parcelable into bytes for storage and stored bytes back into a Parcel. */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static byte[] toBytes(Parcelable value, int flags) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(value, flags);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }

    /** A Parcel positioned at the start of the bytes (the caller recycles it), or null for no bytes. */
    public static Parcel fromBytes(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0);
        return parcel;
    }
}
