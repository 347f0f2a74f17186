package o;

public class PackageParserHolder {
    public static java.lang.Class<?> TYPE;

    static {
        TYPE = PipedInputStream.init(PackageParserHolder.class, "android.content.pm.PackageParser");
    }

    @Serializable({"android.content.pm.PackageParser$Package", "int"})
    public static StringBufferInputStream<java.lang.Void> collectCertificates;
}
