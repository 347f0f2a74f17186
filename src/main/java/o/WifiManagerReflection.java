/*
 * Holds reflective handles for WifiManager's instance mService field and its static sService
 * field, both typed as IInterface.
 */
package o;

import android.net.wifi.WifiManager;
import android.os.IInterface;

public class WifiManagerReflection
{
    public static Class<?> TYPE;
    public static FieldRef<IInterface> mService;
    public static StaticFieldRef<IInterface> sService;
    
    static {
        WifiManagerReflection.TYPE = MirrorLoader.init(WifiManagerReflection.class, WifiManager.class);
    }
}
