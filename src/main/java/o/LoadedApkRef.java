/*
 * Reflective handle to LoadedApk's mCompatibilityInfo field, typed as Object.
 */
package o;

public class LoadedApkRef {

    public static FieldRef<Object> mCompatibilityInfo;
    public static Class<?> Class = MirrorLoader.init(LoadedApkRef.class, "android.app.LoadedApk");
}
