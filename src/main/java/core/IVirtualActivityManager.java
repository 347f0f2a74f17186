package core;

import android.app.ActivityManager;
import android.app.IInstrumentationWatcher;
import android.app.IUiAutomationConnection;
import android.content.ComponentName;
import android.content.IIntentReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.ProviderInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.calvitia.sdk.server.virtualservice.am.AppTaskInfo;
import com.calvitia.sdk.server.virtualservice.am.IntentSenderData;
import com.calvitia.sdk.server.virtualservice.am.RunningServiceInfoEx;

import java.util.List;

/**
 * The engine's virtual activity service, as ActivityManagerClient and its ActivityLauncher call
 * it: the server side is o.ActivityManagerService, which Engine.configure registers in
 * BinderRegistry as "activity".
 */
public interface IVirtualActivityManager extends IInterface {
    int startActivity(Intent intent, ActivityInfo info, IBinder resultTo, Bundle options, String resultWho, int requestCode, String callingPackage, int userId) throws RemoteException;

    int startActivities(Intent[] intents, String[] resolvedTypes, IBinder resultTo, Bundle options, String callingPackage, int userId) throws RemoteException;

    boolean startActivityIntentSender(IBinder target, Intent fillInIntent, IBinder resultTo, String resultWho, int requestCode, Bundle options, int flagsMask, int flagsValues) throws RemoteException;

    void startActivityFromHistory(Intent intent) throws RemoteException;

    void sendActivityResult(IBinder token, String packageName, int requestCode, int resultCode, Intent resultData) throws RemoteException;

    boolean bindProcess(IBinder appThread, String packageName, String processName) throws RemoteException;

    String getCallingPackage(IBinder token) throws RemoteException;

    ComponentName getCallingActivity(IBinder token, String callingPackage) throws RemoteException;

    void activityCreated(IBinder token, IBinder callerToken, int taskId) throws RemoteException;

    void activityResumed(IBinder token) throws RemoteException;

    void activityFinish(IBinder token) throws RemoteException;

    void activityDestroyed(IBinder token) throws RemoteException;

    boolean finishActivityAffinity(IBinder token) throws RemoteException;

    void onApplicationBinded(String packageName) throws RemoteException;

    boolean isApplicationRunning(String packageName, boolean checkProcess) throws RemoteException;

    boolean isActivityRunning(String packageName) throws RemoteException;

    void frontActivity(String packageName) throws RemoteException;

    void forceStopPackage(String packageName, int userId) throws RemoteException;

    void killApplication(String packageName) throws RemoteException;

    void killProcess(String processName) throws RemoteException;

    List<String> getRunningPackageNames() throws RemoteException;

    List<String> getRunningProcessNames() throws RemoteException;

    List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses() throws RemoteException;

    ActivityManager.RunningAppProcessInfo getRunningAppProcessInfo(int pid) throws RemoteException;

    ActivityInfo resolveActivityInfo(Intent intent, int flags, int userId) throws RemoteException;

    int queryStubIdByPkgNameAndProcessName(String packageName, String processName) throws RemoteException;

    int initProcess(String packageName, String processName) throws RemoteException;

    AppTaskInfo getTaskInfo(int taskId) throws RemoteException;

    List<AppTaskInfo> getTaskInfoList(String packageName) throws RemoteException;

    List<ActivityManager.RunningTaskInfo> getTasks(int maxNum) throws RemoteException;

    ComponentName getActivityClassForToken(IBinder token) throws RemoteException;

    ActivityInfo getActivityInfoForToken(IBinder token) throws RemoteException;

    String getPackageForToken(IBinder token) throws RemoteException;

    void addOrUpdateIntentSender(IntentSenderData senderData, int userId) throws RemoteException;

    void removeIntentSender(IBinder token) throws RemoteException;

    IntentSenderData getIntentSender(IBinder token) throws RemoteException;

    List<RunningServiceInfoEx> getServices(String packageName, int maxNum, int flags) throws RemoteException;

    List<RunningServiceInfoEx> getRunningServices(int maxNum) throws RemoteException;

    boolean isAppPid(int pid) throws RemoteException;

    int getUidByPid(int pid) throws RemoteException;

    List<String> getProcessPkgList(int pid) throws RemoteException;

    String getAppProcessName(int pid) throws RemoteException;

    IBinder acquireProviderClient(int userId, ProviderInfo info) throws RemoteException;

    boolean broadcastFinish(IBinder token) throws RemoteException;

    void setAppInactive(String packageName, boolean inactive, int userId) throws RemoteException;

    boolean isAppInactive(String packageName, int userId) throws RemoteException;

    boolean clearApplicationUserData(String packageName, boolean keepState, IPackageDataObserver observer, int userId) throws RemoteException;

    void sendBroadcast(Intent intent) throws RemoteException;

    void sendBroadcastToApp(Intent intent) throws RemoteException;

    void registerReceiver(String callerPackage, String permission, IIntentReceiver receiver, IntentFilter filter, int userId, int flags) throws RemoteException;

    void unregisterReceiver(IIntentReceiver receiver) throws RemoteException;

    boolean startInstrumentation(ComponentName className, String profileFile, int flags, Bundle arguments, IInstrumentationWatcher watcher, IUiAutomationConnection uiAutomationConnection, int userId, String abiOverride) throws RemoteException;
    abstract class Stub extends Binder implements IVirtualActivityManager {
        private static final String DESCRIPTOR = "core.IVirtualActivityManager";

        static final int TRANSACTION_startActivity = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_startActivities = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_startActivityIntentSender = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_startActivityFromHistory = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_sendActivityResult = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_bindProcess = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_getCallingPackage = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_getCallingActivity = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_activityCreated = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_activityResumed = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_activityFinish = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_activityDestroyed = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_finishActivityAffinity = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_onApplicationBinded = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_isApplicationRunning = IBinder.FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_isActivityRunning = IBinder.FIRST_CALL_TRANSACTION + 15;
        static final int TRANSACTION_frontActivity = IBinder.FIRST_CALL_TRANSACTION + 16;
        static final int TRANSACTION_forceStopPackage = IBinder.FIRST_CALL_TRANSACTION + 17;
        static final int TRANSACTION_killApplication = IBinder.FIRST_CALL_TRANSACTION + 18;
        static final int TRANSACTION_killProcess = IBinder.FIRST_CALL_TRANSACTION + 19;
        static final int TRANSACTION_getRunningPackageNames = IBinder.FIRST_CALL_TRANSACTION + 20;
        static final int TRANSACTION_getRunningProcessNames = IBinder.FIRST_CALL_TRANSACTION + 21;
        static final int TRANSACTION_getRunningAppProcesses = IBinder.FIRST_CALL_TRANSACTION + 22;
        static final int TRANSACTION_getRunningAppProcessInfo = IBinder.FIRST_CALL_TRANSACTION + 23;
        static final int TRANSACTION_resolveActivityInfo = IBinder.FIRST_CALL_TRANSACTION + 24;
        static final int TRANSACTION_queryStubIdByPkgNameAndProcessName = IBinder.FIRST_CALL_TRANSACTION + 25;
        static final int TRANSACTION_initProcess = IBinder.FIRST_CALL_TRANSACTION + 26;
        static final int TRANSACTION_getTaskInfo = IBinder.FIRST_CALL_TRANSACTION + 27;
        static final int TRANSACTION_getTaskInfoList = IBinder.FIRST_CALL_TRANSACTION + 28;
        static final int TRANSACTION_getTasks = IBinder.FIRST_CALL_TRANSACTION + 29;
        static final int TRANSACTION_getActivityClassForToken = IBinder.FIRST_CALL_TRANSACTION + 30;
        static final int TRANSACTION_getActivityInfoForToken = IBinder.FIRST_CALL_TRANSACTION + 31;
        static final int TRANSACTION_getPackageForToken = IBinder.FIRST_CALL_TRANSACTION + 32;
        static final int TRANSACTION_addOrUpdateIntentSender = IBinder.FIRST_CALL_TRANSACTION + 33;
        static final int TRANSACTION_removeIntentSender = IBinder.FIRST_CALL_TRANSACTION + 34;
        static final int TRANSACTION_getIntentSender = IBinder.FIRST_CALL_TRANSACTION + 35;
        static final int TRANSACTION_getServices = IBinder.FIRST_CALL_TRANSACTION + 36;
        static final int TRANSACTION_getRunningServices = IBinder.FIRST_CALL_TRANSACTION + 37;
        static final int TRANSACTION_isAppPid = IBinder.FIRST_CALL_TRANSACTION + 38;
        static final int TRANSACTION_getUidByPid = IBinder.FIRST_CALL_TRANSACTION + 39;
        static final int TRANSACTION_getProcessPkgList = IBinder.FIRST_CALL_TRANSACTION + 40;
        static final int TRANSACTION_getAppProcessName = IBinder.FIRST_CALL_TRANSACTION + 41;
        static final int TRANSACTION_acquireProviderClient = IBinder.FIRST_CALL_TRANSACTION + 42;
        static final int TRANSACTION_broadcastFinish = IBinder.FIRST_CALL_TRANSACTION + 43;
        static final int TRANSACTION_setAppInactive = IBinder.FIRST_CALL_TRANSACTION + 44;
        static final int TRANSACTION_isAppInactive = IBinder.FIRST_CALL_TRANSACTION + 45;
        static final int TRANSACTION_clearApplicationUserData = IBinder.FIRST_CALL_TRANSACTION + 46;
        static final int TRANSACTION_sendBroadcast = IBinder.FIRST_CALL_TRANSACTION + 47;
        static final int TRANSACTION_sendBroadcastToApp = IBinder.FIRST_CALL_TRANSACTION + 48;
        static final int TRANSACTION_registerReceiver = IBinder.FIRST_CALL_TRANSACTION + 49;
        static final int TRANSACTION_unregisterReceiver = IBinder.FIRST_CALL_TRANSACTION + 50;
        static final int TRANSACTION_startInstrumentation = IBinder.FIRST_CALL_TRANSACTION + 51;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object in this process, else a proxy over the remote binder; null for null. */
        public static IVirtualActivityManager asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IVirtualActivityManager ? (IVirtualActivityManager) local : new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code < FIRST_CALL_TRANSACTION || code > LAST_CALL_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                case TRANSACTION_startActivity: {
                    int result = startActivity(data.readTypedObject(Intent.CREATOR), data.readTypedObject(ActivityInfo.CREATOR), data.readStrongBinder(), data.readTypedObject(Bundle.CREATOR), data.readString(), data.readInt(), data.readString(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_startActivities: {
                    int result = startActivities(data.createTypedArray(Intent.CREATOR), data.createStringArray(), data.readStrongBinder(), data.readTypedObject(Bundle.CREATOR), data.readString(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_startActivityIntentSender: {
                    boolean result = startActivityIntentSender(data.readStrongBinder(), data.readTypedObject(Intent.CREATOR), data.readStrongBinder(), data.readString(), data.readInt(), data.readTypedObject(Bundle.CREATOR), data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_startActivityFromHistory: {
                    startActivityFromHistory(data.readTypedObject(Intent.CREATOR));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendActivityResult: {
                    sendActivityResult(data.readStrongBinder(), data.readString(), data.readInt(), data.readInt(), data.readTypedObject(Intent.CREATOR));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_bindProcess: {
                    boolean result = bindProcess(data.readStrongBinder(), data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getCallingPackage: {
                    String result = getCallingPackage(data.readStrongBinder());
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getCallingActivity: {
                    ComponentName result = getCallingActivity(data.readStrongBinder(), data.readString());
                    reply.writeNoException();
                    reply.writeTypedObject(result, 0);
                    return true;
                }
                case TRANSACTION_activityCreated: {
                    activityCreated(data.readStrongBinder(), data.readStrongBinder(), data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_activityResumed: {
                    activityResumed(data.readStrongBinder());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_activityFinish: {
                    activityFinish(data.readStrongBinder());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_activityDestroyed: {
                    activityDestroyed(data.readStrongBinder());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_finishActivityAffinity: {
                    boolean result = finishActivityAffinity(data.readStrongBinder());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_onApplicationBinded: {
                    onApplicationBinded(data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isApplicationRunning: {
                    boolean result = isApplicationRunning(data.readString(), data.readInt() != 0);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isActivityRunning: {
                    boolean result = isActivityRunning(data.readString());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_frontActivity: {
                    frontActivity(data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_forceStopPackage: {
                    forceStopPackage(data.readString(), data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_killApplication: {
                    killApplication(data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_killProcess: {
                    killProcess(data.readString());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getRunningPackageNames: {
                    List<String> result = getRunningPackageNames();
                    reply.writeNoException();
                    reply.writeStringList(result);
                    return true;
                }
                case TRANSACTION_getRunningProcessNames: {
                    List<String> result = getRunningProcessNames();
                    reply.writeNoException();
                    reply.writeStringList(result);
                    return true;
                }
                case TRANSACTION_getRunningAppProcesses: {
                    List<ActivityManager.RunningAppProcessInfo> result = getRunningAppProcesses();
                    reply.writeNoException();
                    reply.writeTypedList(result);
                    return true;
                }
                case TRANSACTION_getRunningAppProcessInfo: {
                    ActivityManager.RunningAppProcessInfo result = getRunningAppProcessInfo(data.readInt());
                    reply.writeNoException();
                    reply.writeTypedObject(result, 0);
                    return true;
                }
                case TRANSACTION_resolveActivityInfo: {
                    ActivityInfo result = resolveActivityInfo(data.readTypedObject(Intent.CREATOR), data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeTypedObject(result, 0);
                    return true;
                }
                case TRANSACTION_queryStubIdByPkgNameAndProcessName: {
                    int result = queryStubIdByPkgNameAndProcessName(data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_initProcess: {
                    int result = initProcess(data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_getTaskInfo: {
                    AppTaskInfo result = getTaskInfo(data.readInt());
                    reply.writeNoException();
                    reply.writeTypedObject(result, 0);
                    return true;
                }
                case TRANSACTION_getTaskInfoList: {
                    List<AppTaskInfo> result = getTaskInfoList(data.readString());
                    reply.writeNoException();
                    reply.writeTypedList(result);
                    return true;
                }
                case TRANSACTION_getTasks: {
                    List<ActivityManager.RunningTaskInfo> result = getTasks(data.readInt());
                    reply.writeNoException();
                    reply.writeTypedList(result);
                    return true;
                }
                case TRANSACTION_getActivityClassForToken: {
                    ComponentName result = getActivityClassForToken(data.readStrongBinder());
                    reply.writeNoException();
                    reply.writeTypedObject(result, 0);
                    return true;
                }
                case TRANSACTION_getActivityInfoForToken: {
                    ActivityInfo result = getActivityInfoForToken(data.readStrongBinder());
                    reply.writeNoException();
                    reply.writeTypedObject(result, 0);
                    return true;
                }
                case TRANSACTION_getPackageForToken: {
                    String result = getPackageForToken(data.readStrongBinder());
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_addOrUpdateIntentSender: {
                    addOrUpdateIntentSender(data.readTypedObject(IntentSenderData.CREATOR), data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_removeIntentSender: {
                    removeIntentSender(data.readStrongBinder());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getIntentSender: {
                    IntentSenderData result = getIntentSender(data.readStrongBinder());
                    reply.writeNoException();
                    reply.writeTypedObject(result, 0);
                    return true;
                }
                case TRANSACTION_getServices: {
                    List<RunningServiceInfoEx> result = getServices(data.readString(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeTypedList(result);
                    return true;
                }
                case TRANSACTION_getRunningServices: {
                    List<RunningServiceInfoEx> result = getRunningServices(data.readInt());
                    reply.writeNoException();
                    reply.writeTypedList(result);
                    return true;
                }
                case TRANSACTION_isAppPid: {
                    boolean result = isAppPid(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getUidByPid: {
                    int result = getUidByPid(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_getProcessPkgList: {
                    List<String> result = getProcessPkgList(data.readInt());
                    reply.writeNoException();
                    reply.writeStringList(result);
                    return true;
                }
                case TRANSACTION_getAppProcessName: {
                    String result = getAppProcessName(data.readInt());
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_acquireProviderClient: {
                    IBinder result = acquireProviderClient(data.readInt(), data.readTypedObject(ProviderInfo.CREATOR));
                    reply.writeNoException();
                    reply.writeStrongBinder(result);
                    return true;
                }
                case TRANSACTION_broadcastFinish: {
                    boolean result = broadcastFinish(data.readStrongBinder());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_setAppInactive: {
                    setAppInactive(data.readString(), data.readInt() != 0, data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isAppInactive: {
                    boolean result = isAppInactive(data.readString(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_clearApplicationUserData: {
                    boolean result = clearApplicationUserData(data.readString(), data.readInt() != 0, IPackageDataObserver.Stub.asInterface(data.readStrongBinder()), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_sendBroadcast: {
                    sendBroadcast(data.readTypedObject(Intent.CREATOR));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_sendBroadcastToApp: {
                    sendBroadcastToApp(data.readTypedObject(Intent.CREATOR));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerReceiver: {
                    registerReceiver(data.readString(), data.readString(), IIntentReceiver.Stub.asInterface(data.readStrongBinder()), data.readTypedObject(IntentFilter.CREATOR), data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterReceiver: {
                    unregisterReceiver(IIntentReceiver.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_startInstrumentation: {
                    boolean result = startInstrumentation(data.readTypedObject(ComponentName.CREATOR), data.readString(), data.readInt(), data.readTypedObject(Bundle.CREATOR), IInstrumentationWatcher.Stub.asInterface(data.readStrongBinder()), IUiAutomationConnection.Stub.asInterface(data.readStrongBinder()), data.readInt(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IVirtualActivityManager {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public int startActivity(Intent intent, ActivityInfo info, IBinder resultTo, Bundle options, String resultWho, int requestCode, String callingPackage, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeTypedObject(intent, 0);
                    data.writeTypedObject(info, 0);
                    data.writeStrongBinder(resultTo);
                    data.writeTypedObject(options, 0);
                    data.writeString(resultWho);
                    data.writeInt(requestCode);
                    data.writeString(callingPackage);
                    data.writeInt(userId);
                    remote.transact(TRANSACTION_startActivity, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int startActivities(Intent[] intents, String[] resolvedTypes, IBinder resultTo, Bundle options, String callingPackage, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeTypedArray(intents, 0);
                    data.writeStringArray(resolvedTypes);
                    data.writeStrongBinder(resultTo);
                    data.writeTypedObject(options, 0);
                    data.writeString(callingPackage);
                    data.writeInt(userId);
                    remote.transact(TRANSACTION_startActivities, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean startActivityIntentSender(IBinder target, Intent fillInIntent, IBinder resultTo, String resultWho, int requestCode, Bundle options, int flagsMask, int flagsValues) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(target);
                    data.writeTypedObject(fillInIntent, 0);
                    data.writeStrongBinder(resultTo);
                    data.writeString(resultWho);
                    data.writeInt(requestCode);
                    data.writeTypedObject(options, 0);
                    data.writeInt(flagsMask);
                    data.writeInt(flagsValues);
                    remote.transact(TRANSACTION_startActivityIntentSender, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void startActivityFromHistory(Intent intent) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeTypedObject(intent, 0);
                    remote.transact(TRANSACTION_startActivityFromHistory, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void sendActivityResult(IBinder token, String packageName, int requestCode, int resultCode, Intent resultData) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(token);
                    data.writeString(packageName);
                    data.writeInt(requestCode);
                    data.writeInt(resultCode);
                    data.writeTypedObject(resultData, 0);
                    remote.transact(TRANSACTION_sendActivityResult, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean bindProcess(IBinder appThread, String packageName, String processName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(appThread);
                    data.writeString(packageName);
                    data.writeString(processName);
                    remote.transact(TRANSACTION_bindProcess, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getCallingPackage(IBinder token) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(token);
                    remote.transact(TRANSACTION_getCallingPackage, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ComponentName getCallingActivity(IBinder token, String callingPackage) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(token);
                    data.writeString(callingPackage);
                    remote.transact(TRANSACTION_getCallingActivity, data, reply, 0);
                    reply.readException();
                    return reply.readTypedObject(ComponentName.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void activityCreated(IBinder token, IBinder callerToken, int taskId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(token);
                    data.writeStrongBinder(callerToken);
                    data.writeInt(taskId);
                    remote.transact(TRANSACTION_activityCreated, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void activityResumed(IBinder token) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(token);
                    remote.transact(TRANSACTION_activityResumed, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void activityFinish(IBinder token) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(token);
                    remote.transact(TRANSACTION_activityFinish, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void activityDestroyed(IBinder token) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(token);
                    remote.transact(TRANSACTION_activityDestroyed, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean finishActivityAffinity(IBinder token) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(token);
                    remote.transact(TRANSACTION_finishActivityAffinity, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onApplicationBinded(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    remote.transact(TRANSACTION_onApplicationBinded, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isApplicationRunning(String packageName, boolean checkProcess) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeInt(checkProcess ? 1 : 0);
                    remote.transact(TRANSACTION_isApplicationRunning, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isActivityRunning(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    remote.transact(TRANSACTION_isActivityRunning, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void frontActivity(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    remote.transact(TRANSACTION_frontActivity, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void forceStopPackage(String packageName, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeInt(userId);
                    remote.transact(TRANSACTION_forceStopPackage, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void killApplication(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    remote.transact(TRANSACTION_killApplication, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void killProcess(String processName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(processName);
                    remote.transact(TRANSACTION_killProcess, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List<String> getRunningPackageNames() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getRunningPackageNames, data, reply, 0);
                    reply.readException();
                    return reply.createStringArrayList();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List<String> getRunningProcessNames() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getRunningProcessNames, data, reply, 0);
                    reply.readException();
                    return reply.createStringArrayList();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getRunningAppProcesses, data, reply, 0);
                    reply.readException();
                    return reply.createTypedArrayList(ActivityManager.RunningAppProcessInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ActivityManager.RunningAppProcessInfo getRunningAppProcessInfo(int pid) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(pid);
                    remote.transact(TRANSACTION_getRunningAppProcessInfo, data, reply, 0);
                    reply.readException();
                    return reply.readTypedObject(ActivityManager.RunningAppProcessInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ActivityInfo resolveActivityInfo(Intent intent, int flags, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeTypedObject(intent, 0);
                    data.writeInt(flags);
                    data.writeInt(userId);
                    remote.transact(TRANSACTION_resolveActivityInfo, data, reply, 0);
                    reply.readException();
                    return reply.readTypedObject(ActivityInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int queryStubIdByPkgNameAndProcessName(String packageName, String processName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeString(processName);
                    remote.transact(TRANSACTION_queryStubIdByPkgNameAndProcessName, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int initProcess(String packageName, String processName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeString(processName);
                    remote.transact(TRANSACTION_initProcess, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public AppTaskInfo getTaskInfo(int taskId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(taskId);
                    remote.transact(TRANSACTION_getTaskInfo, data, reply, 0);
                    reply.readException();
                    return reply.readTypedObject(AppTaskInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List<AppTaskInfo> getTaskInfoList(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    remote.transact(TRANSACTION_getTaskInfoList, data, reply, 0);
                    reply.readException();
                    return reply.createTypedArrayList(AppTaskInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List<ActivityManager.RunningTaskInfo> getTasks(int maxNum) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(maxNum);
                    remote.transact(TRANSACTION_getTasks, data, reply, 0);
                    reply.readException();
                    return reply.createTypedArrayList(ActivityManager.RunningTaskInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ComponentName getActivityClassForToken(IBinder token) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(token);
                    remote.transact(TRANSACTION_getActivityClassForToken, data, reply, 0);
                    reply.readException();
                    return reply.readTypedObject(ComponentName.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ActivityInfo getActivityInfoForToken(IBinder token) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(token);
                    remote.transact(TRANSACTION_getActivityInfoForToken, data, reply, 0);
                    reply.readException();
                    return reply.readTypedObject(ActivityInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getPackageForToken(IBinder token) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(token);
                    remote.transact(TRANSACTION_getPackageForToken, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void addOrUpdateIntentSender(IntentSenderData senderData, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeTypedObject(senderData, 0);
                    data.writeInt(userId);
                    remote.transact(TRANSACTION_addOrUpdateIntentSender, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void removeIntentSender(IBinder token) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(token);
                    remote.transact(TRANSACTION_removeIntentSender, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IntentSenderData getIntentSender(IBinder token) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(token);
                    remote.transact(TRANSACTION_getIntentSender, data, reply, 0);
                    reply.readException();
                    return reply.readTypedObject(IntentSenderData.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List<RunningServiceInfoEx> getServices(String packageName, int maxNum, int flags) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeInt(maxNum);
                    data.writeInt(flags);
                    remote.transact(TRANSACTION_getServices, data, reply, 0);
                    reply.readException();
                    return reply.createTypedArrayList(RunningServiceInfoEx.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List<RunningServiceInfoEx> getRunningServices(int maxNum) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(maxNum);
                    remote.transact(TRANSACTION_getRunningServices, data, reply, 0);
                    reply.readException();
                    return reply.createTypedArrayList(RunningServiceInfoEx.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isAppPid(int pid) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(pid);
                    remote.transact(TRANSACTION_isAppPid, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getUidByPid(int pid) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(pid);
                    remote.transact(TRANSACTION_getUidByPid, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List<String> getProcessPkgList(int pid) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(pid);
                    remote.transact(TRANSACTION_getProcessPkgList, data, reply, 0);
                    reply.readException();
                    return reply.createStringArrayList();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getAppProcessName(int pid) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(pid);
                    remote.transact(TRANSACTION_getAppProcessName, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder acquireProviderClient(int userId, ProviderInfo info) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(userId);
                    data.writeTypedObject(info, 0);
                    remote.transact(TRANSACTION_acquireProviderClient, data, reply, 0);
                    reply.readException();
                    return reply.readStrongBinder();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean broadcastFinish(IBinder token) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(token);
                    remote.transact(TRANSACTION_broadcastFinish, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setAppInactive(String packageName, boolean inactive, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeInt(inactive ? 1 : 0);
                    data.writeInt(userId);
                    remote.transact(TRANSACTION_setAppInactive, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isAppInactive(String packageName, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeInt(userId);
                    remote.transact(TRANSACTION_isAppInactive, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean clearApplicationUserData(String packageName, boolean keepState, IPackageDataObserver observer, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeInt(keepState ? 1 : 0);
                    data.writeStrongBinder(observer != null ? observer.asBinder() : null);
                    data.writeInt(userId);
                    remote.transact(TRANSACTION_clearApplicationUserData, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void sendBroadcast(Intent intent) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeTypedObject(intent, 0);
                    remote.transact(TRANSACTION_sendBroadcast, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void sendBroadcastToApp(Intent intent) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeTypedObject(intent, 0);
                    remote.transact(TRANSACTION_sendBroadcastToApp, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerReceiver(String callerPackage, String permission, IIntentReceiver receiver, IntentFilter filter, int userId, int flags) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(callerPackage);
                    data.writeString(permission);
                    data.writeStrongBinder(receiver != null ? receiver.asBinder() : null);
                    data.writeTypedObject(filter, 0);
                    data.writeInt(userId);
                    data.writeInt(flags);
                    remote.transact(TRANSACTION_registerReceiver, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void unregisterReceiver(IIntentReceiver receiver) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(receiver != null ? receiver.asBinder() : null);
                    remote.transact(TRANSACTION_unregisterReceiver, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean startInstrumentation(ComponentName className, String profileFile, int flags, Bundle arguments, IInstrumentationWatcher watcher, IUiAutomationConnection uiAutomationConnection, int userId, String abiOverride) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeTypedObject(className, 0);
                    data.writeString(profileFile);
                    data.writeInt(flags);
                    data.writeTypedObject(arguments, 0);
                    data.writeStrongBinder(watcher != null ? watcher.asBinder() : null);
                    data.writeStrongBinder(uiAutomationConnection != null ? uiAutomationConnection.asBinder() : null);
                    data.writeInt(userId);
                    data.writeString(abiOverride);
                    remote.transact(TRANSACTION_startInstrumentation, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
