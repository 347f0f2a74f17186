package core;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.InstrumentationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageParser;
import android.content.pm.ParceledListSlice;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.pkg.FrameworkPackageUserState;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.PackageDetailInfo;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.server.virtualservice.am.LaunchActivityInfo;
import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;
import com.calvitia.sdk.server.virtualservice.pm.ReceiverInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import internal.NativeLibraryCopier;
import internal.ProviderDatabase;
import o.PackageEntry;
import o.ParcelableList;
import o.ResultException;

import common.AppInstaller;

/**
 * The engine's package manager in the server process: installs guest APKs, keeps them in the
 * provider database and answers package and intent queries about them. PackageManagerClient calls
 * it through IVirtualPackageManager; the calls it has no logic for throw
 * UnsupportedOperationException.
 */
public class VirtualPackageManager extends IVirtualPackageManager.Stub {
    private static final int FIRST_APP_ID = 10000;
    private static VirtualPackageManager sInstance;

    private final Map<String, PackageEntry> packages = new LinkedHashMap<>();
    // packages whose install has parsed the APK and not yet stored it
    private final Set<String> installing = new HashSet<>();
    private final InstallCallback installCallback = new InstallCallback(this);
    private final ServiceResolver serviceResolver = new ServiceResolver();
    private final o.PackageResolvers resolvers = new o.PackageResolvers();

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
                addComponents(entry.pkg);
            }
        }
    }

    public synchronized boolean isPackageInstalled(String packageName) {
        return packages.containsKey(packageName);
    }

    /**
     * Parses the APK, stores the package and returns CODE_SUCCESS with the package name; the install
     * callback (InstallCallback) reports the result.
     */
    public ResultParcel installPackage(String apk, InstallConfig config, String installerPackage) {
        InstallSource source = new InstallSource(installerPackage, config);
        try {
            boolean[] override = new boolean[1];
            PackageEntry entry = install(apk, installerPackage, override);
            installCallback.onInstalled(entry, source, override[0]);
            return ResultParcel.create(ResultParcel.CODE_SUCCESS, entry.packageName, null);
        } catch (ResultException e) {
            Logger.warn("install " + apk + " failed", e);
            installCallback.onInstallFailed(e, source);
            return e.getResult();
        }
    }

    /** installPackage for a config sent as its JSON text (null for none). */
    @Override
    public ResultParcel installPackageFromConfig(String source, String configData, String callingPackage) {
        InstallConfig config = null;
        if (configData != null) {
            config = new InstallConfig.Builder().build();
            try {
                config.fromJson(new JSONObject(configData));
            } catch (JSONException e) {
                return ResultParcel.create(ResultParcel.CODE_INVALID_PARAMETER, e.getMessage(), null);
            }
        }
        return installPackage(source, config, callingPackage);
    }

    private PackageEntry install(String apk, String installerPackage, boolean[] override) throws ResultException {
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
        setInstalling(pkg.packageName, true);
        try {
            pkg.applicationInfo.primaryCpuAbi = copyNativeLibraries(file, pkg);
        } finally {
            setInstalling(pkg.packageName, false);
        }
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
            if (old != null) {
                override[0] = true;
                removeComponents(old.pkg);
            }
            packages.put(pkg.packageName, entry);
            return entry;
        }
    }

    private synchronized void setInstalling(String packageName, boolean installing) {
        if (installing) {
            this.installing.add(packageName);
        } else {
            this.installing.remove(packageName);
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

    /**
     * Removes an installed package through the install callback (InstallCallback.onUninstalled); false
     * when the engine has no such package.
     */
    public boolean uninstallPackage(String packageName, boolean removeData) {
        if (!isPackageInstalled(packageName)) {
            return false;
        }
        installCallback.onUninstalled(packageName, internal.VirtualUserHandle.myUserId());
        if (removeData) {
            ProviderDatabase.getInstance().deletePermissions(packageName);
        }
        return true;
    }

    /** Adds the package's services, receivers and providers to the intent resolvers. */
    private void addComponents(PackageParser.Package pkg) {
        synchronized (serviceResolver) {
            for (PackageParser.Service service : pkg.services) {
                serviceResolver.addService(service);
            }
        }
        resolvers.addPackage(pkg);
    }

    private void removeComponents(PackageParser.Package pkg) {
        synchronized (serviceResolver) {
            for (PackageParser.Service service : pkg.services) {
                serviceResolver.removeService(service);
            }
        }
        resolvers.removePackage(pkg);
    }

    public synchronized void removePackage(String packageName) {
        PackageEntry entry = packages.remove(packageName);
        if (entry != null) {
            removeComponents(entry.pkg);
            ProviderDatabase.getInstance().deletePackage(packageName);
        }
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

    @Override
    public ParceledListSlice<PackageInfo> getInstalledPackages(int flags) {
        return new ParceledListSlice<>(getInstalledPackagesInternal(flags));
    }

    /** The detail info (getPackageDetailInfo) of each installed package. */
    public List<PackageDetailInfo> getInstalledPackageDetailsInternal(int flags) {
        List<PackageDetailInfo> result = new ArrayList<>();
        for (String packageName : getInstalledPackageNames()) {
            result.add(getPackageDetailInfo(packageName, flags));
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

    @Override
    public ParceledListSlice<ResolveInfo> queryIntentActivities(Intent intent, String resolvedType, int flags, int userId) {
        return new ParceledListSlice<>(queryIntentActivities(intent, flags));
    }

    /** The first activity that queryIntentActivities finds for the intent, or null. */
    @Override
    public ResolveInfo resolveIntent(Intent intent, String resolvedType, int flags, int userId) {
        List<ResolveInfo> infos = queryIntentActivities(intent, flags);
        return infos.isEmpty() ? null : infos.get(0);
    }

    @Override
    public ResolveInfo resolveActivityAsUser(Intent intent, int flags, int userId) {
        return resolveIntent(intent, null, flags, userId);
    }

    @Override
    public ActivityInfo getActivityInfo(ComponentName component, int flags, int userId) {
        ResolveInfo info = resolveIntent(new Intent().setComponent(component), null, flags, userId);
        return info == null ? null : info.activityInfo;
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

    @Override
    public ParcelableList<ReceiverInfo> getReceiverInfos(String packageName, String processName, int userId, boolean option) {
        return new ParcelableList<>(queryReceivers(packageName, processName, userId, option));
    }

    /** The provider of an installed package that serves the authority, or null. */
    public synchronized ProviderInfo resolveContentProvider(String authority, int flags, int userId) {
        for (PackageEntry entry : packages.values()) {
            for (PackageParser.Provider provider : entry.pkg.providers) {
                if (provider.info.authority != null
                        && Arrays.asList(provider.info.authority.split(";")).contains(authority)) {
                    return new ProviderInfo(provider.info);
                }
            }
        }
        return null;
    }

    /** The Resources of an installed package's APK, or null when the engine has no such package. */
    public Resources getPackageResources(String packageName) {
        ApplicationInfo info = getApplicationInfo(packageName, 0);
        try {
            return info == null ? null : AppEnv.getContext().getPackageManager().getResourcesForApplication(info);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The services of the installed packages with an intent filter for the action, with their meta-data. */
    public synchronized List<ServiceInfo> queryServices(String action) {
        List<ServiceInfo> result = new ArrayList<>();
        for (PackageEntry entry : packages.values()) {
            for (PackageParser.Service service : entry.pkg.services) {
                for (PackageParser.ServiceIntentInfo filter : service.intents) {
                    if (filter.hasAction(action)) {
                        ServiceInfo info = new ServiceInfo(service.info);
                        info.metaData = service.metaData;
                        result.add(info);
                        break;
                    }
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

    @Override
    public synchronized String getInstallerPackageName(String packageName) {
        PackageEntry entry = packages.get(packageName);
        return entry == null ? null : entry.getSettings().installerPackage;
    }

    /** The parsed package of an installed package, or null. */
    public synchronized PackageParser.Package getParsedPackage(String packageName) {
        PackageEntry entry = packages.get(packageName);
        return entry == null ? null : entry.pkg;
    }

    /** The stored settings of an installed package (its app id among them), or null. */
    public synchronized PackageSettingEx getPackageSetting(String packageName) {
        PackageEntry entry = packages.get(packageName);
        return entry == null ? null : entry.getSettings();
    }

    /** An install of the package has parsed its APK and not stored it yet. */
    @Override
    public synchronized boolean isPackageInstallationInProgress(String packageName) {
        return installing.contains(packageName);
    }

    /** The host package that runs the package's processes, whose stub providers start them. */
    @Override
    public String getReferrer(String packageName) {
        return Engine.getInstance().getHostPackageName(packageName);
    }

    /**
     * The services of the installed packages whose intent filters match the intent, by the service
     * resolver; an intent that names its component resolves to that service alone.
     */
    public List<ResolveInfo> queryIntentServicesInternal(Intent intent, String resolvedType, int flags, int userId) {
        synchronized (serviceResolver) {
            if (intent.getComponent() != null) {
                PackageParser.Service service = serviceResolver.mServices.get(intent.getComponent());
                ServiceInfo info = service == null ? null : ComponentInfoFactory.createServiceInfo(service, flags,
                        ((PackageSettingEx) service.owner.mExtras).getUserState(userId), userId, null);
                List<ResolveInfo> result = new ArrayList<>();
                if (info != null) {
                    ResolveInfo resolved = new ResolveInfo();
                    resolved.serviceInfo = info;
                    result.add(resolved);
                }
                return result;
            }
            return serviceResolver.resolveIntentWithFlags(intent, resolvedType, flags, userId);
        }
    }

    @Override
    public ParceledListSlice<ResolveInfo> queryIntentServices(Intent intent, String resolvedType, int flags, int userId) {
        return new ParceledListSlice<>(queryIntentServicesInternal(intent, resolvedType, flags, userId));
    }

    /** The first service queryIntentServices finds, or null. */
    @Override
    public ResolveInfo resolveService(Intent intent, String resolvedType, int flags, int userId) {
        List<ResolveInfo> infos = queryIntentServices(intent, resolvedType, flags, userId).getList();
        return infos.isEmpty() ? null : infos.get(0);
    }

    @Override
    public ParceledListSlice<ResolveInfo> queryIntentReceivers(Intent intent, String resolvedType, int flags, int userId) {
        return new ParceledListSlice<>(resolvers.queryIntentReceivers(intent, resolvedType, flags, userId));
    }

    /** The manifest receivers of the installed packages that match the intent (its own type as the resolved type). */
    public List<ResolveInfo> queryBroadcastReceiversAsUser(Intent intent, int flags, int userId) {
        return resolvers.queryIntentReceivers(intent, intent.getType(), flags, userId);
    }

    @Override
    public ParceledListSlice<ResolveInfo> queryIntentContentProviders(Intent intent, String resolvedType, int flags, int userId) {
        return new ParceledListSlice<>(resolvers.queryIntentContentProviders(intent, resolvedType, flags, userId));
    }

    // The engine's package manager has no logic for these calls yet.
    @Override public String getHostPackageName(String packageName) { throw unserved("getHostPackageName"); }
    @Override public String getServerPackageName() { throw unserved("getServerPackageName"); }
    @Override public LaunchActivityInfo getLaunchActivityInfoForPackage(String packageName) { throw unserved("getLaunchActivityInfoForPackage"); }
    @Override public PackageDetailInfo getPackageDetailInfo(String packageName, int flags) { throw unserved("getPackageDetailInfo"); }
    @Override public ParceledListSlice<ProviderInfo> queryContentProviders(String processName, int uid, int flags) { throw unserved("queryContentProviders"); }
    @Override public PermissionInfo getPermissionInfo(String name, int flags) { throw unserved("getPermissionInfo"); }
    @Override public ActivityInfo getReceiverInfo(ComponentName component, int flags, int userId) { throw unserved("getReceiverInfo"); }
    @Override public ServiceInfo getServiceInfo(ComponentName component, int flags, int userId) { throw unserved("getServiceInfo"); }
    @Override public ProviderInfo getProviderInfo(ComponentName component, int flags, int userId) { throw unserved("getProviderInfo"); }
    @Override public int checkSignatures(String packageName1, String packageName2) { throw unserved("checkSignatures"); }
    @Override public int checkUidSignatures(int uid1, int uid2) { throw unserved("checkUidSignatures"); }
    @Override public void setComponentEnabledSetting(ComponentName component, int newState, int flags, int userId) { throw unserved("setComponentEnabledSetting"); }
    @Override public int getComponentEnabledSetting(ComponentName component, int userId) { throw unserved("getComponentEnabledSetting"); }
    @Override public int getUidForSharedUser(String sharedUserName) { throw unserved("getUidForSharedUser"); }
    @Override public int getPackageUid(String packageName, int flags, int userId) { throw unserved("getPackageUid"); }
    @Override public PermissionGroupInfo getPermissionGroupInfo(String name, int flags) { throw unserved("getPermissionGroupInfo"); }
    @Override public String[] getPackagesForUid(int uid) { throw unserved("getPackagesForUid"); }
    @Override public String getNameForUid(int uid) { throw unserved("getNameForUid"); }
    @Override public boolean activitySupportsIntent(ComponentName component, Intent intent, String resolvedType) { throw unserved("activitySupportsIntent"); }
    @Override public ParceledListSlice<ApplicationInfo> getInstalledApplications(int flags) { throw unserved("getInstalledApplications"); }
    @Override public ReceiverInfo getReceiverInfoFromComponent(ComponentName component, int flags, int userId) { throw unserved("getReceiverInfoFromComponent"); }
    @Override public void clearApplicationUserData(String packageName, IPackageDataObserver observer, int userId) { throw unserved("clearApplicationUserData"); }
    @Override public ParcelableList<PackageDetailInfo> getInstalledPackageDetails(int flags) { throw unserved("getInstalledPackageDetails"); }
    @Override public VirtualPackageInstaller getPackageInstaller() { throw unserved("getPackageInstaller"); }
    @Override public String[] getDangerousPermissions(String packageName) { throw unserved("getDangerousPermissions"); }
    @Override public List<String> getNamesForReferrer(String referrer) { throw unserved("getNamesForReferrer"); }
    @Override public InstrumentationInfo getInstrumentationInfo(ComponentName component, int flags) { throw unserved("getInstrumentationInfo"); }
    @Override public EnvironmentInfo getPackageEnvironmentInfo(String packageName) { throw unserved("getPackageEnvironmentInfo"); }

    /** clearApplicationUserData for the user in the foreground, with no observer. */
    public void clearApplicationUserData(String packageName) {
        clearApplicationUserData(packageName, null, internal.VirtualUserHandle.currentUserId());
    }

    private static UnsupportedOperationException unserved(String call) {
        return new UnsupportedOperationException(call + " is not served by the engine's package manager");
    }

    /**
     * Installer callback tied to one VirtualPackageManager. It turns install results into broadcasts
     * and into events for subscribers.
     */
    static final class InstallCallback implements AppInstaller.Callback {
        final VirtualPackageManager this$0;
        // counters that only steer branch selection; some branches deliberately throw
        private static int mIndexA;
        private static int mIndexB;

        static {
            mIndexA = 1;
            mIndexB = 0;
        }

        InstallCallback(VirtualPackageManager packageManager) {
            this$0 = packageManager;
        }

        @Override
        public void onInstallEvent(android.os.Bundle bundle) {
            boolean mSubscribed = false;
            mIndexA = (mIndexB + 31) % 128;
            if (mIndexA % 2 == 0) {
                mSubscribed = o.ConfigurationService.getDefault().isEventSubscribed(31591);
            }
            else if (o.ConfigurationService.getDefault().isEventSubscribed(1011)) {
                mSubscribed = true;
            }
            else {
                mSubscribed = false;
            }
            // Event 1011 passes on the installer's bundle unchanged, and only when someone has
            // subscribed.
            if (mSubscribed) {
                EventDispatcher.dispatch(1011, bundle);
            }
            mIndexB = (mIndexA + 85) % 128;
        }

        @Override
        public void onInstalled(PackageEntry info, InstallSource source, boolean override) {
            this$0.addComponents(info.pkg);
            // Action names go through ActionMapper, so receivers must register for the mapped names.
            // The data is "package:<name>", the same form as the platform's package broadcasts.
            android.content.Intent intent = new android.content.Intent(IntentActions.toProxyAction("android.intent.action.PACKAGE_ADDED"));
            intent.setData(android.net.Uri.parse(("package:" + info.packageName)));
            AppContext.getContext().sendBroadcast(intent);
            // A replacing install sends PACKAGE_ADDED first and then PACKAGE_REPLACED.
            if (override) {
                intent = new android.content.Intent(IntentActions.toProxyAction("android.intent.action.PACKAGE_REPLACED"));
                intent.setData(android.net.Uri.parse(("package:" + info.packageName)));
                AppContext.getContext().sendBroadcast(intent);
            }
            boolean mSubscribed;
            if (o.ConfigurationService.getDefault().isEventSubscribed(1000)) {
                mSubscribed = true;
            }
            else {
                mSubscribed = false;
            }
            if (mSubscribed == true) {
                android.os.Bundle bundle = new android.os.Bundle();
                bundle.putString("package_name", info.packageName);
                bundle.putString("referrer", info.getSettings().installerPackage);
                bundle.putBoolean("is_override", override);
                boolean mNotEmpty = false;
                // source is dereferenced here without a check, so it must be non-null. The installer
                // key is left out when the name is null or empty.
                if (TextUtils.isEmpty(source.getInstallerPackageName()) == false) {
                    mNotEmpty = true;
                }
                if (mNotEmpty) {
                    mIndexA = (mIndexB + 93) % 128;
                    bundle.putString("installer_package_name", source.getInstallerPackageName());
                    mIndexB = (mIndexA + 111) % 128;
                }
                android.os.Bundle signInBundle = BundleConverter.toBundle(source.getExtras());
                if (signInBundle != null) {
                    // Source extras are merged last, so a key such as "package_name" in them
                    // overwrites the value set above.
                    bundle.putAll(signInBundle);
                    mIndexB = (mIndexA + 63) % 128;
                }
                EventDispatcher.dispatch(1000, bundle);
            }
            mIndexB = (mIndexA + 125) % 128;
        }

        @Override
        public void onInstallFailed(java.lang.Throwable throwable, InstallSource source) {
            mIndexA = (mIndexB + 117) % 128;
            boolean mNotNull;
            // A null throwable dispatches nothing, not even event 1001.
            if (throwable != null) {
                mNotNull = true;
            }
            else {
                mNotNull = false;
            }
            if (mNotNull == true) {
                mIndexB = (mIndexA + 33) % 128;
                if (o.ConfigurationService.getDefault().isEventSubscribed(1001)) {
                    android.os.Bundle bundle = new android.os.Bundle();
                    // The message may be null. "code" appears only for a ResultException with a
                    // non-null result.
                    bundle.putString("message", throwable.getMessage());
                    if (throwable instanceof ResultException) {
                        mIndexA = (mIndexB + 17) % 128;
                        ResultParcel resultParcel = ((ResultException) throwable).getResult();
                        if (resultParcel != null) {
                            bundle.putInt("code", resultParcel.getCode());
                            android.os.Bundle extras = resultParcel.getData();
                            if (extras != null) {
                                // Result extras and then source extras are merged over "message" and
                                // "code", with later keys winning.
                                bundle.putAll(extras);
                                mIndexA = (mIndexB + 79) % 128;
                            }
                        }
                    }
                    boolean mNotNull2 = false;
                    if (source != null) {
                        mNotNull2 = true;
                    }
                    if (mNotNull2) {
                        android.os.Bundle signInBundle = BundleConverter.toBundle(source.getExtras());
                        if (signInBundle != null) {
                            int i = mIndexB + 21;
                            mIndexA = i % 128;
                            if (i % 2 == 0) {
                                bundle.putAll(signInBundle);
                                // throws NullPointerException
                                ((InstallCallback) null).baseHashCode();
                            }
                            else {
                                bundle.putAll(signInBundle);
                            }
                        }
                    }
                    EventDispatcher.dispatch(1001, bundle);
                }
            }
        }

        @Override
        public void onUninstalled(java.lang.String packageName, int userId) {
            // The package is removed before REMOVED and FULLY_REMOVED are broadcast, in that order.
            this$0.removePackage(packageName);
            android.content.Intent intent = new android.content.Intent(IntentActions.toProxyAction("android.intent.action.PACKAGE_REMOVED"));
            intent.setData(android.net.Uri.parse(("package:" + packageName)));
            AppContext.getContext().sendBroadcast(intent);
            intent = new android.content.Intent(IntentActions.toProxyAction("android.intent.action.PACKAGE_FULLY_REMOVED"));
            intent.setData(android.net.Uri.parse(("package:" + packageName)));
            AppContext.getContext().sendBroadcast(intent);
            o.PermissionManagerImpl.getDefault().onPackageUninstalled(packageName);
            // Pending tasks are cancelled for the whole userId, not only for this package.
            JobSchedulerProxy.getDefault().cancelAll(userId);
            if (o.ConfigurationService.getDefault().isEventSubscribed(1002)) {
                android.os.Bundle bundle = new android.os.Bundle();
                bundle.putString("package_name", packageName);
                EventDispatcher.dispatch(1002, bundle);
            }
            mIndexA = (mIndexB + 71) % 128;
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }
}
