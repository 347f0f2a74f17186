package internal;

import android.content.IntentFilter;

/** Readies a guest's manifest intent filters for registering as the host's own receivers. */
public final class IntentFilterHelper {
    private IntentFilterHelper() {
    }

    /**
     * The host registers the filter as an app's receiver: its priority is kept inside the range
     * left to apps, between the system's low and high priorities.
     */
    public static void prepare(IntentFilter filter) {
        int priority = Math.min(filter.getPriority(), IntentFilter.SYSTEM_HIGH_PRIORITY - 1);
        filter.setPriority(Math.max(priority, IntentFilter.SYSTEM_LOW_PRIORITY + 1));
    }
}
