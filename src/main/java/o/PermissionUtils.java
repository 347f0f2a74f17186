package o;

import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

/** What the permission service asks of a package or permission name, answered by the host's PackageManager. */
public final class PermissionUtils {
    private PermissionUtils() {}

    public static boolean isHostPackage(String packageName) {
        return AccessibilityNodeInfo.getPackageName().equals(packageName);
    }

    /** A permission the host app itself defines. */
    public static boolean isHostPermission(String permission) {
        PermissionInfo info = info(permission);
        return info != null && isHostPackage(info.packageName);
    }

    /** A permission of protection level normal; one the system does not know is not. */
    public static boolean isNormalPermission(String permission) {
        PermissionInfo info = info(permission);
        return info != null && info.getProtection() == PermissionInfo.PROTECTION_NORMAL;
    }

    private static PermissionInfo info(String permission) {
        try {
            return AccessibilityNodeInfo.getDefaultImpl().getPackageManager().getPermissionInfo(permission, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
