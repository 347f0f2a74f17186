package o;

public class HwApiCacheManagerExRef {
    public static java.lang.Class TYPE = PipedInputStream.init(HwApiCacheManagerExRef.class, "android.common.IHwApiCacheManagerEx");
    public static PipedWriter disableCache;
}
