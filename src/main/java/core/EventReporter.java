package core;

import android.os.Bundle;

/**
 * Reports the engine's numbered events (e.g. 1005, a crash) with their data.
 * They go to the log until the host's bundle channel (VirtualHostImpl.sendBundle) is built.
 */
public final class EventReporter {
    private EventReporter() {
    }

    public static void report(int code, Bundle bundle) {
        Logger.info("event " + code + " " + bundle);
    }
}
