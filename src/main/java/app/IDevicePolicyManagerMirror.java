package app;

import android.os.IBinder;
import android.os.IInterface;

// Reflection mirror of android.app.admin.IDevicePolicyManager; field names are matched against its members.
public class IDevicePolicyManagerMirror {
    public static Class<?> TYPE = MirrorClass.init(IDevicePolicyManagerMirror.class, "android.app.admin.IDevicePolicyManager");

    /**
     * Nested mirror for the AIDL Stub; asInterface converts a raw IBinder into the IInterface.
     */
    public static class Stub {
        public static Class<?> TYPE = MirrorClass.init(Stub.class, "android.app.admin.IDevicePolicyManager$Stub");

        @ParamTypes(IBinder.class)
        public static StaticMethodRef<IInterface> asInterface;
    }
}
