package core;

import android.accounts.Account;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.InstrumentationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import com.calvitia.sdk.model.ConfigurationContext;
import com.calvitia.sdk.model.DeviceEnvInfo;
import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.PackageConfiguration;
import com.calvitia.sdk.model.PackageDetailInfo;
import com.calvitia.sdk.model.ResultParcel;

import java.io.File;
import java.util.List;

import o.InstanceCreator;

/**
 * The host's calls on the engine, as VirtualHostImpl answers them over the SDK's singletons;
 * VirtualHost.get() gives the instance.
 */
public abstract class AbstractVirtualHost {

    public abstract String packageName();

    public abstract String processName();

    public abstract boolean isReady();

    public abstract void writeEditable(StorageRecord editable);

    public abstract void setConfigurationContext(ConfigurationContext configurationContext, boolean forcePersistent);

    public abstract ConfigurationContext defaultConfigurationContext();

    public abstract void setPackageConfiguration(PackageConfiguration configuration, boolean forcePersistent);

    public abstract PackageConfiguration packageConfiguration();

    public abstract void setDeviceEnvInfo(DeviceEnvInfo deviceEnvInfo, boolean forcePersistent);

    public abstract DeviceEnvInfo deviceEnvInfo();

    public abstract void writeStream(StreamPacket stream);

    public abstract void readStream(StreamPacket stream);

    public abstract void sendBundle(int flag, Bundle bundle);

    public abstract boolean isInstalled(String packageName);

    public abstract boolean isLaunchable(String packageName);

    public abstract ResultParcel installPackage(String path, InstallConfig config);

    public abstract boolean isRunning(String packageName);

    public abstract File getDataDir(String packageName, String dir);

    /** The folder dir under the package's data folder dataDirPath; the data folder itself for no dir. */
    public File getDataDir(String packageName, String dataDirPath, String dir) {
        return TextUtils.isEmpty(dir) ? new File(dataDirPath) : new File(dataDirPath, dir);
    }

    public abstract String getAppName(String packageName);

    public abstract PackageDetailInfo getPackageDetail(String packageName, int flag);

    public abstract PackageInfo getPackageInfo(String packageName, int flag);

    public abstract ApplicationInfo getApplicationInfo(String packageName, int flag);

    public abstract List<PackageInfo> getInstalledPackages(int flag);

    public abstract List<PackageDetailInfo> getInstalledDetails(int flag);

    public abstract List<String> getInstalledNames();

    public abstract List<ResolveInfo> queryIntentActivities(Intent intent, int flag);

    public abstract ActivityInfo getActivityInfo(String packageName);

    public abstract Intent getLaunchIntent(String packageName);

    public abstract void launchApplication(String packageName);

    public abstract void stopApp(String packageName);

    public abstract void uninstall(String packageName);

    public abstract void clearData(String packageName);

    public abstract void setAppEnabled(String packageName);

    public abstract boolean isEnabled(String packageName, boolean flag);

    public abstract boolean hasPermission(String packageName);

    public abstract List<String> getRunningPackages();

    public abstract List<String> getRecentPackages();

    public abstract List<ActivityManager.RunningAppProcessInfo> getRunningProcesses();

    public abstract ActivityManager.RunningAppProcessInfo getProcessInfo(int pid);

    public abstract List<ActivityManager.RunningServiceInfo> getRunningServices(int flag);

    public abstract List<ActivityManager.RunningTaskInfo> getRunningTasks(int flag);

    public abstract void startService(Intent intent);

    public abstract void bindService(Intent intent);

    public abstract List<String> getPackageNames(String packageName);

    public abstract Drawable loadIcon(String packageName);

    public abstract void setLabel(String label);

    public abstract void setIntent(Intent intent);

    public abstract Account[] getAccounts(String packageName, String type);

    public abstract Account[] getAllAccounts();

    public abstract boolean hasAccount(Account account);

    public abstract String getPassword(Account account);

    public abstract String getUserData(Account account, String key);

    public abstract void setUserData(Account account, String key, Bundle value);

    public abstract void registerReceiver(BroadcastReceiver receiver, IntentFilter filter);

    public abstract void addAction(ActionReceiver.Callback description, String... actions);

    public abstract void unregisterReceiver(BroadcastReceiver receiver);

    public abstract void removeAction(ActionReceiver.Callback description);

    public abstract void sendBroadcast(Intent intent);

    public abstract void sendBroadcast(Intent intent, boolean toVirtual);

    public abstract void startActivityForResult(IBinder who, String info, int requestCode, int options, Intent intent);

    public abstract int checkPermission(String packageName, String permission);

    public abstract int[] checkPermissions(String packageName, String[] permissions);

    public abstract void setPermissionMode(String packageName, String permission, int mode);

    public abstract void setPermissionMode(String permission, int mode);

    public abstract void setPermissionModes(String packageName, String[] permissions, int[] modes);

    public abstract void setPermissionModes(String[] permissions, int[] modes);

    public abstract Intent getPermissionIntent(String[] permissions, int[] modes);

    public abstract InstanceCreator getCreator();

    public abstract List<ResolveInfo> queryIntentServices(Intent intent, String packageName, int flag, int userId);

    public abstract List<ResolveInfo> queryBroadcastReceivers(Intent intent, String packageName, int flag, int userId);

    public abstract InstrumentationInfo getInstrumentationInfo(ComponentName componentName, int flag);

    public abstract EnvironmentInfo getEnvironmentInfo(String packageName);

    public abstract void cacheDrawable(ImageEntry drawable);
}
