package core;

import android.os.RemoteException;

/**
 * Checks packages against the engine's package service; PackageManagerClient binds it to the
 * current service (null when none is reachable) before each use.
 */
public class PackageChecker {
    private IVirtualPackageManager service;

    public void setService(IVirtualPackageManager service) {
        this.service = service;
    }

    /** Whether the engine has the package installed; false without a service or when the call fails. */
    public boolean checkPackage(String packageName) {
        try {
            return service != null && service.isPackageInstalled(packageName);
        } catch (RemoteException e) {
            Logger.logError(e);
            return false;
        }
    }
}
