package engine;

import core.Logger;

/** The hooks' error log: writes through core.Logger. */
public final class AppLog {
    private AppLog() {
    }

    public static void logError(Throwable e) {
        Logger.logError(e);
    }

    public static void logException(Throwable e) {
        Logger.logException(e);
    }

    public static void log(String message) {
        Logger.log(message);
    }
}
