package o;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelMirror {
    public static IntFieldMirror VAL_PARCELABLE;
    public static IntFieldMirror VAL_PARCELABLEARRAY;
    /**
     * Gives the lookup the parameter list of readParcelableCreator. writeParcelableCreator carries
     * no annotation.
     */
    @MethodParams({ClassLoader.class})
    public static MethodMirror<Parcelable.Creator<?>> readParcelableCreator;
    public static MethodMirror<Void> writeParcelableCreator;
    /**
     * Takes the Parcel class object itself rather than a class name.
     */
    public static Class<?> TYPE = MirrorLoader.init(ParcelMirror.class, Parcel.class);
}
