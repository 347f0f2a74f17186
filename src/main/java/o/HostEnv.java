/*
 * Static accessors forwarding to core.AppEnv, except the uid, which comes from
 * AccessibilityNodeInfo.write.
 */
package o;

import android.content.Context;

import core.AppEnv;

/** The host app's context, package, uid and process, read from core.AppEnv. */
public final class HostEnv {
    private HostEnv() {}

    public static Context getContext() {
        return AppEnv.getContext();
    }

    /**
     * Returns the same value as getHostPackageName.
     */
    public static String getPackageName() {
        return AppEnv.getHostPackageName();
    }

    public static String getHostPackageName() {
        return AppEnv.getHostPackageName();
    }

    /**
     * Not read from AppEnv, unlike the other accessors here.
     */
    public static int getHostUid() {
        return AccessibilityNodeInfo.write();
    }

    public static String hostProcessName() {
        return AppEnv.getProcessName();
    }
}
