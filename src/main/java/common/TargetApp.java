package common;

import core.Engine;

/** The GBox app that this host app needs installed on the device: EngineConfig's host package. */
public final class TargetApp {
    private TargetApp() {
    }

    public static String packageName() {
        return Engine.getInstance().getConfig().getHostPackage();
    }
}
