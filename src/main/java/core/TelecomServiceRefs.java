/*
 * Provides reflective handles to the hidden ITelecomService interface and its Stub, whose
 * asInterface method turns an IBinder into a service interface.
 */
package core;

import android.os.IBinder;
import android.os.IInterface;
import o.MethodRef;
import o.MirrorLoader;
import o.ParamTypes;

public class TelecomServiceRefs {
    public static Class<?> TYPE = MirrorLoader.init(TelecomServiceRefs.class, "com.android.internal.telecom.ITelecomService");

    public static class StubRefs {
        /**
         * The $ separator is the JVM binary name of a nested class.
         */
        public static Class<?> TYPE = MirrorLoader.init(StubRefs.class, "com.android.internal.telecom.ITelecomService$Stub");

        @ParamTypes(IBinder.class)
        public static MethodRef<IInterface> asInterface;
    }
}
