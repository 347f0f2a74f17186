package o;

import android.os.IBinder;
import android.os.IInterface;

public class MmsReflection
{
    public static Class<?> TYPE;
    
    static {
        MmsReflection.TYPE = ClassResolver.init(MmsReflection.class, "com.android.internal.telephony.IMms");
    }
    
    public static class StubReflection
    {
        @ParamTypes({ IBinder.class })
        public static ReflectStaticMethod<IInterface> asInterface;
        /**
         * The nested Stub is resolved by its binary name with '$', separately from IMms.
         */
        public static Class<?> TYPE = ClassResolver.init(StubReflection.class, "com.android.internal.telephony.IMms$Stub");
    }
}
