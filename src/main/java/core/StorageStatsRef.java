/*
 * Reflection handles for android.app.usage.StorageStats: TYPE comes from MirrorLoader.init with
 * this class and that name.
 */
package core;

import android.app.usage.StorageStats;
import o.ConstructorRef;
import o.LongFieldRef;
import o.MirrorLoader;

public class StorageStatsRef {
    public static LongFieldRef cacheBytes;
    public static ConstructorRef<StorageStats> ctor;
    public static LongFieldRef dataBytes;
    public static Class<?> TYPE = MirrorLoader.init(StorageStatsRef.class, "android.app.usage.StorageStats");
    public static LongFieldRef codeBytes;
}
