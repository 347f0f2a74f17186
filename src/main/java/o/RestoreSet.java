package o;

import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Intent;

import core.IntentRedirector;

/**
 * Rewrites a guest's enqueued job work item for the host: its Intent gets its URIs redirected
 * as the engine does for any guest intent (core.IntentRedirector.redirectIntent).
 */
public class RestoreSet {
    private RestoreSet() {}

    public static JobWorkItem getDefaultImpl(int userId, JobWorkItem workItem, String packageName) {
        if (workItem == null) {
            return null;
        }
        Intent intent = workItem.getIntent();
        if (intent == null) {
            return workItem;
        }
        Intent redirected = IntentRedirector.redirectIntent(userId, new Intent(intent),
                packageName == null ? null : new ComponentName(packageName, ""));
        return new JobWorkItem(redirected);
    }
}
