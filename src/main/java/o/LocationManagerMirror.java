package o;

import android.location.LocationManager;

/** Reflection mirror of android.location.LocationManager: the ILocationManager it calls (mService). */
public class LocationManagerMirror {
    public static Class<?> TYPE = MirrorLoader.init(LocationManagerMirror.class, LocationManager.class);

    public static FieldRef<Object> mService;
}
