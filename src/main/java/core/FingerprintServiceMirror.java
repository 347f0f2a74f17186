package core;

import android.os.IBinder;
import android.os.IInterface;
import o.MirrorLoader;
import o.ParamTypes;
import o.StaticMethodRef;

public class FingerprintServiceMirror {
    public static Class<?> TYPE = MirrorLoader.init(FingerprintServiceMirror.class, "android.hardware.fingerprint.IFingerprintService");

    public static class Stub {
        /**
         * ParamTypes records IBinder as the single parameter type used to match asInterface.
         */
        @ParamTypes(IBinder.class)
        public static StaticMethodRef<IInterface> asInterface;
        public static Class<?> TYPE = MirrorLoader.init(Stub.class, "android.hardware.fingerprint.IFingerprintService$Stub");
    }
}
