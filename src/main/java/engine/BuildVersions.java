package engine;

import android.os.Build;

/** SDK level checks for the hooks in this package. */
public final class BuildVersions {
    private BuildVersions() {
    }

    public static boolean isAtLeastR() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }
}
