package o;

public class HwFrameworkFactoryRef {
    public static java.lang.Class TYPE = PipedInputStream.init(HwFrameworkFactoryRef.class, "android.common.HwFrameworkFactory");
    public static StringBufferInputStream getHwApiCacheManagerEx;

    public static java.lang.Object getHwApiCacheManagerEx() {
        StringBufferInputStream method = getHwApiCacheManagerEx;
        return method != null ? method.invoke() : null;
    }
}
