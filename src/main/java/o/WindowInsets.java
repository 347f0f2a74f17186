package o;

import android.app.job.JobWorkItem;

/**
 * A work item that the host's job callback hands out, as o.JobServiceContext passes it to the guest's
 * job service. Nothing in the tree states a change to it on the way back (the enqueue side,
 * o.RestoreSet, already gave its intent the host's form), so it is handed on unchanged.
 */
public final class WindowInsets {
    private WindowInsets() {
    }

    public static JobWorkItem setDefaultImpl(JobWorkItem workItem) {
        return workItem;
    }
}
