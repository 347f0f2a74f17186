package core;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.InstrumentationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;

import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.PackageDetailInfo;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.server.virtualservice.am.LaunchActivityInfo;

import java.util.List;

import internal.VirtualUserHandle;

/**
 * The package calls of AbstractVirtualHost: the engine's package service through
 * PackageManagerClient, the running state through ActivityManagerClient, data folders from Engine.
 */
public final class VirtualPackages {
    private static final VirtualPackages INSTANCE = new VirtualPackages();

    private VirtualPackages() {
    }

    public static VirtualPackages get() {
        return INSTANCE;
    }

    private static PackageManagerClient client() {
        return PackageManagerClient.get();
    }

    public boolean isInstalled(String packageName) {
        return client().isPackageInstalled(packageName);
    }

    /** Installed with a launcher activity, so that getLaunchIntent finds one. */
    public boolean isLaunchable(String packageName) {
        return isInstalled(packageName) && getLaunchIntent(packageName) != null;
    }

    public ResultParcel installPackage(String path, InstallConfig config, String callingPackage) {
        return client().installPackage(path, config, callingPackage);
    }

    public boolean isRunning(String packageName) {
        return ActivityManagerClient.get().isApplicationRunning(packageName, false);
    }

    /** The package's data folder for this process's engine user. */
    public String getDataDirPath(String packageName) {
        return Engine.getInstance().getDataDir(packageName, VirtualUserHandle.myUserId()).getPath();
    }

    /** The label of the package's application, as the host's PackageManager loads it; null when not installed. */
    public String getAppName(String packageName) {
        ApplicationInfo info = getApplicationInfo(packageName, 0);
        return info == null ? null : String.valueOf(info.loadLabel(AppEnv.getContext().getPackageManager()));
    }

    public PackageDetailInfo getPackageDetail(String packageName, int flags) {
        return client().getPackageDetailInfo(packageName, flags);
    }

    public PackageInfo getPackageInfo(String packageName, int flags) {
        return client().getPackageInfo(packageName, flags);
    }

    public ApplicationInfo getApplicationInfo(String packageName, int flags) {
        return client().getApplicationInfo(packageName, flags);
    }

    public List<PackageInfo> getInstalledPackages(int flags) {
        return client().getInstalledPackages(flags);
    }

    public List<PackageDetailInfo> getInstalledDetails(int flags) {
        return client().getInstalledPackageDetails(flags);
    }

    public List<String> getInstalledNames() {
        return client().getInstalledPackageNames();
    }

    public List<ResolveInfo> queryIntentActivities(Intent intent, int flags) {
        return client().queryIntentActivities(intent, flags);
    }

    public LaunchActivityInfo getLaunchActivityInfo(String packageName) {
        return client().getLaunchActivityInfoForPackage(packageName);
    }

    public Intent getLaunchIntent(String packageName) {
        return client().getLaunchIntentForPackage(packageName);
    }

    /** Nothing in the tree states which names these are. */
    public List<String> getPackageNames(String packageName) {
        throw unserved("getPackageNames");
    }

    /** Nothing in the tree states what takes the label. */
    public void setLabel(String label) {
        throw unserved("setLabel");
    }

    /** The second argument goes to the service as PackageManagerClient's second one (the resolved type). */
    public List<ResolveInfo> queryIntentServices(Intent intent, String packageName, int flags, int userId) {
        return client().queryIntentServices(intent, packageName, flags, userId);
    }

    public List<ResolveInfo> queryBroadcastReceivers(Intent intent, String packageName, int flags, int userId) {
        return client().queryIntentReceivers(intent, packageName, flags, userId);
    }

    public InstrumentationInfo getInstrumentationInfo(ComponentName component, int flags) {
        return client().getInstrumentationInfo(component, flags);
    }

    public EnvironmentInfo getEnvironmentInfo(String packageName) {
        return client().getPackageEnvironmentInfo(packageName);
    }

    private static UnsupportedOperationException unserved(String call) {
        return new UnsupportedOperationException(call + " is not served: nothing in the engine does this work");
    }
}
