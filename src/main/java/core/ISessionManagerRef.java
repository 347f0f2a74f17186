/*
 * Mirrors the media session manager interface by its class name rather than a compile-time
 * reference. The nested Stub mirror loads separately and exposes asInterface, which turns a binder
 * into the interface proxy.
 */
package core;

import android.os.IInterface;
import o.MirrorLoader;
import o.ParamTypes;
import o.StaticMethodRef;

// Reflection mirror of android.media.session.ISessionManager
public class ISessionManagerRef
{
    public static Class<?> TYPE;
    
    static {
        ISessionManagerRef.TYPE = MirrorLoader.init(ISessionManagerRef.class, "android.media.session.ISessionManager");
    }
    
    public static class Stub
    {
        /**
         * Looked up by the single IBinder parameter declared here; the result is typed only as
         * IInterface.
         */
        @ParamTypes(android.os.IBinder.class)
        public static StaticMethodRef<IInterface> asInterface;
        public static Class<?> TYPE;
        
        static {
            Stub.TYPE = MirrorLoader.init(Stub.class, "android.media.session.ISessionManager$Stub");
        }
    }
}
