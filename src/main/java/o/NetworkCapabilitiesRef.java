/*
 * MirrorLoader binds setSingleUid to NetworkCapabilities' hidden method that takes a single int.
 */
package o;

/** Mirror of android.net.NetworkCapabilities' hidden setSingleUid(int). */
public class NetworkCapabilitiesRef {
    public static Class<?> TYPE = MirrorLoader.init(NetworkCapabilitiesRef.class, "android.net.NetworkCapabilities");

    @ParamTypes({int.class})
    public static MethodRef<Object> setSingleUid;
}
