package core;

import android.os.IInterface;

// Reflection mirror of android.os.IStatsManagerService
public class IStatsManagerServiceRef
{
    public static Class<?> TYPE;
    
    static {
        IStatsManagerServiceRef.TYPE = MirrorClass.init(IStatsManagerServiceRef.class, "android.os.IStatsManagerService");
    }
    
    /**
     * The '$' binary name is required for nested classes. ParamTypes selects the
     * asInterface(IBinder) overload.
     */
    public static class Stub
    {
        @ParamTypes(android.os.IBinder.class)
        public static StaticMethodRef<IInterface> asInterface;
        public static Class<?> TYPE;
        
        static {
            Stub.TYPE = MirrorClass.init(Stub.class, "android.os.IStatsManagerService$Stub");
        }
    }
}
