package o;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.InstrumentationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import com.calvitia.sdk.server.virtualservice.pm.ReceiverInfo;

import java.util.ArrayList;
import java.util.List;

import core.VirtualPackageManager;

/**
 * The engine's package records as package o's hooks ask them: onTransact() is the store; each
 * member is the core.VirtualPackageManager call of the same job, for the calling user.
 */
public final class TabActivity {
    private static final TabActivity INSTANCE = new TabActivity();

    private TabActivity() {}

    public static TabActivity onTransact() {
        return INSTANCE;
    }

    private static VirtualPackageManager store() {
        return VirtualPackageManager.getDefault();
    }

    /** The ApplicationInfo of a package installed in the engine, or null. */
    public ApplicationInfo onTransact(String packageName, int flags) {
        return store().getApplicationInfo(packageName, flags);
    }

    /** The PackageInfo of a package installed in the engine, or null. */
    public PackageInfo IconCompatParcelizer(String packageName, int flags) {
        return store().getPackageInfo(packageName, flags);
    }

    /** Whether the engine has a PackageInfo for the package (IconCompatParcelizer(packageName, 0)). */
    public boolean IconCompatParcelizer(String packageName) {
        return IconCompatParcelizer(packageName, 0) != null;
    }

    /** Whether the engine has the package installed. */
    public boolean onTransact(String packageName) {
        return store().isPackageInstalled(packageName);
    }

    /** activitySupportsIntent. */
    public Boolean getDefaultImpl(ComponentName component, Intent intent, String resolvedType) {
        return store().activitySupportsIntent(component, intent, resolvedType);
    }

    /** getPackagesForUid. */
    public String[] onTransact(int uid) {
        return store().getPackagesForUid(uid);
    }

    /** getNameForUid. */
    public String setDefaultImpl(int uid) {
        return store().getNameForUid(uid);
    }

    /** getComponentEnabledSetting. */
    public int onTransact(ComponentName component) {
        return store().getComponentEnabledSetting(component, InterruptedIOException.asBinder());
    }

    /** setComponentEnabledSetting. */
    public void asBinder(ComponentName component, int newState, int flags) {
        store().setComponentEnabledSetting(component, newState, flags, InterruptedIOException.asBinder());
    }

    /** resolveContentProvider. */
    public ProviderInfo setDefaultImpl(String authority, int flags) {
        return store().resolveContentProvider(authority, flags, InterruptedIOException.asBinder());
    }

    /** getActivityInfo. */
    public ActivityInfo asBinder(ComponentName component, int flags) {
        return store().getActivityInfo(component, flags, InterruptedIOException.asBinder());
    }

    /** getReceiverInfo. */
    public ActivityInfo onTransact(ComponentName component, int flags) {
        return store().getReceiverInfo(component, flags, InterruptedIOException.asBinder());
    }

    /** getServiceInfo. */
    public ServiceInfo asInterface(ComponentName component, int flags) {
        return store().getServiceInfo(component, flags, InterruptedIOException.asBinder());
    }

    /** getProviderInfo. */
    public ProviderInfo getDefaultImpl(ComponentName component, int flags) {
        return store().getProviderInfo(component, flags, InterruptedIOException.asBinder());
    }

    /** getReceiverInfoFromComponent. */
    public ReceiverInfo getDefaultImpl(ComponentName component, int flags, int userId) {
        return store().getReceiverInfoFromComponent(component, flags, userId);
    }

    /** getInstrumentationInfo. */
    public InstrumentationInfo setDefaultImpl(ComponentName component, int flags) {
        return store().getInstrumentationInfo(component, flags);
    }

    /** getPermissionInfo. */
    public PermissionInfo asInterface(String name, int flags) {
        return store().getPermissionInfo(name, flags);
    }

    /** getPermissionGroupInfo. */
    public PermissionGroupInfo getDefaultImpl(String name, int flags) {
        return store().getPermissionGroupInfo(name, flags);
    }

    /** checkSignatures. */
    public Integer getDefaultImpl(String packageName1, String packageName2) {
        return store().checkSignatures(packageName1, packageName2);
    }

    /** checkSignatures. */
    public int onTransact(String packageName1, String packageName2) {
        return store().checkSignatures(packageName1, packageName2);
    }

    /** checkUidSignatures. */
    public int asBinder(int uid1, int uid2) {
        return store().checkUidSignatures(uid1, uid2);
    }

    /** getPackageUid. */
    public int ActivityViewModelLazyKt$viewModels$1(String packageName) {
        return store().getPackageUid(packageName, 0, InterruptedIOException.asBinder());
    }

    /** getInstallerPackageName. */
    public String write(String packageName) {
        return store().getInstallerPackageName(packageName);
    }

    /** getInstalledApplications. */
    public List<ApplicationInfo> asBinder(int flags) {
        return store().getInstalledApplications(flags).getList();
    }

    /** getInstalledPackages. */
    public List<PackageInfo> getDefaultImpl(int flags) {
        return store().getInstalledPackagesInternal(flags);
    }

    /** queryContentProviders, in a list the caller may add to. */
    public List<ProviderInfo> asInterface(String processName, int uid, int flags) {
        return new ArrayList<>(store().queryContentProviders(processName, uid, flags).getList());
    }

    /** queryIntentActivities, in a list the caller may change. */
    public List<ResolveInfo> getDefaultImpl(Intent intent, String resolvedType, int flags, int userId) {
        return new ArrayList<>(store().queryIntentActivities(intent, resolvedType, flags, userId).getList());
    }

    /** queryIntentServices, in a list the caller may change. */
    public List<ResolveInfo> onTransact(Intent intent, String resolvedType, int flags, int userId) {
        return new ArrayList<>(store().queryIntentServices(intent, resolvedType, flags, userId).getList());
    }

    /** queryIntentReceivers, in a list the caller may change. */
    public List<ResolveInfo> asBinder(Intent intent, String resolvedType, int flags, int userId) {
        return new ArrayList<>(store().queryIntentReceivers(intent, resolvedType, flags, userId).getList());
    }

    /** queryIntentContentProviders, in a list the caller may change. */
    public List<ResolveInfo> asInterface(Intent intent, String resolvedType, int flags, int userId) {
        return new ArrayList<>(store().queryIntentContentProviders(intent, resolvedType, flags, userId).getList());
    }

    /** resolveService. */
    public ResolveInfo setDefaultImpl(Intent intent, String resolvedType, int flags, int userId) {
        return store().resolveService(intent, resolvedType, flags, userId);
    }

    /** resolveIntent. */
    public ResolveInfo asInterface(Intent intent, String resolvedType, int flags) {
        return store().resolveIntent(intent, resolvedType, flags, InterruptedIOException.asBinder());
    }

    /** clearApplicationUserData. */
    public void onTransact(String packageName, IPackageDataObserver observer, int userId) {
        store().clearApplicationUserData(packageName, observer, userId);
    }

    /** uninstallPackage, with the package's data. */
    public boolean ActivityViewModelLazyKt$viewModels$factoryPromise$1(String packageName) {
        return store().uninstallPackage(packageName, true);
    }

    /** The engine's package installer service. */
    public PackageInstallerService ActivityViewModelLazyKt() {
        return PackageInstallerService.getDefault();
    }
}
