package internal;

import java.util.List;
import o.ConstructorRef;
import o.MirrorLoader;
import o.ParamTypes;

// Reflection mirror of android.content.pm.ParceledListSlice, built whole from a list.
public class SliceRef {
    public static Class<?> TYPE = MirrorLoader.init(SliceRef.class, "android.content.pm.ParceledListSlice");
    @ParamTypes(List.class)
    public static ConstructorRef<android.os.Parcelable> ctor;
}
