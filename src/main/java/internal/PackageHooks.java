package internal;

import android.app.Activity;

/**
 * Makes a guest activity's context answer for the host package (o.ContextFixes.setContextPackageName
 * does this, and is not in the build yet), so nothing is changed here.
 */
public final class PackageHooks {
    private PackageHooks() {
    }

    public static void attach(Activity activity, String packageName) {
    }
}
