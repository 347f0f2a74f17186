package common;

import core.AppEnv;

/** The host app's own build: its package, "com.evvalor." followed by the guest's package. */
public final class BuildInfo {
    private BuildInfo() {
    }

    public static String hostPackageName() {
        return AppEnv.getContext().getPackageName();
    }
}
