/*
 * Loading TYPE binds these refs to ParceledListSlice's constructor and to its append(Parcelable)
 * and setLastSlice(boolean) methods, so a slice can be built one item at a time.
 */
package internal;

import android.os.Parcelable;
import o.ConstructorRef;
import o.MethodRef;
import o.MirrorLoader;
import o.ParamTypes;

// Reflection mirror of the older android.content.pm.ParceledListSlice, filled item by item.
public class LegacySliceRef {
    public static Class<?> TYPE = MirrorLoader.init(LegacySliceRef.class, "android.content.pm.ParceledListSlice");
    public static ConstructorRef<Object> ctor;
    @ParamTypes(Parcelable.class)
    public static MethodRef<Boolean> append;
    @ParamTypes(boolean.class)
    public static MethodRef<Void> setLastSlice;
}
