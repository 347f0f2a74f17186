package internal;

import android.content.pm.ApplicationInfo;

import o.BaseProcessRecord;

/**
 * A stub process in ProcessList: the engine's process record o.BaseProcessRecord under the
 * names ProcessList calls it by.
 */
public class ProcessRecord extends BaseProcessRecord {
    public ProcessRecord(int stubId) {
        super(stubId);
    }

    public ProcessRecord(int stubId, String processName) {
        super(stubId, processName);
    }

    /** No stub id was free for this record (stub id -1). */
    boolean $internal_isFull() {
        return isStubIdInvalid();
    }

    /** A preheated record: its stub process was started ahead of use, so it has no process name yet. */
    boolean isPreheat() {
        return isProcessNameMissing();
    }

    /** Waits (15 seconds at most) until the thread binding this record is done with it. */
    boolean waitBind() throws InterruptedException {
        return waitForLatch();
    }

    void notifyBound() {
        countDown();
    }

    /** The stub process now runs the guest package's process; the package counts as running in it. */
    void attach(ApplicationInfo info, int uid, int pid, IVirtualClient client) {
        init(info, uid, pid, client);
        addPackage(info.packageName);
    }

    IVirtualClient getClient() {
        return getParams();
    }

    void setClient(IVirtualClient client) {
        setParams(client);
    }

    void kill() {
        killProcess();
    }
}
