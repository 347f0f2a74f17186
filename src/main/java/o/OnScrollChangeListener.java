package o;

import android.os.Build;

/** SDK level checks. */
public final class OnScrollChangeListener {
    private OnScrollChangeListener() {
    }

    /** Android 8 (O) or later: notification channels exist and content queries take their arguments in a Bundle. */
    public static boolean viewModels$default() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /** Android 9 (P) or later: the level this project gives the check, which nothing in the tree states. */
    public static boolean viewModels() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /** Android 10 (Q) or later: INotificationManager's channel calls name the calling package and user before the package. */
    public static boolean Cancellable() {
        return hook.VersionCheck.isNewApi();
    }

    /** Android 10 (Q) or later: the system has the Settings.Config table. */
    public static boolean setPipParamsSourceRectHint() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /** Android 12 (S) or later: the system has domain verification (DomainVerificationUserState). */
    public static boolean Api19Impl() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    /** Android 13 (T) or later: PackageManager flags are longs and media permissions are split. */
    public static boolean isAttachedToWindow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
