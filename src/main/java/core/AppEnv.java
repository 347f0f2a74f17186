package core;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** The host process's context, package and process name, as the engine's start records them. */
public final class AppEnv {
    private static Context context;
    private static String hostPackageName;

    private AppEnv() {
    }

    static void attach(Context base, String hostPackage) {
        context = base;
        hostPackageName = hostPackage;
    }

    public static Context getContext() {
        return context;
    }

    /** The package of the app that hosts the engine's services (EngineConfig's host package). */
    public static String getHostPackageName() {
        return hostPackageName;
    }

    public static Handler getMainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    public static String getProcessName() {
        return Application.getProcessName();
    }

    /** The process named after this app's own package, not one of its ":" processes. */
    public static boolean isMainProcess() {
        return context != null && context.getPackageName().equals(getProcessName());
    }
}
