package o;

import android.net.wifi.WifiManager;
import android.os.IInterface;

public class WifiManagerReflection
{
    public static Class<?> TYPE;
    public static ReflectField<IInterface> mService;
    public static ReflectStaticField<IInterface> sService;
    
    static {
        // Holds both the per-instance mService and the static sService of WifiManager.
        WifiManagerReflection.TYPE = ClassResolver.init(WifiManagerReflection.class, WifiManager.class);
    }
}
