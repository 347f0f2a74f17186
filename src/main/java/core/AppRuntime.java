package core;

import android.app.ActivityThread;
import android.app.IApplicationThread;
import android.os.IBinder;

/** This process's ActivityThread and application thread, as ActivityManagerClient names them. */
public final class AppRuntime {
    private AppRuntime() {
    }

    public static ActivityThread currentActivityThread() {
        return o.AccessibilityNodeInfo.asInterface();
    }

    /** The binder of this process's application thread, as the activity service keeps it per process. */
    public static IBinder getAppThread() {
        IApplicationThread thread = currentActivityThread().getApplicationThread();
        return thread.asBinder();
    }

    /** The host's own main process, where the engine's services run (AppEnv.isMainProcess). */
    public static boolean isHostProcess() {
        return AppEnv.isMainProcess();
    }
}
