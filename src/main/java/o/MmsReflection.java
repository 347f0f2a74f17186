package o;

import android.os.IBinder;
import android.os.IInterface;

public class MmsReflection
{
    public static Class<?> TYPE;
    
    static {
        MmsReflection.TYPE = MirrorLoader.init(MmsReflection.class, "com.android.internal.telephony.IMms");
    }
    
    public static class StubReflection
    {
        @ParamTypes({ IBinder.class })
        public static StaticMethodRef<IInterface> asInterface;
        /**
         * The nested Stub is resolved by its binary name with '$', separately from IMms.
         */
        public static Class<?> TYPE = MirrorLoader.init(StubReflection.class, "com.android.internal.telephony.IMms$Stub");
    }
}
