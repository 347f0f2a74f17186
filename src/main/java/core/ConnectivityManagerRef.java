/*
 * Binds reflection handles for android.net.ConnectivityManager when the class loads; TYPE keeps
 * what MirrorLoader.init returns for this mirror and its target class.
 */
package core;

import android.net.ConnectivityManager;
import o.MirrorLoader;
import o.StaticFieldRef;

// Reflection mirror of android.net.ConnectivityManager
public class ConnectivityManagerRef
{
    public static StaticFieldRef CALLBACK_AVAILABLE;
    public static Class<?> TYPE;
    
    static {
        ConnectivityManagerRef.TYPE = MirrorLoader.init(ConnectivityManagerRef.class, ConnectivityManager.class);
    }
}
