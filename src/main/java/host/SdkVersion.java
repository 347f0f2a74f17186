package host;

import android.os.Build;

/** SDK level checks of package host (R and S as o.SdkVersions answers them). */
public final class SdkVersion {
    private SdkVersion() {}

    public static boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isAtLeastR() {
        return o.SdkVersions.isAtLeastR();
    }

    public static boolean isAtLeastS() {
        return o.SdkVersions.isAtLeastS();
    }

    public static boolean isAtLeastT() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
