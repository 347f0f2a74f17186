package core;

import android.os.IBinder;
import android.os.IInterface;

public class TelecomServiceRefs {
    public static Class<?> TYPE = RefClass.init(TelecomServiceRefs.class, "com.android.internal.telecom.ITelecomService");

    public static class StubRefs {
        /**
         * "$Stub" is the binary name of the nested Stub class. asInterface takes the service
         * IBinder.
         */
        public static Class<?> TYPE = RefClass.init(StubRefs.class, "com.android.internal.telecom.ITelecomService$Stub");

        @MethodParams(IBinder.class)
        public static MethodRef<IInterface> asInterface;
    }
}
