package o;

import android.app.ActivityThread;
import android.content.Context;

import core.AppEnv;

/**
 * The host app as package o's hooks read it: its Context, package name, uid, target SDK and
 * ActivityThread, all taken from core.AppEnv's context.
 */
public final class AccessibilityNodeInfo {
    private AccessibilityNodeInfo() {}

    public static Context getDefaultImpl() {
        return AppEnv.getContext();
    }

    public static String onTransact() {
        return AppEnv.getHostPackageName();
    }

    public static String getPackageName() {
        return AppEnv.getHostPackageName();
    }

    public static int write() {
        return AppEnv.getContext().getApplicationInfo().uid;
    }

    public static int read() {
        return AppEnv.getContext().getApplicationInfo().targetSdkVersion;
    }

    public static ActivityThread asInterface() {
        return ActivityThread.currentActivityThread();
    }
}
