package o;

import android.os.Build;

/** SDK level checks. */
public final class OnScrollChangeListener {
    private OnScrollChangeListener() {
    }

    /** Android 8 (O) or later: a content provider's query takes its selection in a Bundle of query args. */
    public static boolean viewModels$default() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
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
