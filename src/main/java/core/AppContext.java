package core;

import android.content.Context;

/** The host app's context and package, read from AppEnv. */
public final class AppContext {
    private AppContext() {}

    public static Context get() {
        return AppEnv.getContext();
    }

    public static Context getContext() {
        return AppEnv.getContext();
    }

    public static String getPackageName() {
        return AppEnv.getHostPackageName();
    }
}
