package o;

import android.app.ActivityManager;
import android.app.IInstrumentationWatcher;
import android.app.IUiAutomationConnection;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.IIntentReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.os.IBinder;

import com.calvitia.sdk.server.virtualservice.am.AppTaskInfo;
import com.calvitia.sdk.server.virtualservice.am.IntentSenderData;
import com.calvitia.sdk.server.virtualservice.am.RunningServiceInfoEx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import core.AppEnv;
import core.Engine;
import core.IVirtualActivityManager;
import core.Logger;
import core.VirtualPackageManager;
import internal.ProcessList;
import internal.ProcessRecord;
import internal.VirtualActivityManager;

/**
 * The engine's activity manager in the server process: starts guest activities in the host's stubs
 * (internal.VirtualActivityManager) and keeps a task record for each, and hands out the binders of
 * guest content providers; its process calls are served from the engine's process table
 * (internal.ProcessList). ActivityManagerClient calls it through IVirtualActivityManager; the
 * calls that need activity tokens throw UnsupportedOperationException.
 */
public class ActivityManagerService extends IVirtualActivityManager.Stub {
    private static ActivityManagerService sInstance;

    private final List<TaskRecord> tasks = new ArrayList<>();
    private final Map<String, ContentProvider> providers = new HashMap<>();
    private int nextTaskId = 1;

    public static synchronized ActivityManagerService getDefault() {
        if (sInstance == null) {
            sInstance = new ActivityManagerService();
        }
        return sInstance;
    }

    /**
     * Starts the guest activity in a stub, in the task of its affinity (a new task when the user
     * has none). info null: the activity the intent resolves to. START_CLASS_NOT_FOUND when no
     * installed guest has it.
     */
    @Override
    public int startActivity(Intent intent, ActivityInfo info, IBinder resultTo, Bundle options, String resultWho,
            int requestCode, String callingPackage, int userId) {
        if (info == null) {
            info = resolveActivityInfo(intent, 0, userId);
        }
        if (info == null) {
            return ActivityManager.START_CLASS_NOT_FOUND;
        }
        ActivityRecord record = new ActivityRecord();
        record.component = new ComponentName(info.packageName, info.name);
        String affinity = info.taskAffinity != null ? info.taskAffinity : info.packageName;
        synchronized (tasks) {
            TaskRecord task = findTask(userId, affinity);
            if (task == null) {
                task = new TaskRecord(userId, nextTaskId++, affinity, new Intent(intent).setComponent(record.component));
                tasks.add(task);
            }
            synchronized (task.behaviors) {
                task.behaviors.add(record);
            }
        }
        VirtualActivityManager.getDefault().startActivity(intent, info, resultTo, resultWho, callingPackage, requestCode, options);
        return ActivityManager.START_SUCCESS;
    }

    private TaskRecord findTask(int userId, String affinity) {
        for (TaskRecord task : tasks) {
            if (task.userId == userId && affinity.equals(task.taskName)) {
                return task;
            }
        }
        return null;
    }

    /** Starts each intent in turn; the first result that is not START_SUCCESS ends the run. */
    @Override
    public int startActivities(Intent[] intents, String[] resolvedTypes, IBinder resultTo, Bundle options,
            String callingPackage, int userId) {
        for (Intent intent : intents) {
            int result = startActivity(intent, null, resultTo, options, null, -1, callingPackage, userId);
            if (result != ActivityManager.START_SUCCESS) {
                return result;
            }
        }
        return ActivityManager.START_SUCCESS;
    }

    @Override
    public ActivityInfo resolveActivityInfo(Intent intent, int flags, int userId) {
        return VirtualActivityManager.getDefault().resolveActivityInfo(intent, flags, userId);
    }

    @Override
    public AppTaskInfo getTaskInfo(int taskId) {
        synchronized (tasks) {
            for (TaskRecord task : tasks) {
                if (task.taskId == taskId) {
                    return task.toTaskInfo();
                }
            }
        }
        return null;
    }

    /** The tasks whose first activity belongs to the package. */
    @Override
    public List<AppTaskInfo> getTaskInfoList(String packageName) {
        List<AppTaskInfo> result = new ArrayList<>();
        synchronized (tasks) {
            for (TaskRecord task : tasks) {
                AppTaskInfo info = task.toTaskInfo();
                if (info != null && info.baseActivity.getPackageName().equals(packageName)) {
                    result.add(info);
                }
            }
        }
        return result;
    }

    /**
     * The binder of the guest's provider, which runs in this process in the guest's Application
     * when it is bound, else in a context of the guest's package; made once per authority. null
     * when the package is not installed.
     */
    @Override
    public synchronized IBinder acquireProviderClient(int userId, ProviderInfo info) {
        ContentProvider provider = providers.get(info.authority);
        if (provider == null) {
            if (!VirtualPackageManager.getDefault().isPackageInstalled(info.packageName)) {
                return null;
            }
            Context context = Engine.getInstance().getRuntime().getApplication();
            try {
                if (context == null || !info.packageName.equals(context.getPackageName())) {
                    context = AppEnv.getContext().createPackageContext(info.packageName,
                            Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
                }
                provider = (ContentProvider) context.getClassLoader().loadClass(info.name)
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
                throw new IllegalStateException("provider " + info.name + " not started", e);
            }
            provider.attachInfo(context, info);
            providers.put(info.authority, provider);
        }
        return provider.getIContentProvider().asBinder();
    }

    @Override
    public void sendBroadcast(Intent intent) {
        Engine.getInstance().sendBroadcast(intent);
    }

    /**
     * The stub id of the guest process, started (or found running) in a stub process by the
     * engine's process table; -1 when it can't be had. Without a process name of its own, a
     * component runs in its package's default process.
     */
    @Override
    public int initProcess(String packageName, String processName) {
        processName = processName != null ? processName : packageName;
        try {
            return ProcessList.getDefault().onCreateBusinessScene(packageName, processName, -1, false).stubId;
        } catch (Exception e) {
            Logger.w("no process for " + processName, e);
            return -1;
        }
    }

    /** The stub id of the running process of that name, or -1. */
    @Override
    public int queryStubIdByPkgNameAndProcessName(String packageName, String processName) {
        ProcessRecord process = ProcessList.getDefault().findProcessByName(processName);
        return process != null ? process.stubId : -1;
    }

    /** Whether the guest process is bound to a stub process (started there when it was not). */
    @Override
    public boolean bindProcess(IBinder appThread, String packageName, String processName) {
        return initProcess(packageName, processName) != -1;
    }

    @Override
    public boolean isApplicationRunning(String packageName, boolean checkProcess) {
        return ProcessList.getDefault().isRunning(packageName, checkProcess);
    }

    /** Kills the stub process that runs the guest process of that name, if one does. */
    @Override
    public void killProcess(String processName) {
        ProcessRecord process = ProcessList.getDefault().findProcessByName(processName);
        if (process != null) {
            ProcessList.getDefault().killProcess(process.getPid());
        }
    }

    @Override
    public List<String> getRunningPackageNames() {
        return ProcessList.getDefault().getPackageNames();
    }

    @Override
    public List<String> getRunningProcessNames() {
        return ProcessList.getDefault().getProcessNames();
    }

    @Override
    public List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses() {
        List<ActivityManager.RunningAppProcessInfo> result = new ArrayList<>();
        for (ProcessRecord process : ProcessList.getDefault().getProcesses()) {
            result.add(toRunningAppProcessInfo(process));
        }
        return result;
    }

    /** null when no guest process runs with that pid. */
    @Override
    public ActivityManager.RunningAppProcessInfo getRunningAppProcessInfo(int pid) {
        ProcessRecord process = ProcessList.getDefault().getProcess(pid);
        return process != null ? toRunningAppProcessInfo(process) : null;
    }

    private static ActivityManager.RunningAppProcessInfo toRunningAppProcessInfo(ProcessRecord process) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(
                process.processName, process.getPid(), process.getPackageArray());
        info.uid = process.uid;
        return info;
    }

    @Override
    public boolean isAppPid(int pid) {
        return ProcessList.getDefault().getProcess(pid) != null;
    }

    /** -1 for a pid that is no guest process. */
    @Override
    public int getUidByPid(int pid) {
        return ProcessList.getDefault().getUidByPid(pid);
    }

    /** The packages running in the guest process with that pid; null when there is none. */
    @Override
    public List<String> getProcessPkgList(int pid) {
        ProcessRecord process = ProcessList.getDefault().getProcess(pid);
        return process != null ? new ArrayList<>(process.getPackages()) : null;
    }

    @Override
    public String getAppProcessName(int pid) {
        ProcessRecord process = ProcessList.getDefault().getProcess(pid);
        return process != null ? process.processName : null;
    }

    /** Ends the package's guest processes (internal.ProcessList) and finishes its tasks for the user. */
    @Override
    public void forceStopPackage(String packageName, int userId) {
        ProcessList.getDefault().killPackage(packageName);
        synchronized (tasks) {
            for (Iterator<TaskRecord> it = tasks.iterator(); it.hasNext(); ) {
                TaskRecord task = it.next();
                if (task.userId == userId && packageName.equals(task.intent.getComponent().getPackageName())) {
                    task.markAll();
                    it.remove();
                }
            }
        }
    }

    /** Starts the intent's guest activity as the engine's start does (Engine.startActivity). */
    public void startActivity(Intent intent) {
        Engine.getInstance().startActivity(intent);
    }

    /** Starts the guest service the intent names in the host's stub service (internal.VirtualActivityManager). */
    public void startService(Context context, Intent intent) {
        VirtualActivityManager.getDefault().startService(context, intent);
    }

    @Override public boolean startActivityIntentSender(IBinder target, Intent fillInIntent, IBinder resultTo, String resultWho, int requestCode, Bundle options, int flagsMask, int flagsValues) { throw unserved("startActivityIntentSender"); }
    @Override public void startActivityFromHistory(Intent intent) { throw unserved("startActivityFromHistory"); }
    @Override public void sendActivityResult(IBinder token, String packageName, int requestCode, int resultCode, Intent resultData) { throw unserved("sendActivityResult"); }
    @Override public String getCallingPackage(IBinder token) { throw unserved("getCallingPackage"); }
    @Override public ComponentName getCallingActivity(IBinder token, String callingPackage) { throw unserved("getCallingActivity"); }
    @Override public void activityCreated(IBinder token, IBinder callerToken, int taskId) { throw unserved("activityCreated"); }
    @Override public void activityResumed(IBinder token) { throw unserved("activityResumed"); }
    @Override public void activityFinish(IBinder token) { throw unserved("activityFinish"); }
    @Override public void activityDestroyed(IBinder token) { throw unserved("activityDestroyed"); }
    @Override public boolean finishActivityAffinity(IBinder token) { throw unserved("finishActivityAffinity"); }
    @Override public void onApplicationBinded(String packageName) { throw unserved("onApplicationBinded"); }
    @Override public boolean isActivityRunning(String packageName) { throw unserved("isActivityRunning"); }
    @Override public void frontActivity(String packageName) { throw unserved("frontActivity"); }
    @Override public void killApplication(String packageName) { throw unserved("killApplication"); }
    @Override public List<ActivityManager.RunningTaskInfo> getTasks(int maxNum) { throw unserved("getTasks"); }
    @Override public ComponentName getActivityClassForToken(IBinder token) { throw unserved("getActivityClassForToken"); }
    @Override public ActivityInfo getActivityInfoForToken(IBinder token) { throw unserved("getActivityInfoForToken"); }
    @Override public String getPackageForToken(IBinder token) { throw unserved("getPackageForToken"); }
    @Override public void addOrUpdateIntentSender(IntentSenderData senderData, int userId) { throw unserved("addOrUpdateIntentSender"); }
    @Override public void removeIntentSender(IBinder token) { throw unserved("removeIntentSender"); }
    @Override public IntentSenderData getIntentSender(IBinder token) { throw unserved("getIntentSender"); }
    @Override public List<RunningServiceInfoEx> getServices(String packageName, int maxNum, int flags) { throw unserved("getServices"); }
    @Override public List<RunningServiceInfoEx> getRunningServices(int maxNum) { throw unserved("getRunningServices"); }
    @Override public boolean broadcastFinish(IBinder token) { throw unserved("broadcastFinish"); }
    @Override public void setAppInactive(String packageName, boolean inactive, int userId) { throw unserved("setAppInactive"); }
    @Override public boolean isAppInactive(String packageName, int userId) { throw unserved("isAppInactive"); }
    @Override public boolean clearApplicationUserData(String packageName, boolean keepState, IPackageDataObserver observer, int userId) { throw unserved("clearApplicationUserData"); }
    @Override public void sendBroadcastToApp(Intent intent) { throw unserved("sendBroadcastToApp"); }
    @Override public void registerReceiver(String callerPackage, String permission, IIntentReceiver receiver, IntentFilter filter, int userId, int flags) { throw unserved("registerReceiver"); }
    @Override public void unregisterReceiver(IIntentReceiver receiver) { throw unserved("unregisterReceiver"); }
    @Override public boolean startInstrumentation(ComponentName className, String profileFile, int flags, Bundle arguments, IInstrumentationWatcher watcher, IUiAutomationConnection uiAutomationConnection, int userId, String abiOverride) { throw unserved("startInstrumentation"); }

    private static UnsupportedOperationException unserved(String call) {
        return new UnsupportedOperationException(call + " is not served by the engine's activity manager");
    }
}
