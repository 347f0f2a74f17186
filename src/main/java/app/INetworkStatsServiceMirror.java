/*
 * MirrorLoader.init resolves both the interface and its nested Stub by name when each class
 * initializes, storing the results in TYPE.
 */
package app;

import android.os.IBinder;
import android.os.IInterface;
import o.MirrorLoader;
import o.ParamTypes;
import o.StaticMethodRef;

// Reflection mirror of android.net.INetworkStatsService; field names are matched against its members.
public class INetworkStatsServiceMirror {
    public static Class<?> TYPE = MirrorLoader.init(INetworkStatsServiceMirror.class, "android.net.INetworkStatsService");

    public static class Stub {
        public static Class<?> TYPE = MirrorLoader.init(Stub.class, "android.net.INetworkStatsService$Stub");

        /**
         * Takes one IBinder and returns the IInterface proxy produced by the stub's asInterface.
         */
        @ParamTypes(IBinder.class)
        public static StaticMethodRef<IInterface> asInterface;
    }
}
