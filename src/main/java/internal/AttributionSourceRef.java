package internal;

import android.content.AttributionSource;
import o.FieldRef;
import o.MirrorLoader;

// Reflection mirror of android.content.AttributionSource; field names are matched against its members.
public class AttributionSourceRef {
    public static Class<?> TYPE = MirrorLoader.init(AttributionSourceRef.class, "android.content.AttributionSource");
    public static FieldRef<Object> mAttributionSourceState;

    public static Object mAttributionSourceState(AttributionSource receiver) {
        return mAttributionSourceState != null ? mAttributionSourceState.get(receiver) : null;
    }
}
