package o;

import core.Engine;

/** Which host package runs a guest package's components (and so holds its stub providers). */
public final class HostPackageRegistry {
    private static final HostPackageRegistry DEFAULT = new HostPackageRegistry();

    public static HostPackageRegistry getDefault() {
        return DEFAULT;
    }

    public String getHostPackageName(String packageName) {
        return Engine.getInstance().getHostPackageName(packageName);
    }
}
