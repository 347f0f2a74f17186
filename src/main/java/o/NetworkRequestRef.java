/*
 * TYPE is NetworkRequest as MirrorLoader.init loads it, and networkCapabilities is the handle on
 * its capabilities field.
 */
package o;

import android.net.NetworkCapabilities;

/** Mirror of android.net.NetworkRequest's capabilities field. */
public class NetworkRequestRef {
    public static Class<?> TYPE = MirrorLoader.init(NetworkRequestRef.class, "android.net.NetworkRequest");

    public static FieldRef<NetworkCapabilities> networkCapabilities;
}
