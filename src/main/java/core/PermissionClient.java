package core;

import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.IInterface;

import o.IPermissionService;

/** Client of the engine's "permission" service. */
public final class PermissionClient extends ServiceClient {
    private static PermissionClient instance;

    private PermissionClient() {
        super("permission");
    }

    public static synchronized PermissionClient get() {
        if (instance == null) {
            instance = new PermissionClient();
        }
        return instance;
    }

    /** The service object itself: IPermissionService has no proxy for a binder of another process. */
    @Override
    public IInterface asInterface(IBinder binder) {
        return binder == null ? null : binder.queryLocalInterface(IPermissionService.DESCRIPTOR);
    }

    /** Permission first, as PackageManager.checkPermission; PERMISSION_DENIED when the service fails or is absent. */
    public int checkPermission(String permission, String packageName) {
        try {
            return ((IPermissionService) getService()).checkPermission(packageName, permission);
        } catch (Exception e) {
            Logger.logError(e);
            return PackageManager.PERMISSION_DENIED;
        }
    }
}
