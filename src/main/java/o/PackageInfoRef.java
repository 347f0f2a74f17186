/*
 * Reflective handle to PackageInfo's signingInfo field, typed as Object.
 */
package o;

public class PackageInfoRef {
    public static Class<?> TYPE = MirrorLoader.init(PackageInfoRef.class, "android.content.pm.PackageInfo");

    public static FieldRef<Object> signingInfo;
}
