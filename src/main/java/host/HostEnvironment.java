package host;

import android.app.ActivityThread;
import android.content.Context;
import android.os.Handler;

import core.AppEnv;

/** The host process as host's wrappers call it: its context, main handler, ActivityThread and package. */
public final class HostEnvironment {
    private HostEnvironment() {}

    public static Context getContext() {
        return AppEnv.getContext();
    }

    public static Handler getMainHandler() {
        return AppEnv.getMainHandler();
    }

    public static ActivityThread getActivityThread() {
        return ActivityThread.currentActivityThread();
    }

    /** The host app's own package: the package the engine keeps its configuration under. */
    public static String getPackageName() {
        return AppEnv.getContext().getPackageName();
    }

    public static String getProcessName() {
        return AppEnv.getProcessName();
    }

    /** The package the host's calls go out under. */
    public static String getCallerPackage() {
        return AppEnv.getContext().getPackageName();
    }

    /**
     * Whether calls go to the "activity" binder itself rather than through the Context API: in a
     * process that runs a guest app, whose Context calls are the guest's.
     */
    public static boolean useBinderCalls() {
        return internal.VirtualRuntime.getInst().getApplication() != null;
    }
}
