package core;

/** Settings of the engine that follow its log configuration. */
public final class AppSettings {
    private AppSettings() {
    }

    /** Crash logs stay on disk after they are reported only while the engine logs at debug level. */
    public static boolean keepCrashFiles() {
        return Logger.isDebugEnabled();
    }
}
