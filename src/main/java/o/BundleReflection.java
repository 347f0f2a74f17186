package o;

import android.os.Bundle;
import android.os.IBinder;

public class BundleReflection
{
    @ParamTypes({ String.class })
    public static ReflectMethod<IBinder> getIBinder;
    @ParamTypes({ String.class, IBinder.class })
    public static ReflectMethod<Void> putIBinder;
    
    @ParamTypes({ Boolean.TYPE })
    public static ReflectMethod<Void> setDefusable;
    /**
     * Set by field initializer on class load; the ReflectMethod fields are never assigned here.
     */
    public static Class<?> TYPE = ClassResolver.init(BundleReflection.class, Bundle.class);
}
