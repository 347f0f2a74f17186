/*
 * Tracks one hosted process: its name, stub slot id, uid and pid, client binder and app thread,
 * the packages it runs, and a one-shot latch that signals the process has started. setProcessName
 * (directly or from the two-argument constructor) creates the latch and records the start uptime;
 * countDown releases whoever blocks in waitForLatch, which gives up after 15 seconds. init fills
 * in the application info, the uid-derived fields and the binder handles, and clear drops those
 * handles again. The package set is synchronized, and its compound checks also lock on it.
 * toRunningAppProcessInfo and toString build snapshots of the current fields.
 */
package o;

import android.os.IInterface;
import android.os.SystemClock;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;

import internal.IVirtualClient;

public class BaseProcessRecord {
    // Counters whose parity drives the branch checks below.
    private static int flowCounter = 1;
    private static int flowSeed;
    /**
     * Set only by setProcessName; if that never runs it stays 0, so getElapsedTime returns the
     * whole device uptime.
     */
    private long startUptime;
    /**
     * Stored and returned as the same array reference, so changes a caller makes to it show
     * through to every later getPids call.
     */
    private int[] pids;
    /**
     * Count of one, replaced on every setProcessName; a thread already waiting on the old latch is
     * not released by a later countDown, which counts down the new one, so that waiter runs into
     * the timeout.
     */
    private CountDownLatch countDownLatch;
    /**
     * Written by init from the app id of the uid passed in, not from the application info.
     */
    boolean inIsolatedUidRange;
    private IInterface appThread;
    public java.lang.String processName;
    /**
     * True when the uid given to init is not the uid held in the application info.
     */
    boolean uidDiffers;
    public int uid;
    private int pid;
    int userId;
    private int state;
    /**
     * Client interface; its binder is what isBinderAlive pings and what init asks for the app
     * thread.
     */
    private IVirtualClient params;
    /**
     * Volatile, so a thread reading it after init sees the newly assigned object.
     */
    public volatile android.content.pm.ApplicationInfo applicationInfo;
    /**
     * Synchronized wrapper; getPackages hands out this live set, so a caller iterating it must
     * hold its lock, as the set's own methods here do.
     */
    private final java.util.Set<java.lang.String> packages = Collections.synchronizedSet(new java.util.HashSet<>());
    /**
     * Final and set only by a constructor; the value -1 marks the record as invalid in
     * isStubIdInvalid.
     */
    public final int stubId;

    /**
     * Leaves processName, the latch and the start time unset, so isProcessNameMissing reports true
     * and waitForLatch returns false until setProcessName is called.
     */
    public BaseProcessRecord(int stubId) {
        this.stubId = stubId;
    }

    public BaseProcessRecord(int stubId, java.lang.String processName) {
        this.stubId = stubId;
        setProcessName(processName);
    }

    public void setParams(IVirtualClient params) {
        int step = flowCounter = (flowSeed + 39) % 128;
        this.params = params;
        flowSeed = (step + 43) % 128;
    }

    /**
     * applicationInfo must not be null, because its uid is read straight away; the uid, pid and
     * client are stored as given, and userId is derived from the uid.
     */
    public void init(android.content.pm.ApplicationInfo applicationInfo, int uid, int pid, IVirtualClient params) {
        int step = flowSeed + 49;
        flowCounter = step % 128;
        boolean differs;
        if (step % 2 == 0) {
            this.applicationInfo = applicationInfo;
            int appUid = applicationInfo.uid;
            ((BaseProcessRecord) null).superHashCode();
            if (appUid != uid) {
                flowCounter = (flowSeed + 117) % 128;
                differs = true;
            } else {
                differs = false;
            }
        } else {
            this.applicationInfo = applicationInfo;
            if (applicationInfo.uid != uid) {
                flowCounter = (flowSeed + 117) % 128;
                differs = true;
            } else {
                differs = false;
            }
        }
        this.uidDiffers = differs;
        // Whether the app id lies within 90000..98999.
        boolean inRange;
        // For an app id of 90000 or 98999 the flag becomes true, while 89999 or 99000 gives false.
        if (InterruptedIOException.getAppId(uid) >= 90000) {
            int next = flowCounter + 1;
            flowSeed = next % 128;
            if (next % 2 != 0) {
                int appId = InterruptedIOException.getAppId(uid);
                int length = ((java.lang.Object[]) null).length;
                inRange = appId <= 98999;
            } else {
                inRange = InterruptedIOException.getAppId(uid) <= 98999;
            }
        } else {
            inRange = false;
        }
        this.inIsolatedUidRange = inRange;
        this.uid = uid;
        this.userId = InterruptedIOException.getUserId(uid);
        this.pid = pid;
        this.params = params;
        // A null params or a failing getAppThread is caught here and logged, and appThread then
        // keeps whatever value it held before.
        try {
            this.appThread = ViewStructure.asApplicationThread(params.getAppThread());
        } catch (java.lang.Exception e) {
            FileOutputStream.logException(e);
        }
        int last = flowSeed + 47;
        flowCounter = last % 128;
        if (last % 2 != 0) {
            return;
        }
        int length = ((java.lang.Object[]) null).length;
    }

    /**
     * Calling this again restarts the elapsed-time clock and replaces the latch, so a record can
     * be reused for a new start.
     */
    public void setProcessName(java.lang.String processName) {
        this.processName = processName;
        this.countDownLatch = new CountDownLatch(1);
        this.startUptime = SystemClock.uptimeMillis();
        flowSeed = (flowCounter + 59) % 128;
    }

    /**
     * Does nothing when no latch exists; further calls after the first are harmless because the
     * count is already zero.
     */
    public void countDown() {
        CountDownLatch latch = this.countDownLatch;
        if (latch != null) {
            int step = flowSeed + 109;
            flowCounter = step % 128;
            latch.countDown();
            if (step % 2 == 0) {
                int quotient = 93 / 0;
            }
            flowSeed = (flowCounter + 125) % 128;
        }
        int step = flowSeed + 81;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            return;
        }
        ((BaseProcessRecord) null).superHashCode();
    }

    /**
     * Returns true when countDown ran within 15 seconds or had already run; a timeout or a missing
     * latch returns false, and each case logs a warning that includes toString.
     */
    public boolean waitForLatch() throws java.lang.InterruptedException {
        int step = (flowCounter + 103) % 128;
        flowSeed = step;
        CountDownLatch latch = this.countDownLatch;
        if (latch != null) {
            step += 61;
            flowCounter = step % 128;
            boolean await;
            if (step % 2 == 0) {
                await = latch.await(15L, java.util.concurrent.TimeUnit.SECONDS);
                int quotient = 98 / 0;
            } else {
                await = latch.await(15L, java.util.concurrent.TimeUnit.SECONDS);
            }
            if (!await) {
                FileOutputStream.logWarning("wait process timeout record:" + this);
            }
            int next = flowSeed + 19;
            flowCounter = next % 128;
            if (next % 2 == 0) {
                int length = ((java.lang.Object[]) null).length;
            }
            return await;
        }
        FileOutputStream.logWarning("countDownLatch is null" + this);
        return false;
    }

    /**
     * True only while processName is null, which holds after the stubId-only constructor until
     * setProcessName runs.
     */
    public boolean isProcessNameMissing() {
        boolean missing = false;
        if (this.processName != null) {
            flowCounter = (flowSeed + 55) % 128;
        } else {
            int step = flowSeed + 91;
            flowCounter = step % 128;
            missing = true;
            if (step % 2 != 0) {
                missing = true;
            }
        }
        return missing;
    }

    /**
     * Only the exact value -1 counts as invalid; other negative ids pass.
     */
    public boolean isStubIdInvalid() {
        boolean invalid = false;
        if (this.stubId == -1) {
            flowCounter = (flowSeed + 57) % 128;
            invalid = true;
        }
        flowCounter = (flowSeed + 93) % 128;
        return invalid;
    }

    public int getPid() {
        int step = flowSeed + 21;
        flowCounter = step % 128;
        int value;
        if (step % 2 != 0) {
            value = this.pid;
        } else {
            value = this.pid;
            int quotient = 70 / 0;
        }
        return value;
    }

    void setPid(int pid) {
        int counter = flowCounter;
        int step = counter + 83;
        flowSeed = step % 128;
        boolean odd = step % 2 != 0;
        this.pid = pid;
        if (odd) {
            int quotient = 26 / 0;
        }
        counter += 113;
        flowSeed = counter % 128;
        if (counter % 2 == 0) {
            return;
        }
        int quotient = 44 / 0;
    }

    public java.util.Set<java.lang.String> getPackages() {
        int step = flowSeed + 53;
        flowCounter = step % 128;
        java.util.Set<java.lang.String> set;
        if (step % 2 != 0) {
            set = this.packages;
        } else {
            set = this.packages;
            int length = ((java.lang.Object[]) null).length;
        }
        return set;
    }

    /**
     * Takes the array from the synchronized set in one call, so it is a consistent copy even while
     * other threads add packages.
     */
    public java.lang.String[] getPackageArray() {
        java.util.Set<java.lang.String> set = this.packages;
        java.lang.String[] names;
        if (set == null) {
            names = new java.lang.String[0];
        } else {
            int step = flowSeed + 113;
            flowCounter = step % 128;
            if (step % 2 == 0) {
                names = set.toArray(new java.lang.String[0]);
            } else {
                names = set.toArray(new java.lang.String[0]);
            }
        }
        flowSeed = (flowCounter + 79) % 128;
        return names;
    }

    int[] getPids() {
        int counter = flowCounter;
        flowSeed = (counter + 13) % 128;
        int[] result = this.pids;
        flowSeed = (counter + 61) % 128;
        return result;
    }

    void setPids(int[] pids) {
        int step = flowCounter = (flowSeed + 87) % 128;
        this.pids = pids;
        flowSeed = (step + 123) % 128;
    }

    public IVirtualClient getParams() {
        int step = flowCounter + 87;
        flowSeed = step % 128;
        IVirtualClient value;
        if (step % 2 == 0) {
            value = this.params;
        } else {
            value = this.params;
            ((BaseProcessRecord) null).superHashCode();
        }
        flowSeed = (flowCounter + 27) % 128;
        return value;
    }

    public IInterface getAppThread() {
        int counter = flowCounter;
        flowSeed = (counter + 117) % 128;
        IInterface value = this.appThread;
        int step = counter + 87;
        flowSeed = step % 128;
        if (step % 2 != 0) {
            int length = ((java.lang.Object[]) null).length;
        }
        return value;
    }

    /**
     * False when no client is set, for example after clear, or when pingBinder reports the remote
     * side gone.
     */
    public boolean isBinderAlive() {
        IInterface binder = this.params;
        boolean alive = false;
        if (binder != null && binder.asBinder().pingBinder()) {
            int step = flowCounter + 39;
            int next = step % 128;
            flowSeed = next;
            if (step % 2 != 0) {
                alive = true;
            }
            alive = true;
            next += 7;
            flowCounter = next % 128;
        }
        return alive;
    }

    /**
     * Drops only the binder handles; pid, uid, name, state and packages are kept, so toString
     * still describes the record.
     */
    public void clear() {
        int step = flowCounter = (flowSeed + 23) % 128;
        this.params = null;
        this.appThread = null;
        flowSeed = (step + 71) % 128;
    }

    /**
     * A name already present is ignored, because the backing collection is a set.
     */
    public void addPackage(java.lang.String packageName) {
        synchronized (this.packages) {
            this.packages.add(packageName);
        }
    }

    public boolean containsPackage(java.lang.String packageName) {
        synchronized (this.packages) {
            java.util.Set<java.lang.String> set = this.packages;
            return set != null && set.contains(packageName);
        }
    }

    public boolean hasNoPackages() {
        synchronized (this.packages) {
            java.util.Set<java.lang.String> set = this.packages;
            return set == null || set.isEmpty();
        }
    }

    /**
     * Only a positive pid is signalled; 0 or a negative pid is logged as an error instead, and any
     * Throwable from the kill call is caught and logged.
     */
    public void killProcess() {
        int step = flowSeed + 101;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            int quotient = 82 / 0;
        }
        try {
            int pid = this.pid;
            if (pid > 0) {
                android.os.Process.killProcess(pid);
            } else {
                FileOutputStream.logError("kill process failed, pid is " + this.pid);
            }
        } catch (java.lang.Throwable th) {
            FileOutputStream.logError("kill process failed, " + th.getMessage());
        }
        flowCounter = (flowSeed + 79) % 128;
    }

    /**
     * pkgList receives a fresh array, so later package additions do not change a returned
     * snapshot.
     */
    public android.app.ActivityManager.RunningAppProcessInfo toRunningAppProcessInfo() {
        android.app.ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new android.app.ActivityManager.RunningAppProcessInfo();
        runningAppProcessInfo.pid = this.pid;
        runningAppProcessInfo.uid = this.uid;
        runningAppProcessInfo.pkgList = getPackageArray();
        runningAppProcessInfo.processName = this.processName;
        flowCounter = (flowSeed + 5) % 128;
        return runningAppProcessInfo;
    }

    /**
     * The state is only stored; among these methods it is read back only by toString.
     */
    public void setState(int state) {
        int step = flowSeed + 33;
        int next = step % 128;
        flowCounter = next;
        boolean even = step % 2 == 0;
        this.state = state;
        if (even) {
            int quotient = 88 / 0;
        }
        next += 79;
        flowSeed = next % 128;
    }

    /**
     * Measured with uptimeMillis, which does not advance during deep sleep, from the last
     * setProcessName.
     */
    public long getElapsedTime() {
        flowSeed = (flowCounter + 119) % 128;
        long uptimeMillis = SystemClock.uptimeMillis();
        long start = this.startUptime;
        flowCounter = (flowSeed + 37) % 128;
        return uptimeMillis - start;
    }

    @Override
    public java.lang.String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ProcessRecord{pid=");
        sb.append(this.pid);
        sb.append(", stubId=");
        sb.append(this.stubId);
        sb.append(", uid=");
        sb.append(this.uid);
        sb.append(", processName='");
        sb.append(this.processName);
        sb.append("', pkgList=");
        sb.append(this.packages);
        sb.append(", state: ");
        sb.append(this.state);
        sb.append('}');
        java.lang.String obj = sb.toString();
        flowCounter = (flowSeed + 3) % 128;
        return obj;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
