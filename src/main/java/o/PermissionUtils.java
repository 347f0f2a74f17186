package o;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import java.util.Arrays;
import java.util.List;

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

    /** The host holds every one of the permissions. */
    public static boolean hasPermissions(String[] permissions) {
        Context context = AccessibilityNodeInfo.getDefaultImpl();
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * A runtime request can get the host one of the permissions it lacks: the host's manifest
     * asks for it (a request for any other is denied without asking the user).
     */
    public static boolean canRequest(String[] permissions) {
        Context context = AccessibilityNodeInfo.getDefaultImpl();
        String[] declared;
        try {
            declared = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_PERMISSIONS).requestedPermissions;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        if (declared == null) {
            return false;
        }
        List<String> declaredList = Arrays.asList(declared);
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED
                    && declaredList.contains(permission)) {
                return true;
            }
        }
        return false;
    }

    /** Every result of a permission request is PERMISSION_GRANTED. */
    public static boolean isAllGranted(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static PermissionInfo info(String permission) {
        try {
            return AccessibilityNodeInfo.getDefaultImpl().getPackageManager().getPermissionInfo(permission, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
