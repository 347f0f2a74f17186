package o;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Reflection holder naming android.os.IUpdateEngine. Its nested Stub names the Stub class and
 * exposes asInterface taking an IBinder.
 */
public class IUpdateEngineRef {
    public static class Stub{
        @MethodParams(IBinder.class)
        public static StaticMethodRef<IInterface> asInterface;

        public static Class<?> TYPE = RefClass.init(Stub.class, "android.os.IUpdateEngine$Stub");
    }

    public static Class<?> TYPE = RefClass.init(IUpdateEngineRef.class, "android.os.IUpdateEngine");
}
