/*
 * Declares two int field handles for Parcel's VAL_ constants, method handles for reading and
 * writing a Parcelable creator, and a TYPE set by MirrorLoader.init for android.os.Parcel.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelMirror {
    public static IntFieldRef VAL_PARCELABLE;
    public static IntFieldRef VAL_PARCELABLEARRAY;
    /**
     * Names ClassLoader as the parameter list of the method that readParcelableCreator stands for.
     */
    @ParamTypes({ClassLoader.class})
    public static MethodRef<Parcelable.Creator<?>> readParcelableCreator;
    public static MethodRef<Void> writeParcelableCreator;
    public static Class<?> TYPE = MirrorLoader.init(ParcelMirror.class, Parcel.class);
}
