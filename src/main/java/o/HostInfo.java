package o;

import core.AppEnv;

/** The host app's package, the package name it calls system services under, and target SDK. */
public final class HostInfo {
    private HostInfo() {}

    public static String packageName() {
        return AppEnv.getHostPackageName();
    }

    public static String getPackageName() {
        return AppEnv.getHostPackageName();
    }

    public static String identity() {
        return AppEnv.getContext().getOpPackageName();
    }

    public static int getTargetSdkVersion() {
        return AccessibilityNodeInfo.read();
    }
}
