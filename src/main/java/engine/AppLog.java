package engine;

import core.Logger;

/** The hooks' error log: writes through core.Logger. */
public final class AppLog {
    private AppLog() {
    }

    public static void logError(Throwable e) {
        Logger.logError(e);
    }
}
