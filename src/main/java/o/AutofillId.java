package o;

import android.content.pm.ApplicationInfo;

import core.VirtualPackageManager;

/** Target-SDK comparisons of a package installed in the engine. */
public final class AutofillId {
    private AutofillId() {}

    /** Whether the engine's package targets an SDK level below level; false for a package it lacks. */
    public static boolean asBinder(String packageName, int level) {
        ApplicationInfo info = packageName == null ? null : VirtualPackageManager.getDefault().getApplicationInfo(packageName, 0);
        return info != null && info.targetSdkVersion < level;
    }
}
