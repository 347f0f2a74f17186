/*
 * Resolves android.content.pm.PackageParser through MirrorLoader and exposes its static
 * collectCertificates(Package, int) as a callable reference.
 */
package o;

public class PackageParserHolder {
    public static java.lang.Class<?> TYPE;

    static {
        TYPE = MirrorLoader.init(PackageParserHolder.class, "android.content.pm.PackageParser");
    }

    @ParamTypeNames({"android.content.pm.PackageParser$Package", "int"})
    public static StaticMethodRef<java.lang.Void> collectCertificates;
}
