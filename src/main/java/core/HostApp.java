package core;

import android.content.Context;

/** The host app's package, context and uid as core's service wrappers call them (read from o.HostEnv). */
public final class HostApp {
    private HostApp() {}

    public static String getPackageName() {
        return o.HostEnv.getPackageName();
    }

    public static Context getContext() {
        return o.HostEnv.getContext();
    }

    public static int getUid() {
        return o.HostEnv.getHostUid();
    }
}
