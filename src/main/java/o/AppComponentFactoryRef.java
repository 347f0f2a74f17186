/*
 * Reflective handle to LoadedApk's AppComponentFactory field, bound by MirrorLoader when the class
 * initializes.
 */
package o;

import android.app.AppComponentFactory;

public class AppComponentFactoryRef {
    public static Class<?> Class = MirrorLoader.init(AppComponentFactoryRef.class, "android.app.LoadedApk");

    public static FieldRef<AppComponentFactory> mAppComponentFactory;
}
