package o;

import android.content.Context;

import core.AppEnv;

/** The host app's context, package, uid and process, read from core.AppEnv. */
public final class HostEnv {
    private HostEnv() {}

    public static Context getContext() {
        return AppEnv.getContext();
    }

    public static String getPackageName() {
        return AppEnv.getHostPackageName();
    }

    public static String getHostPackageName() {
        return AppEnv.getHostPackageName();
    }

    public static int getHostUid() {
        return AccessibilityNodeInfo.write();
    }

    public static String hostProcessName() {
        return AppEnv.getProcessName();
    }

    public static String hostPackageName() {
        return AppEnv.getHostPackageName();
    }

    public static Context hostContext() {
        return AppEnv.getContext();
    }

    /** A process of the host other than its main one, where the engine's services run (AppEnv.isMainProcess). */
    public static boolean isVirtualProcess() {
        return !AppEnv.isMainProcess();
    }
}
