package o;

import android.content.pm.ComponentInfo;

/**
 * The per-user enabled check of a guest component (ActivityManagerInternal.onTransact). The
 * engine keeps no per-user enabled settings (VirtualPackageManager does not serve
 * get/setComponentEnabledSetting), so the component's and its application's own flags decide.
 */
final class LayoutParams {
    static boolean getDefaultImpl(ComponentInfo info, int flags, int userId) {
        return info.isEnabled();
    }
}
