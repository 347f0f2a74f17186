/*
 * Declares mirror handles for the hidden android.os.INetworkManagementService interface and its
 * Stub, whose asInterface takes an IBinder and returns an IInterface.
 */
package o;

import android.os.IInterface;

public class NetworkManagementRef {
    public static Class<?> TYPE= MirrorLoader.init(NetworkManagementRef.class,"android.os.INetworkManagementService");

    public static class Stub{
        public static Class<?> TYPE = MirrorLoader.init(Stub.class,"android.os.INetworkManagementService$Stub");

        @ParamTypes(android.os.IBinder.class)
        public static StaticMethodRef<IInterface> asInterface;

    }
}
