/*
 * Mirrors the stats manager service interface, naming it by string instead of by a compile-time
 * reference. Its nested Stub loads on its own and provides asInterface, which wraps a service
 * binder as the interface.
 */
package core;

import android.os.IInterface;
import o.MirrorLoader;
import o.ParamTypes;
import o.StaticMethodRef;

// Reflection mirror of android.os.IStatsManagerService
public class IStatsManagerServiceRef
{
    public static Class<?> TYPE;
    
    static {
        IStatsManagerServiceRef.TYPE = MirrorLoader.init(IStatsManagerServiceRef.class, "android.os.IStatsManagerService");
    }
    
    public static class Stub
    {
        /**
         * Matched by one IBinder parameter; callers receive the proxy as a plain IInterface.
         */
        @ParamTypes(android.os.IBinder.class)
        public static StaticMethodRef<IInterface> asInterface;
        public static Class<?> TYPE;
        
        static {
            Stub.TYPE = MirrorLoader.init(Stub.class, "android.os.IStatsManagerService$Stub");
        }
    }
}
