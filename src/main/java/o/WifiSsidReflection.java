/*
 * Resolves android.net.wifi.WifiSsid by name and keeps a static handle to its
 * createFromAsciiEncoded factory.
 */
package o;

public class WifiSsidReflection
{
    public static final Class<?> TYPE;
    public static StaticMethodRef<Object> createFromAsciiEncoded;
    
    static {
        TYPE = MirrorLoader.init(WifiSsidReflection.class, "android.net.wifi.WifiSsid");
    }
}
