package o;

public class HwApiCacheManagerExRef {
    public static java.lang.Class TYPE = MirrorLoader.init(HwApiCacheManagerExRef.class, "android.common.IHwApiCacheManagerEx");
    public static MethodRef disableCache;
}
