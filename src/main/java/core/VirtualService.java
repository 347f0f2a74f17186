package core;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.util.List;

/**
 * The app and process calls of AbstractVirtualHost: starts through Engine, the rest through the
 * engine's activity service (ActivityManagerClient) and package service (PackageManagerClient).
 * The calls whose work nothing in the engine does throw UnsupportedOperationException.
 */
public final class VirtualService {
    private static final VirtualService INSTANCE = new VirtualService();

    private VirtualService() {
    }

    public static VirtualService get() {
        return INSTANCE;
    }

    /** Starts a guest activity inside the engine (Engine.startActivity). */
    public void startActivity(Intent intent) {
        Engine.getInstance().startActivity(intent);
    }

    public void stopApp(String packageName) {
        ActivityManagerClient.get().forceStopPackage(packageName);
    }

    /** Removes the package and its data from the engine. */
    public void uninstall(String packageName) {
        PackageManagerClient.get().uninstallPackage(packageName);
    }

    public void clearData(String packageName) {
        PackageManagerClient.get().clearApplicationUserData(packageName);
    }

    public void setAppEnabled(String packageName) {
        throw unserved("setAppEnabled");
    }

    public boolean isEnabled(String packageName, boolean flag) {
        throw unserved("isEnabled");
    }

    public boolean hasPermission(String packageName) {
        throw unserved("hasPermission");
    }

    public List<String> getRunningPackages() {
        return ActivityManagerClient.get().getRunningPackageNames();
    }

    public List<String> getRecentPackages() {
        throw unserved("getRecentPackages");
    }

    public List<ActivityManager.RunningAppProcessInfo> getRunningProcess() {
        return ActivityManagerClient.get().getRunningAppProcesses();
    }

    public ActivityManager.RunningAppProcessInfo getProcessInfo(int pid) {
        return ActivityManagerClient.get().getRunningAppProcessInfo(pid);
    }

    public List<ActivityManager.RunningServiceInfo> getRunningServices(int maxNum) {
        return ActivityManagerClient.get().getRunningServices(maxNum);
    }

    public List<ActivityManager.RunningTaskInfo> getRunningTasks(int maxNum) {
        return ActivityManagerClient.get().getTasks(maxNum);
    }

    /** Starts a guest service inside the engine, in its stub service (ActivityManagerClient.startService). */
    public void startService(Context context, Intent intent) {
        ActivityManagerClient.get().startService(context, intent);
    }

    /** The engine binds services only with a connection (ActivityManagerClient.bindService), which this call has not. */
    public void bindService(Context context, Intent intent) {
        throw unserved("bindService");
    }

    public void setIntent(Intent intent) {
        throw unserved("setIntent");
    }

    /** Starts the intent for a result to the activity who (ActivityManagerClient.startActivityForResult); info and options are not handed on. */
    public void startActivityForResult(IBinder who, String info, int requestCode, int options, Intent intent) {
        ActivityManagerClient.get().startActivityForResult(intent, requestCode, who);
    }

    private static UnsupportedOperationException unserved(String call) {
        return new UnsupportedOperationException(call + " is not served: nothing in the engine does this work");
    }
}
