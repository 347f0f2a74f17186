package core;

import android.content.Intent;
import android.os.IBinder;

// Reflection handle for android.app.IActivityManager.
public class ActivityManagerRef {
    /**
     * The parameter types pick which finishActivity overload is bound by reflection.
     */
    @MethodParams({IBinder.class, int.class, Intent.class, boolean.class})
    public static RefMethod<Boolean> finishActivity;
    /**
     * Filled in by the static initializer below.
     */
    public static Class<?> TYPE;

    static {
        ActivityManagerRef.TYPE = RefClass.init(ActivityManagerRef.class, "android.app.IActivityManager");
    }
}
