/*
 * Tracks guest processes that run inside numbered stub processes, from reserving a stub id to
 * dropping the record. onCreateBusinessScene picks or reserves a ProcessRecord under the processes
 * lock. ABTestCenter then calls the referrer's stub content provider to initialize that record,
 * watches the client binder for death, may block for runtime permissions, and moves the record
 * from pendingStarts into processes under its pid. After a successful bind, preheatProcess posts
 * work to a private handler thread, which starts idle stub processes up to a configured count;
 * later starts can take these over through makeupProxy. Both SparseArrays are guarded by the
 * processes monitor, and listeners has its own lock.
 */
package internal;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;

import com.calvitia.sdk.jni.Native;
import com.calvitia.sdk.proxy.RequestPermissionsActivity;
import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import core.Logger;
import core.VirtualPackageManager;
import core.IRequestPermissionsCallback;
import o.HostEnv;
import o.PermissionManagerImpl;
import o.PermissionUtils;

public class ProcessList {
    // running processes, keyed by pid
    private final SparseArray<ProcessRecord> processes = new SparseArray<>();
    /**
     * Told through notifyProcessDied when a bound client's binder dies; guarded by its own
     * monitor, not by processes.
     */
    private final List<PreheatListener> listeners = new ArrayList<>();
    // records that are being started or preheated, keyed by stub id
    private final SparseArray<ProcessRecord> pendingStarts = new SparseArray<>();
    /**
     * Runs preheat work one task at a time on its own looper, so the thread that binds a process
     * does not wait for idle stubs to start.
     */
    private final Handler preheatHandler;
    /**
     * Lazily created and guarded by the class lock in getDefault.
     */
    private static ProcessList sDefault;

    /** The engine's process table, made when the engine first starts a guest process. */
    public static synchronized ProcessList getDefault() {
        if (sDefault == null) {
            sDefault = new ProcessList();
        }
        return sDefault;
    }

    public ProcessList() {
            // The thread is started before the Handler is built because getLooper needs a running
            // HandlerThread; each ProcessList owns one such thread.
            HandlerThread handlerThread = new HandlerThread("preheat-process-thread");
            handlerThread.start();
            this.preheatHandler = new Handler(handlerThread.getLooper());
        }

    void addListener(PreheatListener preheatListener) {
            synchronized (this.listeners) {
                this.listeners.add(preheatListener);
            }
        }

    void removeListener(PreheatListener preheatListener) {
            synchronized (this.listeners) {
                this.listeners.remove(preheatListener);
            }
        }

    /**
     * Copies the listener list under its lock and calls each listener outside it, so a listener
     * may add or remove listeners without a ConcurrentModificationException. A listener that
     * throws is logged, and the rest are still called.
     */
    void notifyProcessDied(ProcessRecord processRecord) {
        try {
            ArrayList<PreheatListener> arrayList;
            synchronized (this.listeners) {
                arrayList = new ArrayList<>(this.listeners);
            }
            Iterator<PreheatListener> it2 = arrayList.iterator();
            while (it2.hasNext()) {
                PreheatListener preheatListener = it2.next();
                try {
                    preheatListener.onProcessDied(processRecord);
                } catch (Exception e2) {
                    Logger.e("notify process died, " + processRecord + ", " + e2.getMessage());
                }
            }
        } catch (Exception e3) {
            Logger.e("notify process died, " + processRecord, e3);
        }
    }

    /**
     * str is the package, str2 the process name, i a stub id or -1 and z a flag to force a new
     * record. With -1, a running process of that name is reused, or a pending start of that name
     * is waited for once, or a preheated stub or the lowest free id is taken. With a given id and
     * z false, a process of that name already running must sit on that id, or else a preheated
     * record on that id, or that id if free, is used. An unknown package or one still installing
     * fails first.
     */
    public ProcessRecord onCreateBusinessScene(String str, String str2, int i, boolean z) throws Exception {
        ProcessRecord processRecord;
        PackageSettingEx packageSetting = VirtualPackageManager.getDefault().getPackageSetting(str);
        if (packageSetting == null) {
            throw new PackageManager.NameNotFoundException("[" + str + "] not installed");
        }
        String referrer = VirtualPackageManager.getDefault().getReferrer(str);
        if (VirtualPackageManager.getDefault().isPackageInstallationInProgress(str)) {
            throw new IllegalStateException("[" + str + "] is installing");
        }
        if (i == -1) {
            int i2 = 0;
            boolean z2 = false;
            // The loop runs at most twice. Pass one finds a pending start, leaves the lock and
            // waits. Pass two returns the now running record, takes a new record if the pending
            // one has gone, or throws if it is still pending.
            while (true) {
                ProcessRecord ownerProcess;
                synchronized (this.processes) {
                    ProcessRecord running = findProcessByName(str2);
                    if (running != null) {
                        return running;
                    }
                    // A start of the same name is already in flight; checking here keeps one name
                    // from getting two stub processes.
                    ownerProcess = getOwnerProcess(str2);
                    if (ownerProcess == null) {
                        ProcessRecord poolProcess = getPoolProcess(referrer, str2);
                        // When all stub ids are taken, the new record carries stub id -1 and is
                        // not put into pendingStarts.
                        processRecord = poolProcess == null ? $internal_createBusinessScene(str2) : poolProcess;
                        break;
                    }
                }
                // a second round means the first wait for the pending start did not finish it
                if (i2 != 0) {
                    long j2 = ownerProcess.getElapsedTime();
                    Logger.e("ProcessList", "process [" + str2 + "] bind wait error waitRet: " + z2 + " elapsedTime " + j2 + " starting: " + ownerProcess, null);
                    throw new UnsupportedOperationException("process [" + str2 + "] bind wait error waitRet: " + z2 + " starting: " + String.valueOf(ownerProcess) + "  startTime: " + j2);
                }
                Logger.w("ProcessList wait bindProcess: " + str2);
                // Waits outside the processes lock because ABTestCenter's finally needs that lock
                // to drop the pending entry before it signals the record.
                z2 = ownerProcess.waitBind();
                i2 = 1;
            }
        } else {
            synchronized (this.processes) {
                if (z) {
                    // Reserves id i without checking that it is free; SparseArray.put replaces any
                    // pending record already on i.
                    processRecord = newProcessRecordLocked(str2, i);
                } else {
                    ProcessRecord existing = findProcessByName(str2);
                    if (existing != null) {
                        // A name that already runs on another stub is rejected rather than bound a
                        // second time.
                        if (existing.stubId != i) {
                            throw new InvalidParameterException("process [" + str2 + "]  already exists");
                        }
                        return existing;
                    }
                    // With an explicit id, only a preheated record on exactly that id can be taken
                    // over, and only when the referrer is the host.
                    processRecord = makeupProxy(referrer, str2, i);
                    if (processRecord == null) {
                        // The id is held by a pending or running record, so a new record on it
                        // would collide.
                        if (!isStubIdFree(i)) {
                            throw new InvalidParameterException("process [" + str2 + "] bind fail stubId [" + i + "] is not free ");
                        }
                        processRecord = newProcessRecordLocked(str2, i);
                    }
                }
            }
        }
        if (processRecord.$internal_isFull()) {
            throw new InvalidParameterException("process [" + str2 + "] bind getId fail");
        }
        // The package's appId is passed on as the uid of the new process.
        return ABTestCenter(processRecord, str, str2, packageSetting.appId);
    }

    private ProcessRecord getOwnerProcess(String str) {
        // Linear scan, so the first pending record in stub id order wins; callers hold the
        // processes lock. TextUtils.equals accepts null on either side.
        for (int i = 0; i < this.pendingStarts.size(); i++) {
            ProcessRecord processRecord = this.pendingStarts.valueAt(i);
            if (TextUtils.equals(str, processRecord.processName)) {
                return processRecord;
            }
        }
        return null;
    }

    /**
     * Turns any failure of the provider call into null after logging it: IllegalArgumentException
     * with the method and extras, any other Throwable in full. ABTestCenter reports null as a
     * failed bind.
     */
    private Bundle callStubProviderSafely(int i, String str, String str2, Bundle bundle) {
        try {
            return callStubProvider(i, str, str2, bundle);
        } catch (IllegalArgumentException e) {
            Logger.e(e.getMessage() + ", call " + str2 + "(" + bundle + ")");
        } catch (Throwable e) {
            Logger.d(e);
        }
        return null;
    }

    private Bundle callStubProvider(int i, String str, String str2, Bundle bundle) {
        // Each stub id yields its own authority: the referrer package, then
        // ".calvitia.stub.provider", then the stub id suffix.
        String authority = str + ".calvitia.stub.provider" + StubAuthorities.toHex(i);
        // Calling the provider reaches whatever process hosts that authority; Android starts that
        // process if it is not running.
        Uri uri = new Uri.Builder().scheme("content").authority(authority).build();
        return HostEnv.getContext().getContentResolver().call(uri, str2, null, bundle);
    }

    private ProcessRecord getPoolProcess(String str, String str2) {
        // With -1, makeupProxy takes any preheated record instead of one on a given id.
        return makeupProxy(str, str2, -1);
    }

    // takes over a preheated stub process, only for processes referred by the host package
    private ProcessRecord makeupProxy(String str, String str2, int i) {
        try {
            // Other referrers get null, and callers fall back to a fresh stub id.
            if (!TextUtils.equals(HostEnv.getPackageName(), str)) {
                return null;
            }
            ProcessRecord processRecord;
            if (i == -1) {
                processRecord = findPreheatedRecord();
            } else {
                processRecord = getPreheatedRecord(i);
            }
            if (processRecord == null) {
                return processRecord;
            }
            // The record stays in pendingStarts under its stub id; naming it lets getOwnerProcess
            // and later findProcessByName match it.
            processRecord.setProcessName(str2);
            return processRecord;
        } catch (Exception e) {
            Logger.d(e);
        }
        return null;
    }

    private ProcessRecord getPreheatedRecord(int i) {
        ProcessRecord processRecord = this.pendingStarts.get(i);
        if (processRecord != null && processRecord.isPreheat()) {
            return processRecord;
        }
        return null;
    }

    private ProcessRecord findPreheatedRecord() {
        // SparseArray keeps keys sorted, so this returns the preheated record with the lowest stub
        // id.
        for (int i = 0; i < this.pendingStarts.size(); i++) {
            ProcessRecord processRecord = this.pendingStarts.valueAt(i);
            if (processRecord.isPreheat()) {
                return processRecord;
            }
        }
        return null;
    }

    /**
     * Binds the reserved record to a real process and returns it. The finally block runs on
     * success and on failure: it drops the pending entry and signals the record, so callers
     * waiting on it in onCreateBusinessScene go on. The pool is refilled only after a bind that
     * did not throw.
     */
    private ProcessRecord ABTestCenter(ProcessRecord processRecord, String str, String str2, int i) throws Exception {
        try {
            String referrer = VirtualPackageManager.getDefault().getReferrer(str);
            PackageInfo packageInfo = VirtualPackageManager.getDefault().getPackageInfo(str, 0);
            if (packageInfo == null) {
                throw new NullPointerException("[" + str + "] not Installed");
            }
            // Everything the stub process needs to become this guest: package, process name, stub
            // id, uid, referrer and package info with version.
            Bundle bundle = new Bundle();
            bundle.putString("package_name", str);
            bundle.putString("process_name", str2);
            bundle.putInt("stub_id", processRecord.stubId);
            bundle.putInt("uid", i);
            bundle.putString("referrer", referrer);
            bundle.putParcelable("package_info", packageInfo);
            bundle.putLong("version_code", packageInfo.versionCode);
            bundle.putString("version_name", packageInfo.versionName);
            long uptimeMillis = SystemClock.uptimeMillis();
            // States rise with progress: 2 before the provider call, 3 after it, 4 after attach, 5
            // after permissions, 6 once listed by pid, 7 once out of pendingStarts.
            processRecord.setState(2);
            Logger.d("ProcessList bindProcessLocked [" + str2 + "] stubId = " + processRecord.stubId + ", referrer = " + referrer);
            Bundle result = callStubProviderSafely(processRecord.stubId, referrer, "_stub_init_process_", bundle);
            processRecord.setState(3);
            Logger.d("ProcessList bindProcessLocked [" + str2 + "] stubId = " + processRecord.stubId + ", referrer = " + referrer + ", "
                    + (SystemClock.uptimeMillis() - uptimeMillis) + "ms, " + BundleDumper.dump(result));
            // Null covers both a failed provider call and a provider that replied with nothing.
            if (result == null) {
                throw new UnsupportedOperationException("process [" + str2 + "] bind failed");
            }
            int pid = result.getInt("pid");
            IBinder clientBinder = result.getBinder("client");
            IVirtualClient client = IVirtualClient.Stub.asInterface(clientBinder);
            // asInterface yields null for a null binder. The stub process that did start is then
            // killed. If the reply had no pid, getInt returns 0 and killProcess does nothing.
            if (client == null) {
                killProcess(pid);
                throw new UnsupportedOperationException("process [" + str2 + "] bind failed");
            }
            try {
                // The recipient unlinks itself and notifies listeners; it does not change the
                // processes table itself.
                clientBinder.linkToDeath(new IBinder.DeathRecipient() {
                    @Override
                    public void binderDied() {
                        clientBinder.unlinkToDeath(this, 0);
                        ProcessList.this.notifyProcessDied(processRecord);
                    }
                }, 0);
            } catch (RemoteException e) {
                Logger.printStackTrace(e);
            }
            processRecord.attach(packageInfo.applicationInfo, i, pid, client);
            processRecord.setState(4);
            // Can block this thread until the user answers the permission dialog.
            requestPermissionsIfNeeded(processRecord);
            processRecord.setState(5);
            // Only from this step on do findProcessByName and getProcess see the record.
            addProcess(processRecord);
            processRecord.setState(6);
            Logger.d("start process " + processRecord);
        } finally {
            // Taken under the processes lock because other threads scan pendingStarts for free ids
            // and owners.
            synchronized (this.processes) {
                this.pendingStarts.remove(processRecord.stubId);
            }
            processRecord.setState(7);
            Logger.d("ProcessList remove PendingStarts [" + str2 + "] stubId = " + processRecord.stubId);
            // Signals the record so that a thread waiting on it in onCreateBusinessScene can check
            // again.
            processRecord.notifyBound();
        }
        // The referrer is looked up once more; preheatProcess ignores any referrer that is not the
        // host.
        preheatProcess(VirtualPackageManager.getDefault().getReferrer(str));
        return processRecord;
    }

    private int countPreheatProcesses() {
        synchronized (this.processes) {
            int count = 0;
            for (int i = 0; i < this.pendingStarts.size(); i++) {
                if (this.pendingStarts.valueAt(i).isPreheat()) {
                    count++;
                }
            }
            return count;
        }
    }

    /**
     * An empty referrer means the host package; any other referrer returns without work. The real
     * work is posted to preheatHandler, so the caller does not block.
     */
    public void preheatProcess(String str) {
        try {
            if (TextUtils.isEmpty(str)) {
                str = HostEnv.getPackageName();
            }
            if (!HostEnv.getPackageName().equals(str)) {
                return;
            }
            // Effectively final copy for the lambda.
            String referrer = str;
            this.preheatHandler.post(() -> doPreheatProcess(referrer));
        } catch (Exception e) {
            Logger.w("ProcessList preheat process failed", e);
        }
    }

    private void doPreheatProcess(String str) {
        try {
            // A negative setting counts as 0, and 0 turns preheating off.
            int max = Math.max(0, o.ConfigurationService.getDefault().getConfiguration().getMaxPreheatProcessCount());
            if (max == 0) {
                return;
            }
            int count = countPreheatProcesses();
            if (count >= max) {
                Logger.w("ProcessList preheat process " + count + " >= " + max);
                return;
            }
            // Example: max 3 with 1 preheated record already pending gives forkCount 2, so two
            // unnamed records are reserved and the provider is asked to preheat each.
            int forkCount = max - count;
            Logger.d("ProcessList preheat process forkCount = " + forkCount + ", preheatProcessCount = " + count
                    + ", maxPreheatCount = " + max);
            if (forkCount > 0) {
                for (int i = 0; i < forkCount; i++) {
                    IBinder binder = null;
                    // The unnamed record sits in pendingStarts until a bind takes it over or its
                    // binder dies.
                    ProcessRecord processRecord = $internal_createBusinessScene((String) null);
                    if (processRecord.$internal_isFull()) {
                        Logger.w("ProcessList preheat process id unknown", new Object[0]);
                    } else {
                        Logger.d("ProcessList _stub_preheat_process_ [" + str + "] stubId = "
                                + processRecord.stubId + ", referrer = " + str);
                        try {
                            // The unwrapped call is used so that any exception reaches the catch
                            // below, which drops the reservation.
                            Bundle bundle = callStubProvider(processRecord.stubId, str, "_stub_preheat_process_", null);
                            if (bundle != null) {
                                binder = bundle.getBinder("client");
                            }
                            if (binder != null) {
                                // If the idle stub dies before a bind takes it over, its stub id
                                // is freed for reuse.
                                binder.linkToDeath(() -> removePendingStart(processRecord), 0);
                                processRecord.setClient(IVirtualClient.Stub.asInterface(binder));
                            }
                            Logger.d("ProcessList preheat process, result = " + BundleDumper.dump(bundle));
                        } catch (Exception e) {
                            Logger.printStackTrace(e);
                            synchronized (this.processes) {
                                this.pendingStarts.remove(processRecord.stubId);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.w("ProcessList preheat process failed", e);
        }
    }

    /**
     * Runs on a binder death thread, so the processes lock is taken.
     */
    private void removePendingStart(ProcessRecord processRecord) {
        synchronized (this.processes) {
            this.pendingStarts.remove(processRecord.stubId);
        }
    }

    public ProcessRecord getProcess(int i) {
        // Keyed by pid, so this finds only started processes, never pending ones.
        synchronized (this.processes) {
            return this.processes.get(i);
        }
    }

    /** The uid of the started guest process with this pid, or -1 (the cleared entry) for any other pid. */
    public int getUidByPid(int pid) {
        ProcessRecord processRecord = getProcess(pid);
        return processRecord != null ? processRecord.uid : -1;
    }

    /**
     * Searches started processes only, in pid order; a pending start of the same name is not seen.
     */
    public ProcessRecord findProcessByName(String str) {
        synchronized (this.processes) {
            for (int i = 0; i < this.processes.size(); i++) {
                ProcessRecord processRecord = this.processes.valueAt(i);
                if (processRecord.processName.equals(str)) {
                    return processRecord;
                }
            }
            return null;
        }
    }

    /**
     * A process can host several packages, so one package may match several records; the result is
     * a snapshot list.
     */
    List<ProcessRecord> getProcessesByPackage(String str) {
        List<ProcessRecord> list = new ArrayList<>();
        synchronized (this.processes) {
            for (int i = 0; i < this.processes.size(); i++) {
                ProcessRecord processRecord = this.processes.valueAt(i);
                if (processRecord.getPackages().contains(str)) {
                    list.add(processRecord);
                }
            }
            return list;
        }
    }

    /**
     * Records that have no client yet are skipped; exceptions are logged, and the part collected
     * so far is returned.
     */
    List<IVirtualClient> getClients() {
        List<IVirtualClient> list = new ArrayList<>();
        try {
            synchronized (this.processes) {
                for (int i = 0; i < this.processes.size(); i++) {
                    ProcessRecord processRecord = this.processes.valueAt(i);
                    if (processRecord.getClient() != null) {
                        list.add(processRecord.getClient());
                    }
                }
            }
        } catch (Exception e) {
            Logger.d(e);
        }
        return list;
    }

    public List<ProcessRecord> getProcesses() {
        List<ProcessRecord> list = new ArrayList<>();
        synchronized (this.processes) {
            for (int i = 0; i < this.processes.size(); i++) {
                list.add(this.processes.valueAt(i));
            }
            return list;
        }
    }

    public List<String> getPackageNames() {
        // LinkedHashSet removes duplicates and keeps pid order; a record whose package name cannot
        // be read is logged and skipped.
        Set<String> set = new LinkedHashSet<>();
        synchronized (this.processes) {
            for (int i = 0; i < this.processes.size(); i++) {
                try {
                    set.add(this.processes.valueAt(i).applicationInfo.packageName);
                } catch (Exception e) {
                    Logger.w("get package names [" + i + "] failed , " + e.getMessage());
                }
            }
        }
        return new ArrayList<>(set);
    }

    public List<String> getProcessNames() {
        Set<String> set = new LinkedHashSet<>();
        synchronized (this.processes) {
            for (int i = 0; i < this.processes.size(); i++) {
                try {
                    set.add(this.processes.valueAt(i).processName);
                } catch (Exception e) {
                    Logger.w("get process names [" + i + "] failed , " + e.getMessage());
                }
            }
        }
        return new ArrayList<>(set);
    }

    /**
     * The native pid-to-uid mapping is set under the same lock, so it stays in step with the
     * table; a record with the same pid replaces the older one.
     */
    void addProcess(ProcessRecord processRecord) {
        synchronized (this.processes) {
            this.processes.put(processRecord.getPid(), processRecord);
            Native.setPidSelfUid(processRecord.getPid(), processRecord.uid);
        }
    }

    /**
     * The native mapping is reset to -1 before the record is dropped, the value getUidByPid also
     * returns for unknown pids.
     */
    void removeProcess(int i) {
        synchronized (this.processes) {
            Native.setPidSelfUid(i, -1);
            this.processes.remove(i);
        }
    }

    /**
     * Takes the processes lock itself, which is reentrant for callers that already hold it. With
     * -1 the lowest free id is chosen: if stubs 1 and 2 run and 3 is pending, it picks 4. With no
     * free id it returns an unregistered record on id -1.
     */
    private ProcessRecord newProcessRecordLocked(String str, int i) {
        synchronized (this.processes) {
            if (i == -1) {
                i = findFreeStubId();
            }
            if (i != -1) {
                ProcessRecord processRecord;
                // Preheat passes null, so preheated records are made without a process name.
                if (TextUtils.isEmpty(str)) {
                    processRecord = new ProcessRecord(i);
                } else {
                    processRecord = new ProcessRecord(i, str);
                }
                processRecord.setState(1);
                Logger.d("ProcessList newProcessRecordLocked [" + str + "] stubId = " + i);
                this.pendingStarts.put(i, processRecord);
                return processRecord;
            }
        }
        return new ProcessRecord(-1);
    }

    private ProcessRecord $internal_createBusinessScene(String str) {
        return newProcessRecordLocked(str, -1);
    }

    /**
     * Ids run from 1 to 99, so 0 is never handed out; an id counts as taken if a running record
     * uses it or pendingStarts holds it.
     */
    int findFreeStubId() {
        synchronized (this.processes) {
            List<Integer> arrayList = new ArrayList<>();
            for (int i = 0; i < this.processes.size(); i++) {
                arrayList.add(Integer.valueOf(this.processes.valueAt(i).stubId));
            }
            for (int i = 1; i < 100; i++) {
                if (!arrayList.contains(i) && this.pendingStarts.get(i) == null) {
                    return i;
                }
            }
            return -1;
        }
    }

    /**
     * Checks the same two sources as findFreeStubId but does not check the 1 to 99 range.
     */
    boolean isStubIdFree(int i) {
        synchronized (this.processes) {
            if (this.pendingStarts.get(i) != null) {
                return false;
            }
            for (int i2 = 0; i2 < this.processes.size(); i2++) {
                if (i == this.processes.valueAt(i2).stubId) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * With z true a matching process name also counts; a process that hosts package str counts
     * either way. Example: isRunning("p", false) is true only when some record lists package p.
     */
    public boolean isRunning(String str, boolean z) {
        synchronized (this.processes) {
            for (int i = 0; i < this.processes.size(); i++) {
                ProcessRecord processRecord = this.processes.valueAt(i);
                if (z && processRecord.processName.equals(str)) {
                    return true;
                }
                if (processRecord.getPackages().contains(str)) {
                    return true;
                }
            }
            return false;
        }
    }

    // blocks until the user answered the runtime permission request of the package
    private void requestPermissionsIfNeeded(ProcessRecord processRecord) {
        // No requested permissions means nothing to ask, and the bind continues at once.
        String[] permissions = PackagePermissions.getRequestedPermissions(processRecord.applicationInfo.packageName);
        if (permissions == null) {
            return;
        }
        if (permissions.length <= 0) {
            return;
        }
        if (!PermissionUtils.hasPermissions(permissions)) {
            // If the permissions cannot be requested, binding continues without them and does not
            // wait.
            if (!PermissionUtils.canRequest(permissions)) {
                return;
            }
            ConditionVariable variable = new ConditionVariable();
            requestPermissions(permissions, variable);
            // Waits with no timeout until PermissionCallback or the pre-23 branch opens the
            // variable.
            variable.block();
        }
    }

    private void requestPermissions(String[] permissions, ConditionVariable variable) {
        // Runtime permission dialogs exist from API 23; on older releases the variable opens at
        // once.
        if (Build.VERSION.SDK_INT >= 23) {
            RequestPermissionsActivity.start(HostEnv.getContext(), permissions,
                    new PermissionCallback(this, variable));
        } else {
            variable.open();
        }
    }

    /**
     * Kills each record from a snapshot; unlike killPackage, the records stay in the table.
     */
    void killAll() {
        Iterator<ProcessRecord> iterator = getProcesses().iterator();
        while (iterator.hasNext()) {
            iterator.next().kill();
        }
    }

    /** Kills the stub processes that run the package and drops their records. */
    public void killPackage(String packageName) {
        for (ProcessRecord processRecord : getProcessesByPackage(packageName)) {
            processRecord.kill();
            removeProcess(processRecord.getPid());
        }
    }

    /**
     * A pid of 0 or less is logged and skipped, and any failure to kill is logged rather than
     * thrown.
     */
    public void killProcess(int i) {
        try {
            if (i <= 0) {
                Logger.e("kill process failed, pid is " + i);
                return;
            }
            android.os.Process.killProcess(i);
        } catch (Throwable e) {
            Logger.e("kill process failed, " + e.getMessage());
        }
    }

    /** Hands the host's answer to a runtime permission request on, and wakes the binding thread. */
    static class PermissionCallback extends IRequestPermissionsCallback.Stub {
        /**
         * The owning list and the variable the binding thread waits on in
         * requestPermissionsIfNeeded.
         */
        final ProcessList this$0;
        final ConditionVariable val$variable;

        PermissionCallback(ProcessList processList, ConditionVariable variable) {
            super();
            this.this$0 = processList;
            this.val$variable = variable;
        }

        /**
         * Passes the names and grant results on, then reports whether all were granted. The
         * finally block opens the variable even when forwarding throws, so a failed callback still
         * releases the binding thread; an exception yields false.
         */
        @Override
        public boolean onResult(
                int i,
                java.lang.String[] ss,
                int[] is)
                throws RemoteException {
            boolean granted;
            try {
                PermissionManagerImpl.getDefault()
                        .onHostRequestPermissionsResult(
                                ss,
                                is);
                granted =
                        PermissionUtils.isAllGranted(is);
            } catch (java.lang.Exception e) {
                Logger.d(e);
                granted = false;
            } finally {
                val$variable.open();
            }
            return granted;
        }
    }
}
