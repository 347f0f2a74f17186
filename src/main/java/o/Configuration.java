package o;

import android.app.Activity;

import internal.VirtualRuntime;

/** The guest activities internal.VirtualRuntime keeps running in this process. */
public final class Configuration {
    private static final Configuration INSTANCE = new Configuration();

    private Configuration() {
    }

    public static Configuration getDefaultImpl() {
        return INSTANCE;
    }

    /** The current guest activity: the last created one not yet destroyed, or null. */
    public Activity asBinder() {
        return VirtualRuntime.getInst().getCurrentActivity();
    }
}
