package internal;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import core.VirtualPackageManager;

/** The permissions that an installed guest package asks for in its manifest. */
final class PackagePermissions {
    private PackagePermissions() {
    }

    /** Null when the engine has no such package or the package asks for none. */
    static String[] getRequestedPermissions(String packageName) {
        PackageInfo info = VirtualPackageManager.getDefault().getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
        return info == null ? null : info.requestedPermissions;
    }
}
