package internal;

import android.os.Build;

public final class SdkVersions {
    private SdkVersions() {
    }

    public static boolean isAtLeastS() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }
}
