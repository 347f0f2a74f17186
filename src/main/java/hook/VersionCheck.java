package hook;

import android.os.Build;

/** Whether INotificationManager's calls carry the caller's op package after its package (API 29 on). */
public final class VersionCheck {
    private VersionCheck() {}

    public static boolean isNewApi() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
