/*
 * Finds PhoneWindow's WindowManagerHolder by reflection. It tries the name under
 * com.android.internal.policy.impl first, then the same holder under com.android.internal.policy.
 */
package core;

import android.os.IInterface;
import o.MirrorLoader;
import o.StaticFieldRef;

public class WindowManagerHolder {
    public static Class<?> TYPE;
    public static StaticFieldRef<IInterface> sWindowManager;

    static {
        Class<?> init = MirrorLoader.init(WindowManagerHolder.class, "com.android.internal.policy.impl.PhoneWindow$WindowManagerHolder");
        TYPE = init;
        // A null result from the first name means it did not resolve, so the second name is tried.
        if (init == null) {
            TYPE = MirrorLoader.init(WindowManagerHolder.class, "com.android.internal.policy.PhoneWindow$WindowManagerHolder");
        }
    }
}
