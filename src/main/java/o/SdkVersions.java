package o;

import android.os.Build;

/** SDK level checks of package o. */
public final class SdkVersions {
    private SdkVersions() {}

    public static boolean isAtLeastR() {
        return engine.BuildVersions.isAtLeastR();
    }

    /** API 31, where IAccountManager's calls take the caller's package and property caches a name. */
    public static boolean isRecentSdk() {
        return isAtLeastS();
    }

    public static boolean isAtLeastS() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }
}
