/*
 * Reflection mirror of SystemHealthManager exposing its mBatteryStats binder-interface field,
 * bound by MirrorLoader.
 */
package o;

import android.os.IInterface;
import android.os.health.SystemHealthManager;

public class SystemHealthManagerRefs {
    public static FieldRef<IInterface> mBatteryStats;
    public static Class<?> TYPE = MirrorLoader.init(SystemHealthManagerRefs.class, SystemHealthManager.class);
}
