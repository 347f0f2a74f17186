package core;

import android.content.Intent;

import o.PermissionManagerImpl;

/** The permission calls of AbstractVirtualHost, answered by the engine's permission service (o.PermissionManagerImpl). */
public final class VirtualPermissions {
    private static final VirtualPermissions INSTANCE = new VirtualPermissions();

    private VirtualPermissions() {
    }

    public static VirtualPermissions get() {
        return INSTANCE;
    }

    private static PermissionManagerImpl service() {
        return PermissionManagerImpl.getDefault();
    }

    public int checkPermission(String packageName, String permission) {
        return service().checkPermission(packageName, permission);
    }

    public int[] checkPermissions(String packageName, String[] permissions) {
        return service().checkPermissions(packageName, permissions);
    }

    /** Stores the mode as the package's result for the permission. */
    public void setPermissionMode(String packageName, String permission, int mode) {
        setPermissionModes(packageName, new String[]{permission}, new int[]{mode});
    }

    public void setPermissionModes(String packageName, String[] permissions, int[] modes) {
        service().setPermissionResults(packageName, permissions, modes);
    }

    /** The intent that carries the permissions with their modes (PermissionManagerImpl.buildRequestPermissionsResultIntent). */
    public Intent getPermissionIntent(String[] permissions, int[] modes) {
        return service().buildRequestPermissionsResultIntent(permissions, modes);
    }
}
