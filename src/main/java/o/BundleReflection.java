/*
 * Holds reflective handles for Bundle: getting and putting an IBinder by key, and setting the
 * defusable flag; each ParamTypes annotation gives that method's parameter types.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;

public class BundleReflection
{
    @ParamTypes({ String.class })
    public static MethodRef<IBinder> getIBinder;
    @ParamTypes({ String.class, IBinder.class })
    public static MethodRef<Void> putIBinder;
    
    @ParamTypes({ boolean.class })
    public static MethodRef<Void> setDefusable;
    /**
     * Initialised together with the field declarations above; MirrorLoader.init receives this
     * class and Bundle, and its result is kept as the mirrored type.
     */
    public static Class<?> TYPE = MirrorLoader.init(BundleReflection.class, Bundle.class);
}
