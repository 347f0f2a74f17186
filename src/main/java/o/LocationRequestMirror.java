package o;

import android.location.LocationRequest;

/** Reflection mirror of android.location.LocationRequest: its interval and the provider it names. */
public class LocationRequestMirror {
    public static Class<?> TYPE = MirrorLoader.init(LocationRequestMirror.class, LocationRequest.class);

    public static MethodRef<Long> getInterval;
    public static FieldRef<String> mProvider;
}
