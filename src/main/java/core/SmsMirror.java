package core;

import android.os.IBinder;
import android.os.IInterface;
import o.MirrorLoader;
import o.ParamTypes;
import o.StaticMethodRef;

public class SmsMirror {
    public static Class<?> TYPE = MirrorLoader.init(SmsMirror.class, "com.android.internal.telephony.ISms");

    public static class Stub {
        /**
         * Records asInterface's single IBinder parameter.
         */
        @ParamTypes(IBinder.class)
        public static StaticMethodRef<IInterface> asInterface;
        public static Class<?> TYPE = MirrorLoader.init(Stub.class, "com.android.internal.telephony.ISms$Stub");
    }
}
