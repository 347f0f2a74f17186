/*
 * Forwards package-manager queries from a virtualized app process to a remote package service
 * reached over Binder under the service name "package". Most methods fetch the service with
 * getService(), cast it to IVirtualPackageManager and call the remote method of the same name. On
 * any Exception they log it and return a fallback instead of throwing: null, false, -1, 0, an
 * empty list or array, or a ResultParcel built from the error. Calls that take no user id fill in
 * VirtualUserHandle.myUserId(), or currentUserId() when clearing data. A single lazily created
 * instance comes from get(), and getPackageChecker rebinds one shared PackageChecker to the
 * current service before returning it.
 */
package core

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.IPackageDataObserver
import android.content.pm.PackageManager
import android.content.pm.InstrumentationInfo
import android.content.pm.PackageInfo
import android.content.pm.ParceledListSlice
import android.content.pm.PermissionGroupInfo
import android.content.pm.PermissionInfo
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.IBinder
import android.os.IInterface
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import com.calvitia.sdk.model.EnvironmentInfo
import com.calvitia.sdk.model.InstallConfig
import com.calvitia.sdk.model.PackageDetailInfo
import com.calvitia.sdk.model.ResultParcel
import com.calvitia.sdk.server.virtualservice.am.LaunchActivityInfo
import com.calvitia.sdk.server.virtualservice.pm.ReceiverInfo
import core.AppContext as HostContext
import core.Logger as LogUtils
import internal.VirtualRuntime as VirtualClient
import internal.VirtualUserHandle
import o.ParcelableList

/**
 * The constructor is private, so the companion's get() is the only way to obtain an instance.
 */
class PackageManagerClient private constructor() : ServiceClient("package") {

    /**
     * Created once per client and reused; its service reference is replaced each time
     * getPackageChecker runs, so callers should reach it through that method rather than hold it
     * across service changes.
     */
    private val packageChecker: PackageChecker = PackageChecker()

    /**
     * Supplies the typed interface for the base class by delegating to asPackageManager, so both
     * paths produce the same proxy.
     */
    override fun asInterface(binder: IBinder?): IInterface? {
        return asPackageManager(binder)
    }

    /**
     * Standard AIDL conversion: a binder from the same process yields the local object, a remote
     * one yields a proxy, and a null binder yields null.
     */
    fun asPackageManager(binder: IBinder?): IVirtualPackageManager? {
        return IVirtualPackageManager.Stub.asInterface(binder)
    }

    fun getPackageChecker(): PackageChecker {
        // Rebinding on every call means the checker always uses the service object current at this
        // call, not one captured when the field was created.
        packageChecker.setService(getService() as IVirtualPackageManager?)
        return packageChecker
    }

    /**
     * A failed call reads as "not installed", so callers cannot tell a missing package from an
     * unreachable service.
     */
    fun isPackageInstalled(packageName: String?): Boolean {
        return try {
            (getService() as IVirtualPackageManager).isPackageInstalled(packageName)
        } catch (e: Exception) {
            LogUtils.logError(e)
            false
        }
    }

    /**
     * As with isPackageInstalled, any failure reports false, meaning "no installation running".
     */
    fun isPackageInstallationInProgress(packageName: String?): Boolean {
        return try {
            (getService() as IVirtualPackageManager).isPackageInstallationInProgress(packageName)
        } catch (e: Exception) {
            LogUtils.logError(e)
            false
        }
    }

    /**
     * Uses the default config and names the host app as the calling package.
     */
    fun installPackage(source: String?): ResultParcel? {
        return installPackage(source, null, HostContext.getPackageName())
    }

    /**
     * A null config is replaced by a default built one. If serialization then fails, null is sent
     * as the config data. Remote failures come back as a ResultParcel made by fromThrowable, so
     * install errors reach the caller as data, not as exceptions.
     */
    fun installPackage(source: String?, config: InstallConfig?, callingPackage: String?): ResultParcel? {
        var installConfig = config
        if (installConfig == null) {
            installConfig = InstallConfig.Builder().build()
        }
        var configData: String? = null
        try {
            // The non-null assertion holds because the null case was replaced just above.
            configData = installConfig!!.toJson().toString()
        } catch (e: Throwable) {
            // A config that cannot be serialized is sent as null
        }
        return try {
            (getService() as IVirtualPackageManager).installPackageFromConfig(source, configData, callingPackage)
        } catch (e: Exception) {
            LogUtils.logError(e)
            ResultParcel.fromThrowable(e)
        }
    }

    /**
     * Delegates with option set to true.
     */
    fun uninstallPackage(packageName: String?): Boolean {
        return uninstallPackage(packageName, true)
    }

    fun uninstallPackage(packageName: String?, option: Boolean): Boolean {
        return try {
            (getService() as IVirtualPackageManager).uninstallPackage(packageName, option)
        } catch (e: Exception) {
            LogUtils.logError(e)
            false
        }
    }

    fun getReferrer(packageName: String?): String? {
        return try {
            (getService() as IVirtualPackageManager).getReferrer(packageName)
        } catch (e: Exception) {
            LogUtils.logError(e)
            null
        }
    }

    /**
     * Unlike most lookups here, a failure does not yield null. It falls back to the host app's own
     * package name, so callers always get a usable name when the remote call throws.
     */
    fun getHostPackageName(packageName: String?): String? {
        return try {
            (getService() as IVirtualPackageManager).getHostPackageName(packageName)
        } catch (e: Exception) {
            LogUtils.logError(e)
            HostContext.getPackageName()
        }
    }

    fun getServerPackageName(): String? {
        return try {
            (getService() as IVirtualPackageManager).getServerPackageName()
        } catch (e: Exception) {
            LogUtils.logError(e)
            null
        }
    }

    /**
     * Routed through getPackageChecker so the checker is rebound to the current service before it
     * answers.
     */
    fun checkPackage(packageName: String?): Boolean {
        return getPackageChecker().checkPackage(packageName)
    }

    /**
     * Answered locally without a remote call. A null or empty name counts as the current package,
     * otherwise the name must equal the virtual client's package name. For example, "" gives true,
     * and a name differing from the client package gives false.
     */
    fun isCurrentPackage(packageName: String?): Boolean {
        return TextUtils.isEmpty(packageName) || VirtualClient.getInst().getVirtualClientPkgName().equals(packageName)
    }

    fun getLaunchActivityInfoForPackage(packageName: String?): LaunchActivityInfo? {
        return try {
            (getService() as IVirtualPackageManager).getLaunchActivityInfoForPackage(packageName)
        } catch (e: Exception) {
            LogUtils.logError(e)
            null
        }
    }

    /**
     * Resolves for the user of the calling process.
     */
    fun resolveActivity(intent: Intent?, flags: Int): ResolveInfo? {
        return resolveActivityAsUser(intent, flags, VirtualUserHandle.myUserId())
    }

    fun resolveActivityAsUser(intent: Intent?, flags: Int, userId: Int): ResolveInfo? {
        return try {
            (getService() as IVirtualPackageManager).resolveActivityAsUser(intent, flags, userId)
        } catch (e: Exception) {
            LogUtils.logError(e)
            null
        }
    }

    fun getPackageDetailInfo(packageName: String?, flags: Int): PackageDetailInfo? {
        return try {
            (getService() as IVirtualPackageManager).getPackageDetailInfo(packageName, flags)
        } catch (e: Exception) {
            LogUtils.logError(e)
            null
        }
    }

    fun getPackageInfo(packageName: String?, flags: Int): PackageInfo? {
        return try {
            (getService() as IVirtualPackageManager).getPackageInfo(packageName, flags)
        } catch (e: Exception) {
            LogUtils.logError(e)
            null
        }
    }

    fun getApplicationInfo(packageName: String?, flags: Int): ApplicationInfo? {
        return try {
            (getService() as IVirtualPackageManager).getApplicationInfo(packageName, flags)
        } catch (e: Exception) {
            LogUtils.logError(e)
            null
        }
    }

    /**
     * A null slice or any failure yields a new empty ArrayList, so callers can usually iterate
     * without a null check.
     */
    fun getInstalledPackages(flags: Int): MutableList<PackageInfo>? {
        try {
            val installedPackages: ParceledListSlice<PackageInfo>? =
                (getService() as IVirtualPackageManager).getInstalledPackages(flags)
            if (installedPackages != null) {
                return installedPackages.list
            }
        } catch (e: Exception) {
            LogUtils.logError(e)
        }
        return ArrayList()
    }

    /**
     * Measures uptime in milliseconds around the remote call and list extraction, then logs the
     * count and elapsed time. For example, 12 packages fetched in 30 ms log "count = 12, 30ms". A
     * null reply or failure returns an empty list.
     */
    fun getInstalledPackageDetails(flags: Int): MutableList<PackageDetailInfo>? {
        try {
            val uptimeMillis = SystemClock.uptimeMillis()
            val installedPackageDetails: ParcelableList<PackageDetailInfo>? =
                (getService() as IVirtualPackageManager).getInstalledPackageDetails(flags)
            if (installedPackageDetails != null) {
                val list = installedPackageDetails.getList()
                LogUtils.log("getInstalledPackageDetails count = " + list.size + ", "
                        + (SystemClock.uptimeMillis() - uptimeMillis) + "ms")
                return list
            }
        } catch (e: Exception) {
            LogUtils.logError(e)
        }
        return ArrayList()
    }

    /**
     * Returns an empty list on failure. A null returned by the remote call is passed through
     * unchanged.
     */
    fun getInstalledPackageNames(): MutableList<String>? {
        return try {
            (getService() as IVirtualPackageManager).getInstalledPackageNames()
        } catch (e: Exception) {
            LogUtils.logError(e)
            ArrayList()
        }
    }

    /**
     * Looks up the activity for the calling process's user.
     */
    fun getActivityInfo(name: ComponentName?, flags: Int): ActivityInfo? {
        return try {
            (getService() as IVirtualPackageManager).getActivityInfo(name, flags, VirtualUserHandle.myUserId())
        } catch (e: Exception) {
            LogUtils.logError(e)
            null
        }
    }

    /**
     * Before delegating, the MIME type is derived through the host context's content resolver.
     * Intent.resolveTypeIfNeeded returns an explicit type if one is set, otherwise it may ask the
     * resolver about a content: data URI.
     */
    fun queryIntentActivities(intent: Intent, flags: Int): MutableList<ResolveInfo>? {
        return queryIntentActivities(intent,
            intent.resolveTypeIfNeeded(HostContext.getContext().contentResolver), flags,
            VirtualUserHandle.myUserId())
    }

    /**
     * A null slice or a failure both become an empty list.
     */
    fun queryIntentActivities(intent: Intent?, resolvedType: String?, flags: Int, userId: Int): MutableList<ResolveInfo>? {
        try {
            val slice: ParceledListSlice<ResolveInfo>? = (getService() as IVirtualPackageManager)
                .queryIntentActivities(intent, resolvedType, flags, userId)
            if (slice != null) {
                return slice.list
            }
        } catch (e: Exception) {
            LogUtils.logError(e)
        }
        return ArrayList()
    }

    fun getLaunchIntentForPackage(packageName: String?): Intent? {
        return try {
            (getService() as IVirtualPackageManager).getLaunchIntentForPackage(packageName)
        } catch (e: Exception) {
            LogUtils.logError(e)
            null
        }
    }

    /**
     * Providers are selected by process name and uid, and a missing result gives an empty list.
     */
    fun queryContentProviders(processName: String?, uid: Int, flags: Int): MutableList<ProviderInfo>? {
        try {
            val slice: ParceledListSlice<ProviderInfo>? =
                (getService() as IVirtualPackageManager).queryContentProviders(processName, uid, flags)
            if (slice != null) {
                return slice.list
            }
        } catch (e: Exception) {
            LogUtils.logError(e)
        }
        return ArrayList()
    }

    fun getPermissionInfo(name: String?, flags: Int): PermissionInfo? {
        return try {
            (getService() as IVirtualPackageManager).getPermissionInfo(name, flags)
        } catch (e: Exception) {
            LogUtils.logError(e)
            null
        }
    }

    /**
     * Receivers are described with ActivityInfo, as in the platform package manager, and are
     * looked up for the calling user.
     */
    fun getReceiverInfo(name: ComponentName?, flags: Int): ActivityInfo? {
        return try {
            (getService() as IVirtualPackageManager).getReceiverInfo(name, flags, VirtualUserHandle.myUserId())
        } catch (e: Exception) {
            LogUtils.logError(e)
            null
        }
    }

    fun getServiceInfo(name: ComponentName?, flags: Int): ServiceInfo? {
        return try {
            (getService() as IVirtualPackageManager).getServiceInfo(name, flags, VirtualUserHandle.myUserId())
        } catch (e: Exception) {
            LogUtils.logError(e)
            null
        }
    }

    fun getProviderInfo(name: ComponentName?, flags: Int): ProviderInfo? {
        return try {
            (getService() as IVirtualPackageManager).getProviderInfo(name, flags, VirtualUserHandle.myUserId())
        } catch (e: Exception) {
            LogUtils.logError(e)
            null
        }
    }

    /**
     * Local forwarding to PermissionClient, which takes the permission first and the package
     * second, the reverse of this method's parameters.
     */
    fun checkPermission(packageName: String?, permission: String?): Int {
        return PermissionClient.get().checkPermission(permission, packageName)
    }

    /**
     * The resolved result is returned unchanged. When nothing matches, the only extra work is a
     * log line for one action and package pair. If the intent is null and nothing resolves, the
     * non-null assertion throws inside the try, so the catch returns null.
     */
    fun resolveIntent(intent: Intent?, resolvedType: String?, flags: Int): ResolveInfo? {
        try {
            val info: ResolveInfo? = (getService() as IVirtualPackageManager)
                .resolveIntent(intent, resolvedType, flags, VirtualUserHandle.myUserId())
            if (info == null) {
                // Note when Maps asks for speech recognition and nothing resolves it
                val action = intent!!.action
                val virtualClientPkgName = VirtualClient.getInst().getVirtualClientPkgName()
                if (!TextUtils.isEmpty(action) && !TextUtils.isEmpty(virtualClientPkgName)
                    && action == "android.speech.action.RECOGNIZE_SPEECH"
                    && virtualClientPkgName == "com.google.android.apps.maps") {
                    LogUtils.log("resolveIntent request speech $virtualClientPkgName")
                }
            }
            return info
        } catch (e: Exception) {
            LogUtils.logError(e)
            return null
        }
    }

    /**
     * Any failure is reported as SIGNATURE_NO_MATCH, so an unreachable service looks the same as
     * mismatched signatures.
     */
    fun checkSignatures(packageName1: String?, packageName2: String?): Int {
        return try {
            (getService() as IVirtualPackageManager).checkSignatures(packageName1, packageName2)
        } catch (e: Exception) {
            LogUtils.logError(e)
            PackageManager.SIGNATURE_NO_MATCH
        }
    }

    fun checkUidSignatures(uid1: Int, uid2: Int): Int {
        // Any exception is mapped to SIGNATURE_NO_MATCH here.
        return try {
            (getService() as IVirtualPackageManager).checkUidSignatures(uid1, uid2)
        } catch (e: Exception) {
            LogUtils.logError(e)
            PackageManager.SIGNATURE_NO_MATCH
        }
    }

    /**
     * Applies the change for the calling user. Failures are only logged, so callers get no sign
     * that the state was not changed.
     */
    fun setComponentEnabledSetting(name: ComponentName?, newState: Int, flags: Int) {
        try {
            (getService() as IVirtualPackageManager)
                .setComponentEnabledSetting(name, newState, flags, VirtualUserHandle.myUserId())
        } catch (e: Exception) {
            LogUtils.logError(e)
        }
    }

    /**
     * Returns 0 on failure, which is PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, so errors
     * read as "default state".
     */
    fun getComponentEnabledSetting(name: ComponentName?): Int {
        return try {
            (getService() as IVirtualPackageManager)
                .getComponentEnabledSetting(name, VirtualUserHandle.myUserId())
        } catch (e: Exception) {
            LogUtils.logError(e)
            0
        }
    }

    /**
     * Resolves the authority for the calling user and returns null on failure.
     */
    fun resolveContentProvider(authority: String?, flags: Int): ProviderInfo? {
        return try {
            (getService() as IVirtualPackageManager)
                .resolveContentProvider(authority, flags, VirtualUserHandle.myUserId())
        } catch (e: Exception) {
            LogUtils.logError(e)
            null
        }
    }

    /**
     * Returns -1 on failure, which is not a valid uid.
     */
    fun getUidForSharedUser(sharedUserName: String?): Int {
        return try {
            (getService() as IVirtualPackageManager).getUidForSharedUser(sharedUserName)
        } catch (e: Exception) {
            LogUtils.logError(e)
            -1
        }
    }

    /**
     * Queries with flags 0 for the calling user and returns -1 on failure.
     */
    fun getPackageUid(packageName: String?): Int {
        return try {
            (getService() as IVirtualPackageManager).getPackageUid(packageName, 0, VirtualUserHandle.myUserId())
        } catch (e: Exception) {
            LogUtils.logError(e)
            -1
        }
    }

    /**
     * Gives no answer for intents that IntentChecker blocks, without contacting the service.
     * Otherwise it resolves with flags 0, using only the intent's explicit type as the resolved
     * type. Unlike queryIntentActivities, the type is not derived from the data URI. A null
     * ResolveInfo yields null.
     */
    fun resolveServiceInfo(intent: Intent?, userId: Int): ServiceInfo? {
        val defaultInfo: ServiceInfo? = null
        try {
            if (IntentChecker.isBlocked(intent)) {
                return null
            }
            // resolveService catches its own remote errors, so a failure there arrives as null
            // rather than reaching this catch.
            val resolveInfo = resolveService(intent, intent!!.type, 0, userId)
            return if (resolveInfo != null) resolveInfo.serviceInfo else defaultInfo
        } catch (e: Exception) {
            LogUtils.logError(e)
            return null
        }
    }

    /**
     * Fetches the installer from the remote service, with null on failure.
     */
    fun getPackageInstaller(): VirtualPackageInstaller? {
        return try {
            (getService() as IVirtualPackageManager).getPackageInstaller()
        } catch (e: Exception) {
            LogUtils.logError(e)
            null
        }
    }

    /**
     * A null slice or a failure both become an empty list.
     */
    fun queryIntentServices(intent: Intent?, resolvedType: String?, flags: Int, userId: Int): MutableList<ResolveInfo>? {
        try {
            val slice: ParceledListSlice<ResolveInfo>? = (getService() as IVirtualPackageManager)
                .queryIntentServices(intent, resolvedType, flags, userId)
            if (slice != null) {
                return slice.list
            }
        } catch (e: Exception) {
            LogUtils.logError(e)
        }
        return ArrayList()
    }

    /**
     * Callers pass the resolved type and user id explicitly.
     */
    fun resolveService(intent: Intent?, resolvedType: String?, flags: Int, userId: Int): ResolveInfo? {
        return try {
            (getService() as IVirtualPackageManager).resolveService(intent, resolvedType, flags, userId)
        } catch (e: Exception) {
            LogUtils.logError(e)
            null
        }
    }

    fun getPermissionGroupInfo(name: String?, flags: Int): PermissionGroupInfo? {
        return try {
            (getService() as IVirtualPackageManager).getPermissionGroupInfo(name, flags)
        } catch (e: Exception) {
            LogUtils.logError(e)
            null
        }
    }

    /**
     * Returns an empty array on failure. A null returned by the remote call is passed through
     * unchanged.
     */
    fun getPackagesForUid(uid: Int): Array<String>? {
        return try {
            (getService() as IVirtualPackageManager).getPackagesForUid(uid)
        } catch (e: Exception) {
            LogUtils.logError(e)
            emptyArray()
        }
    }

    fun getNameForUid(uid: Int): String? {
        return try {
            (getService() as IVirtualPackageManager).getNameForUid(uid)
        } catch (e: Exception) {
            LogUtils.logError(e)
            null
        }
    }

    /**
     * Any failure reports that the activity does not support the intent.
     */
    fun activitySupportsIntent(name: ComponentName?, intent: Intent?, resolvedType: String?): Boolean {
        return try {
            (getService() as IVirtualPackageManager).activitySupportsIntent(name, intent, resolvedType)
        } catch (e: Exception) {
            LogUtils.logError(e)
            false
        }
    }

    /**
     * A null slice or a failure both become an empty list.
     */
    fun getInstalledApplications(flags: Int): MutableList<ApplicationInfo>? {
        try {
            val installedApplications: ParceledListSlice<ApplicationInfo>? =
                (getService() as IVirtualPackageManager).getInstalledApplications(flags)
            if (installedApplications != null) {
                return installedApplications.list
            }
        } catch (e: Exception) {
            LogUtils.logError(e)
        }
        return ArrayList()
    }

    /**
     * A null slice or a failure both become an empty list.
     */
    fun queryIntentReceivers(intent: Intent?, resolvedType: String?, flags: Int, userId: Int): MutableList<ResolveInfo>? {
        try {
            val slice: ParceledListSlice<ResolveInfo>? = (getService() as IVirtualPackageManager)
                .queryIntentReceivers(intent, resolvedType, flags, userId)
            if (slice != null) {
                return slice.list
            }
        } catch (e: Exception) {
            LogUtils.logError(e)
        }
        return ArrayList()
    }

    /**
     * A null slice or a failure both become an empty list.
     */
    fun queryIntentContentProviders(intent: Intent?, resolvedType: String?, flags: Int, userId: Int): MutableList<ResolveInfo>? {
        try {
            val slice: ParceledListSlice<ResolveInfo>? = (getService() as IVirtualPackageManager)
                .queryIntentContentProviders(intent, resolvedType, flags, userId)
            if (slice != null) {
                return slice.list
            }
        } catch (e: Exception) {
            LogUtils.logError(e)
        }
        return ArrayList()
    }

    /**
     * Unwraps the ParcelableList, the same wrapper used for package details, and falls back to an
     * empty list.
     */
    fun getReceiverInfos(packageName: String?, processName: String?, userId: Int, option: Boolean): MutableList<ReceiverInfo>? {
        try {
            val receiverInfos: ParcelableList<ReceiverInfo>? =
                (getService() as IVirtualPackageManager).getReceiverInfos(packageName, processName, userId, option)
            if (receiverInfos != null) {
                return receiverInfos.getList()
            }
        } catch (e: Exception) {
            LogUtils.logError(e)
        }
        return ArrayList()
    }

    /**
     * Takes an explicit user id, unlike getReceiverInfo, and returns null on failure.
     */
    fun getReceiverInfoFromComponent(name: ComponentName?, flags: Int, userId: Int): ReceiverInfo? {
        return try {
            (getService() as IVirtualPackageManager).getReceiverInfoFromComponent(name, flags, userId)
        } catch (e: Exception) {
            LogUtils.logError(e)
            null
        }
    }

    /**
     * Uses VirtualUserHandle.currentUserId() rather than myUserId() and passes no observer, so the
     * caller gets no completion callback.
     */
    fun clearApplicationUserData(packageName: String?) {
        clearApplicationUserData(packageName, null, VirtualUserHandle.currentUserId())
    }

    /**
     * Failures are only logged, and the observer is not called from this side when the remote call
     * throws.
     */
    fun clearApplicationUserData(packageName: String?, observer: IPackageDataObserver?, userId: Int) {
        try {
            (getService() as IVirtualPackageManager).clearApplicationUserData(packageName, observer, userId)
        } catch (e: Exception) {
            LogUtils.logError(e)
        }
    }

    /**
     * Returns an empty array on failure.
     */
    fun getDangerousPermissions(packageName: String?): Array<String>? {
        return try {
            (getService() as IVirtualPackageManager).getDangerousPermissions(packageName)
        } catch (e: Exception) {
            LogUtils.logError(e)
            emptyArray()
        }
    }

    /**
     * Reduces the remote list to its first entry. For example, ["a", "b"] gives "a", while a null
     * or empty list gives the null fallback.
     */
    fun getNameForReferrer(referrer: String?): String? {
        val fallback: String? = null
        return try {
            val namesForReferrer: List<String>? =
                (getService() as IVirtualPackageManager).getNamesForReferrer(referrer)
            if (namesForReferrer != null && !namesForReferrer.isEmpty()) namesForReferrer[0] else fallback
        } catch (e: Exception) {
            LogUtils.logError(e)
            null
        }
    }

    /**
     * Returns null on failure.
     */
    fun getInstallerPackageName(packageName: String?): String? {
        return try {
            (getService() as IVirtualPackageManager).getInstallerPackageName(packageName)
        } catch (e: Exception) {
            LogUtils.logError(e)
            null
        }
    }

    /**
     * Passes no user id, so the lookup is not tied to the calling user here.
     */
    fun getInstrumentationInfo(name: ComponentName?, flags: Int): InstrumentationInfo? {
        return try {
            (getService() as IVirtualPackageManager).getInstrumentationInfo(name, flags)
        } catch (e: Exception) {
            LogUtils.logError(e)
            null
        }
    }

    /**
     * A null or empty package name returns null without contacting the service. A remote failure
     * also ends in null.
     */
    fun getPackageEnvironmentInfo(packageName: String?): EnvironmentInfo? {
        try {
            if (!TextUtils.isEmpty(packageName)) {
                return (getService() as IVirtualPackageManager).getPackageEnvironmentInfo(packageName)
            }
        } catch (e: Exception) {
            LogUtils.logError(e)
        }
        return null
    }

    companion object {
        /**
         * Holds the single shared client and is never reset here.
         */
        private var instance: PackageManagerClient? = null

        /**
         * Exposed as a static method for Java callers.
         */
        @JvmStatic
        fun get(): PackageManagerClient {
            // The null check and creation both run under the class lock, so concurrent first calls
            // build only one client. After that it is only read.
            synchronized(PackageManagerClient::class.java) {
                if (instance == null) {
                    instance = PackageManagerClient()
                }
            }
            return instance!!
        }
    }
}
