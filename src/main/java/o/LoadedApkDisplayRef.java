/*
 * Reflective handle to LoadedApk's mDisplayAdjustments field, typed as Object.
 */
package o;

public class LoadedApkDisplayRef {

    public static FieldRef<Object> mDisplayAdjustments;
    public static Class<?> Class = MirrorLoader.init(LoadedApkDisplayRef.class, "android.app.LoadedApk");
}
