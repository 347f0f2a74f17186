package hook;

import core.VirtualPackageManager;
import o.HostInfo;

/**
 * A handler of the notification hook set (o.MethodHandler under package hook), with the argument
 * helpers its handlers share: the guest's package and user arguments become the host's.
 */
class MethodHandler extends o.MethodHandler {

    /** Puts the host's package in place of the first argument naming a guest package; returns that guest package, or null. */
    static String replacePackageArg(Object[] args) {
        for (int i = 0; args != null && i < args.length; i++) {
            if (args[i] instanceof String && isGuestPackage((String) args[i])) {
                String packageName = (String) args[i];
                args[i] = HostInfo.packageName();
                return packageName;
            }
        }
        return null;
    }

    /** Puts the host's user in place of the call's placeholder user 0. */
    static void prepareArgs(Object[] args) {
        o.WallpaperManager.write(args);
    }

    /** Puts the host's calling (op) package in place of a package named at index i. */
    static void prepareArgAt(Object[] args, int i) {
        if (args != null && i < args.length && args[i] instanceof String) {
            args[i] = HostInfo.identity();
        }
    }

    private static boolean isGuestPackage(String name) {
        return !name.equals(HostInfo.packageName()) && VirtualPackageManager.getDefault().isPackageInstalled(name);
    }
}
