/*
 * Reflection mirror of the platform's IMountService interface and its Stub, exposing
 * Stub.asInterface(IBinder) as a static method handle that MirrorLoader binds.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public class MountServiceRefs {
    public static Class<?> TYPE = MirrorLoader.init(MountServiceRefs.class, "android.os.storage.IMountService");

    public static class Stub {
        @ParamTypes(IBinder.class)
        public static StaticMethodRef<IInterface> asInterface;
        public static Class<?> TYPE = MirrorLoader.init(Stub.class, "android.os.storage.IMountService$Stub");
    }
}
