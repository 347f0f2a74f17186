package o;

import android.app.usage.StorageStats;

/** Mirror of android.app.usage.StorageStats: its hidden constructor and byte counts. */
public class Package {
    public static ConstructorRef<StorageStats> ctor;
    public static LongFieldRef cacheBytes;
    public static LongFieldRef codeBytes;
    public static LongFieldRef dataBytes;
    public static Class<?> TYPE = MirrorLoader.init(Package.class, StorageStats.class);
}
