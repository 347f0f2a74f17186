/*
 * Looks up TargetApp's package through the device's PackageManager both to check it and to open
 * it; nothing is cached, so each call sees the current install state.
 */
package common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/** Opens the GBox app through its launcher activity. */
public final class GboxLauncher {
    private GboxLauncher() {
    }

    private static Intent launchIntent(Context context) {
        return context.getPackageManager().getLaunchIntentForPackage(TargetApp.packageName());
    }

    /** Installed here means installed with a launcher activity to open. */
    public static boolean isInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(TargetApp.packageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        // A package that is installed but has no launcher entry still counts as not installed.
        return launchIntent(context) != null;
    }

    public static void launch(Context context) {
        Intent intent = launchIntent(context);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
