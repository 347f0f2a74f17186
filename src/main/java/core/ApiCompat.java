package core;

import android.os.Build;

/** Whether the platform has the newer (API 33) forms of the package service's calls. */
public final class ApiCompat {
    private ApiCompat() {}

    public static boolean isNewApi() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
