package o;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import core.VirtualPackageManager;

/**
 * Permissions that exist only inside the engine: those its installed guests define. The system
 * does not know them, so the host's PackageManager cannot grant them.
 */
public final class InternalPermissions {
    private static final InternalPermissions DEFAULT = new InternalPermissions();

    public static InternalPermissions getDefault() {
        return DEFAULT;
    }

    public boolean hasInternalPermission(String permission) {
        for (PackageInfo info : VirtualPackageManager.getDefault().getInstalledPackagesInternal(PackageManager.GET_PERMISSIONS)) {
            if (info.permissions != null) {
                for (PermissionInfo each : info.permissions) {
                    if (each.name.equals(permission)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
