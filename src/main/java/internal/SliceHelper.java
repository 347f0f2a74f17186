/*
 * Builds a ParceledListSlice from a list, using a list constructor when the reflective reference
 * to it exists. Otherwise it fills an empty legacy slice item by item and then marks it as the
 * last slice. returnsSliceType tests whether a method returns the legacy slice type, giving false
 * for null.
 */
package internal;

import android.content.pm.ParceledListSlice;
import o.ConstructorRef;

public class SliceHelper {
    public static boolean returnsSliceType(java.lang.reflect.Method method) {
        return method != null && method.getReturnType() == LegacySliceRef.TYPE;
    }

    public static <T extends android.os.Parcelable> ParceledListSlice<T> createSlice(java.util.List<T> list) {
        ConstructorRef<android.os.Parcelable> ctor = SliceRef.ctor;
        if (ctor != null) {
            return (ParceledListSlice) ctor.newInstance(list);
        }
        // Older platforms: build the slice item by item
        java.lang.Object slice = LegacySliceRef.ctor.newInstance();
        for (T item : list) {
            LegacySliceRef.append.invoke(slice, item);
        }
        LegacySliceRef.setLastSlice.invoke(slice, true);
        return (ParceledListSlice) slice;
    }
}
