package engine;

import android.os.Build;

/** SDK level checks for the hooks in this package. */
public final class BuildVersions {
    private BuildVersions() {
    }

    public static boolean isAtLeastR() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /**
     * Whether a sync request can be made: ContentResolver.requestSync(Account, String, Bundle) is
     * on every level this app runs on, and no caller names a level that rules it out.
     */
    public static boolean canRequestSync() {
        return true;
    }
}
