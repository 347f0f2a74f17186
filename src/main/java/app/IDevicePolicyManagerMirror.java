/*
 * Class initialization runs MirrorLoader.init twice, once for the interface name and once for its
 * nested Stub name. That sets each TYPE.
 */
package app;

import android.os.IBinder;
import android.os.IInterface;
import o.MirrorLoader;
import o.ParamTypes;
import o.StaticMethodRef;

// Reflection mirror of android.app.admin.IDevicePolicyManager; field names are matched against its members.
public class IDevicePolicyManagerMirror {
    public static Class<?> TYPE = MirrorLoader.init(IDevicePolicyManagerMirror.class, "android.app.admin.IDevicePolicyManager");

    public static class Stub {
        public static Class<?> TYPE = MirrorLoader.init(Stub.class, "android.app.admin.IDevicePolicyManager$Stub");

        /**
         * Declared with one IBinder parameter, matching the standard Stub.asInterface that wraps a
         * binder in the interface proxy.
         */
        @ParamTypes(IBinder.class)
        public static StaticMethodRef<IInterface> asInterface;
    }
}
