package hook;

import core.VirtualPackageManager;
import o.HostInfo;

/** Packages whose notification calls the host's service never sees: neither the host's nor installed in the engine. */
final class PackageFilter {
    private static final PackageFilter INSTANCE = new PackageFilter();

    static PackageFilter get() {
        return INSTANCE;
    }

    boolean isBlocked(String packageName) {
        return packageName == null || !packageName.equals(HostInfo.packageName())
                && !VirtualPackageManager.getDefault().isPackageInstalled(packageName);
    }
}
