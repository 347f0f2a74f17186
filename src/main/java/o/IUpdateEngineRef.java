/*
 * Stores Class objects, returned by MirrorLoader.init for the named framework interface and its
 * Stub, plus an asInterface reference taking IBinder.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public class IUpdateEngineRef {
    public static class Stub{
        @ParamTypes(IBinder.class)
        public static StaticMethodRef<IInterface> asInterface;

        public static Class<?> TYPE = MirrorLoader.init(Stub.class, "android.os.IUpdateEngine$Stub");
    }

    public static Class<?> TYPE = MirrorLoader.init(IUpdateEngineRef.class, "android.os.IUpdateEngine");
}
