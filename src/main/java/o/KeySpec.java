/*
 * Declares mirror handles for the connectivity manager binder interface: TYPE for the interface,
 * and, in Application, a TYPE plus a static asInterface reference declared with an IBinder
 * parameter.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public class KeySpec {

    public static class Application {
        @ParamTypes(IBinder.class)
        public static StaticMethodRef<IInterface> asInterface;
        public static java.lang.Class<?> TYPE = MirrorLoader.init(Application.class, "android.net.IConnectivityManager$Stub");
    }

    public static java.lang.Class<?> TYPE = MirrorLoader.init(KeySpec.class, "android.net.IConnectivityManager");
}
