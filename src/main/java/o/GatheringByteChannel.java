package o;

import java.util.List;

/** Mirror of android.content.pm.ParceledListSlice: its List constructor and getList. */
public class GatheringByteChannel {
    public static Class<?> TYPE = MirrorLoader.init(GatheringByteChannel.class, "android.content.pm.ParceledListSlice");
    @ParamTypes(List.class)
    public static ConstructorRef<Object> ctorQ;
    public static MethodRef<List<?>> getList;
}
