package o;

public class WifiSsidReflection
{
    public static final Class<?> TYPE;
    public static ReflectStaticMethod<Object> createFromAsciiEncoded;
    
    static {
        // Looked up by class name; TYPE is final and set only here.
        TYPE = ClassResolver.init(WifiSsidReflection.class, "android.net.wifi.WifiSsid");
    }
}
