package internal;

import core.Logger;

/** Reports an engine event that went wrong (name, detail, cause) to the engine's log. */
public final class EventReporter {
    private EventReporter() {
    }

    public static void report(String event, String detail, Throwable cause) {
        Logger.warn("event " + event + ": " + detail, cause);
    }
}
