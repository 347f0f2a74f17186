package core;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageParser;
import android.content.pm.ResolveInfo;
import android.content.pm.pkg.FrameworkPackageUserState;
import android.os.Build;

import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;
import com.calvitia.sdk.server.virtualservice.pm.ReceiverInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import internal.NativeLibraryCopier;
import internal.ProviderDatabase;
import o.PackageEntry;
import o.ResultException;

/**
 * The engine's package manager in the server process: installs guest APKs, keeps them in the
 * provider database and answers package and intent queries about them.
 */
public class VirtualPackageManager {
    private static final int FIRST_APP_ID = 10000;
    private static VirtualPackageManager sInstance;

    private final Map<String, PackageEntry> packages = new LinkedHashMap<>();

    public static VirtualPackageManager getDefault() {
        synchronized (VirtualPackageManager.class) {
            if (sInstance == null) {
                sInstance = new VirtualPackageManager();
                sInstance.load();
            }
        }
        return sInstance;
    }

    /** Reads the packages stored by earlier runs; a record whose parcel could not be read is left out. */
    private synchronized void load() {
        for (PackageEntry entry : ProviderDatabase.getInstance().getAllPackages()) {
            if (entry.pkg != null) {
                packages.put(entry.packageName, entry);
            }
        }
    }

    public synchronized boolean isPackageInstalled(String packageName) {
        return packages.containsKey(packageName);
    }

    /** Parses the APK, stores the package and returns CODE_SUCCESS with the package name. */
    public ResultParcel installPackage(String apk, InstallConfig config, String installerPackage) {
        try {
            PackageEntry entry = install(apk, installerPackage);
            return ResultParcel.create(ResultParcel.CODE_SUCCESS, entry.packageName, null);
        } catch (ResultException e) {
            Logger.warn("install " + apk + " failed", e);
            return e.getResult();
        }
    }

    private PackageEntry install(String apk, String installerPackage) throws ResultException {
        File file = apk == null ? null : new File(apk);
        if (file == null || !file.isFile()) {
            throw new ResultException(ResultParcel.CODE_FILE_NOT_FOUND, "no apk at " + apk);
        }
        PackageParser.Package pkg;
        try {
            pkg = new PackageParser().parsePackage(file, 0);
        } catch (PackageParser.PackageParserException e) {
            throw new ResultException(ResultParcel.CODE_INVALID_PARAMETER, e.getMessage());
        }
        pkg.applicationInfo.sourceDir = pkg.applicationInfo.publicSourceDir = file.getAbsolutePath();
        pkg.applicationInfo.primaryCpuAbi = copyNativeLibraries(file, pkg);
        synchronized (this) {
            PackageEntry old = packages.get(pkg.packageName);
            PackageSettingEx setting = new PackageSettingEx();
            setting.name = pkg.packageName;
            setting.appId = old != null ? old.settings.appId : nextAppId();
            setting.installerPackage = installerPackage;
            setting.primaryCpuAbiString = pkg.applicationInfo.primaryCpuAbi;
            setting.versionCode = pkg.mVersionCode;
            setting.lastUpdateTime = setting.timeStamp = System.currentTimeMillis();
            setting.firstInstallTime = old != null ? old.settings.firstInstallTime : setting.lastUpdateTime;
            pkg.mExtras = setting;
            pkg.applicationInfo.uid = setting.appId;
            PackageEntry entry = new PackageEntry(pkg, setting.appId, null);
            try {
                ProviderDatabase.getInstance().savePackage(entry);
            } catch (Exception e) {
                throw new ResultException(ResultParcel.CODE_UNKNOWN, e.getMessage());
            }
            packages.put(pkg.packageName, entry);
            return entry;
        }
    }

    /** Copies the APK's native libraries into the guest's lib folder; gives the ABI chosen, null for an APK without any. */
    private String copyNativeLibraries(File apk, PackageParser.Package pkg) throws ResultException {
        Set<String> abis = NativeLibraryCopier.getAbis(apk.getPath());
        if (abis.isEmpty()) {
            return null;
        }
        File libDir = Engine.getInstance().getPaths().libDir(pkg.packageName);
        int result;
        try {
            result = new NativeLibraryCopier(apk).copyNativeLibraries(libDir);
        } catch (Exception e) {
            Logger.warn("cannot open " + apk + " for its native libraries", e);
            result = -110;
        }
        if (result < 0) {
            throw new ResultException(ResultParcel.CODE_UNKNOWN, "native libraries not copied: " + result);
        }
        pkg.applicationInfo.nativeLibraryRootDir = libDir.getPath();
        return NativeLibraryCopier.findSupportedAbi(Build.SUPPORTED_ABIS, abis);
    }

    private int nextAppId() {
        int appId = FIRST_APP_ID;
        for (PackageEntry entry : packages.values()) {
            appId = Math.max(appId, entry.getSettings().appId + 1);
        }
        return appId;
    }

    /** Removes an installed package; false when the engine has no such package. */
    public synchronized boolean uninstallPackage(String packageName, boolean removeData) {
        if (packages.remove(packageName) == null) {
            return false;
        }
        ProviderDatabase.getInstance().deletePackage(packageName);
        if (removeData) {
            ProviderDatabase.getInstance().deletePermissions(packageName);
        }
        return true;
    }

    public void removePackage(String packageName) {
        uninstallPackage(packageName, false);
    }

    public synchronized PackageInfo getPackageInfo(String packageName, int flags) {
        PackageEntry entry = packages.get(packageName);
        if (entry == null) {
            return null;
        }
        PackageSettingEx setting = entry.getSettings();
        // The guest's user is unlocked, so components of both direct-boot kinds match.
        flags |= PackageManager.MATCH_DIRECT_BOOT_AWARE | PackageManager.MATCH_DIRECT_BOOT_UNAWARE;
        return PackageParser.generatePackageInfo(entry.pkg, null, flags, setting.firstInstallTime,
                setting.lastUpdateTime, Collections.emptySet(), FrameworkPackageUserState.DEFAULT);
    }

    public synchronized ApplicationInfo getApplicationInfo(String packageName, int flags) {
        PackageEntry entry = packages.get(packageName);
        return entry == null ? null : new ApplicationInfo(entry.pkg.applicationInfo);
    }

    public synchronized List<PackageInfo> getInstalledPackagesInternal(int flags) {
        List<PackageInfo> result = new ArrayList<>();
        for (String packageName : packages.keySet()) {
            result.add(getPackageInfo(packageName, flags));
        }
        return result;
    }

    public synchronized List<String> getInstalledPackageNames() {
        return new ArrayList<>(packages.keySet());
    }

    /**
     * The activities of the installed packages that the intent names: by its component when it has
     * one, else by the intent filters of the package it is limited to (or of every package).
     */
    public synchronized List<ResolveInfo> queryIntentActivities(Intent intent, int flags) {
        List<ResolveInfo> result = new ArrayList<>();
        ComponentName component = intent.getComponent();
        String packageName = component != null ? component.getPackageName() : intent.getPackage();
        for (PackageEntry entry : packages.values()) {
            if (packageName != null && !packageName.equals(entry.packageName)) {
                continue;
            }
            for (PackageParser.Activity activity : entry.pkg.activities) {
                ResolveInfo info = new ResolveInfo();
                if (component != null) {
                    if (!component.getClassName().equals(activity.className)) {
                        continue;
                    }
                } else {
                    int match = -1;
                    for (PackageParser.ActivityIntentInfo filter : activity.intents) {
                        match = filter.match(intent.getAction(), intent.getType(), intent.getScheme(),
                                intent.getData(), intent.getCategories(), "VirtualPackageManager");
                        if (match >= 0) {
                            info.filter = filter;
                            break;
                        }
                    }
                    if (match < 0) {
                        continue;
                    }
                    info.match = match;
                }
                info.activityInfo = new ActivityInfo(activity.info);
                result.add(info);
            }
        }
        return result;
    }

    /** The receivers that a package declares in its manifest for the process named, with their filters. */
    public synchronized List<ReceiverInfo> queryReceivers(String packageName, String processName, int userId, boolean option) {
        List<ReceiverInfo> result = new ArrayList<>();
        PackageEntry entry = packages.get(packageName);
        if (entry != null) {
            for (PackageParser.Activity receiver : entry.pkg.receivers) {
                if (processName == null || processName.equals(receiver.info.processName)) {
                    result.add(new ReceiverInfo(new ActivityInfo(receiver.info), new ArrayList<IntentFilter>(receiver.intents)));
                }
            }
        }
        return result;
    }

    /** The explicit launcher intent of an installed package, or null when it has no launcher activity. */
    public Intent getLaunchIntentForPackage(String packageName) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName);
        List<ResolveInfo> infos = queryIntentActivities(intent, 0);
        if (infos.isEmpty()) {
            return null;
        }
        ActivityInfo info = infos.get(0).activityInfo;
        return intent.setClassName(info.packageName, info.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
