package o;

public class HwFrameworkFactoryRef {
    public static java.lang.Class TYPE = MirrorLoader.init(HwFrameworkFactoryRef.class, "android.common.HwFrameworkFactory");
    public static StaticMethodRef getHwApiCacheManagerEx;

    public static java.lang.Object getHwApiCacheManagerEx() {
        StaticMethodRef method = getHwApiCacheManagerEx;
        return method != null ? method.invoke() : null;
    }
}
