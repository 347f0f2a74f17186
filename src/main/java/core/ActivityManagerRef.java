/*
 * Declares a reflective handle for IActivityManager.finishActivity with annotated parameter types;
 * the static block passes this class to MirrorLoader.init and stores its result in TYPE.
 */
package core;

import android.content.Intent;
import android.os.IBinder;
import o.MethodRef;
import o.MirrorLoader;
import o.ParamTypes;

// Reflection handle for android.app.IActivityManager.
public class ActivityManagerRef {
    @ParamTypes({IBinder.class, int.class, Intent.class, boolean.class})
    public static MethodRef<Boolean> finishActivity;
    public static Class<?> TYPE;

    static {
        ActivityManagerRef.TYPE = MirrorLoader.init(ActivityManagerRef.class, "android.app.IActivityManager");
    }
}
