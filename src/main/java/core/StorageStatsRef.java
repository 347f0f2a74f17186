package core;

import android.app.usage.StorageStats;

/**
 * Reflective handles on the StorageStats byte counters and its constructor.
 */
public class StorageStatsRef {
    public static LongFieldRef cacheBytes;
    public static ConstructorRef<StorageStats> ctor;
    public static LongFieldRef dataBytes;
    public static Class<?> TYPE = _Original.init(StorageStatsRef.class, "android.app.usage.StorageStats");
    public static LongFieldRef codeBytes;
}
