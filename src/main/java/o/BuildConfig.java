package o;

public final class BuildConfig {
    public static final int VERSION_CODE = 11011;
    public static final java.lang.String LIBRARY_PACKAGE_NAME = "com.calvitia.sdk";
    public static final java.lang.String VERSION_NAME = "1.1.0-beta11-patch21";
    public static final java.lang.String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
