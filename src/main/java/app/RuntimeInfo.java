package app;

import core.AppEnv;

/** What names this host app among others on the device: its package, which all its processes share. */
public final class RuntimeInfo {
    private static final RuntimeInfo INSTANCE = new RuntimeInfo();

    private RuntimeInfo() {}

    public static RuntimeInfo getInstance() {
        return INSTANCE;
    }

    public String getIdentifier() {
        return AppEnv.getHostPackageName();
    }
}
