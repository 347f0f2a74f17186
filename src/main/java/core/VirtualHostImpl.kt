/*
 * Implements the virtual host facade by routing each call to a singleton backend. Package queries
 * and installs go to VirtualPackages, app lifecycle, activity and service calls go to
 * VirtualService, and configuration goes to ConfigStore and DeviceStore. Accounts go to
 * AccountManagerHelper and AccountSync, broadcasts to Receivers, and permissions to
 * VirtualPermissions. A few calls branch on HostEnv.isVirtualProcess(): identity methods report
 * the virtual client once VirtualRuntime is initialised, and stream and bundle transfers go
 * through StreamBridge inside a virtual process but straight to storage in the host. The class
 * declares no fields, so any required call order comes from the backends.
 */
package core

import android.accounts.Account
import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.InstrumentationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.IBinder
import android.os.SystemClock
import android.text.TextUtils
import com.calvitia.sdk.model.ConfigurationContext
import com.calvitia.sdk.model.DeviceEnvInfo
import com.calvitia.sdk.model.EnvironmentInfo
import com.calvitia.sdk.model.InstallConfig
import com.calvitia.sdk.model.PackageConfiguration
import com.calvitia.sdk.model.PackageDetailInfo
import com.calvitia.sdk.model.ResultParcel
import com.calvitia.sdk.server.virtualservice.am.LaunchActivityInfo
import internal.VirtualRuntime
import java.io.File
import o.HostEnv
import o.InternalR

/**
 * Every override here either delegates to a backend obtained through get() or picks a backend by
 * process type. Results, nulls and exceptions pass through unchanged except where a method catches
 * them.
 */
internal class VirtualHostImpl : AbstractVirtualHost() {
    /**
     * The client's package name is used only inside a virtual process whose VirtualRuntime has
     * initialised. Before initialisation, and in the host process, the host package name is
     * returned.
     */
    override fun packageName(): String {
        return if (HostEnv.isVirtualProcess() && VirtualRuntime.getInst().hasInit()) VirtualRuntime.getInst()
            .virtualClientPkgName else HostEnv.hostPackageName()
    }

    /**
     * This uses the same two-part condition as packageName, so the package and process identities
     * switch over together.
     */
    override fun processName(): String {
        return if (HostEnv.isVirtualProcess() && VirtualRuntime.getInst().hasInit()) VirtualRuntime.getInst()
            .virtualClientProcessName else HostEnv.hostProcessName()
    }

    /**
     * isEnabled and hasPermission use this as a guard before they contact VirtualService.
     */
    override fun isReady(): Boolean {
        return VirtualStorage.get().isReady
    }

    override fun writeEditable(editable: StorageRecord?) {
        VirtualStorage.get().writeEditable(editable)
    }

    /**
     * forcePersistent is passed through unchanged. Any persistence decision is made inside
     * ConfigStore.
     */
    override fun setConfigurationContext(
        configurationContext: ConfigurationContext?,
        forcePersistent: Boolean
    ) {
        ConfigStore.get().setConfigurationContext(configurationContext, forcePersistent)
    }

    override fun defaultConfigurationContext(): ConfigurationContext {
        return ConfigStore.get().defaultConfigurationContext()
    }

    override fun setPackageConfiguration(
        configuration: PackageConfiguration?,
        forcePersistent: Boolean
    ) {
        ConfigStore.get().setPackageConfiguration(configuration, forcePersistent)
    }

    override fun packageConfiguration(): PackageConfiguration? {
        return ConfigStore.get().packageConfiguration()
    }

    /**
     * Device environment data is kept in DeviceStore, separate from the configuration contexts
     * held by ConfigStore.
     */
    override fun setDeviceEnvInfo(deviceEnvInfo: DeviceEnvInfo?, forcePersistent: Boolean) {
        DeviceStore.get().setDeviceEnvInfo(deviceEnvInfo, forcePersistent)
    }

    override fun deviceEnvInfo(): DeviceEnvInfo? {
        return DeviceStore.get().deviceEnvInfo()
    }

    /**
     * Inside a virtual process the packet is handed to StreamBridge. In the host process it is
     * written directly to VirtualStorage.
     */
    override fun writeStream(stream: StreamPacket?) {
        if (HostEnv.isVirtualProcess()) {
            StreamBridge.writeStream(stream)
        } else {
            VirtualStorage.get().writeStream(stream)
        }
    }

    /**
     * The routing mirrors writeStream, so reads and writes for the same packet take the same path
     * in a given process.
     */
    override fun readStream(stream: StreamPacket?) {
        if (HostEnv.isVirtualProcess()) {
            StreamBridge.readStream(stream)
        } else {
            VirtualStorage.get().readStream(stream)
        }
    }

    /**
     * Inside a virtual process the bundle goes through StreamBridge, which also carries streams.
     * In the host process it goes to BundleStore. The flag is forwarded unchanged either way.
     */
    override fun sendBundle(flag: Int, bundle: Bundle?) {
        if (HostEnv.isVirtualProcess()) {
            StreamBridge.sendBundle(flag, bundle)
        } else {
            BundleStore.sendBundle(flag, bundle)
        }
    }

    override fun isInstalled(packageName: String?): Boolean {
        return VirtualPackages.get().isInstalled(packageName)
    }

    override fun isLaunchable(packageName: String?): Boolean {
        return VirtualPackages.get().isLaunchable(packageName)
    }

    /**
     * The host's own package name is added as a third argument to VirtualPackages. The caller
     * supplies only the APK path and the install config.
     */
    override fun installPackage(path: String?, config: InstallConfig?): ResultParcel? {
        return VirtualPackages.get().installPackage(path, config, HostEnv.hostPackageName())
    }

    override fun isRunning(packageName: String?): Boolean {
        return VirtualPackages.get().isRunning(packageName)
    }

    /**
     * The package's data directory path is looked up first and then passed to the three-argument
     * getDataDir overload together with the optional sub-directory name.
     */
    override fun getDataDir(packageName: String?, dir: String?): File {
        return getDataDir(packageName, VirtualPackages.get().getDataDirPath(packageName), dir)
    }

    override fun getAppName(packageName: String?): String {
        return VirtualPackages.get().getAppName(packageName)
    }

    override fun getPackageDetail(packageName: String?, flag: Int): PackageDetailInfo {
        return VirtualPackages.get().getPackageDetail(packageName, flag)
    }

    override fun getPackageInfo(packageName: String?, flag: Int): PackageInfo? {
        return VirtualPackages.get().getPackageInfo(packageName, flag)
    }

    override fun getApplicationInfo(packageName: String?, flag: Int): ApplicationInfo {
        return VirtualPackages.get().getApplicationInfo(packageName, flag)
    }


    override fun getInstalledPackages(flag: Int): List<PackageInfo> {
        return VirtualPackages.get().getInstalledPackages(flag)
    }

    override fun getInstalledDetails(flag: Int): List<PackageDetailInfo> {
        return VirtualPackages.get().getInstalledDetails(flag)
    }

    /**
     * This returns VirtualPackages' installedNames property as the mutable list.
     */
    override fun getInstalledNames(): MutableList<String> {
        return VirtualPackages.get().installedNames
    }

    override fun queryIntentActivities(intent: Intent?, flag: Int): MutableList<ResolveInfo> {
        return VirtualPackages.get().queryIntentActivities(intent, flag)
    }

    /**
     * This shares the launch-activity lookup with loadIcon. The safe call yields null when
     * VirtualPackages returns no launch activity.
     */
    override fun getActivityInfo(packageName: String?): ActivityInfo? {
        return VirtualPackages.get().getLaunchActivityInfo(packageName)?.activityInfo
    }

    override fun getLaunchIntent(packageName: String?): Intent {
        return VirtualPackages.get().getLaunchIntent(packageName)
    }

    /**
     * Null or empty names are ignored without logging. Any exception from building the launch
     * intent or starting the activity is logged at debug level and swallowed, so the caller gets
     * no failure signal.
     */
    override fun launchApplication(packageName: String?) {
        try {
            if (!TextUtils.isEmpty(packageName)) {
                Logger.info("launch application [${packageName}] ${SystemClock.uptimeMillis()}")
                val intent: Intent = VirtualPackages.get().getLaunchIntent(packageName)
                VirtualService.get().startActivity(intent)
            }
        } catch (e: Exception) {
            Logger.debug(e)
        }
    }

    override fun stopApp(packageName: String?) {
        VirtualService.get().stopApp(packageName)
    }

    override fun uninstall(packageName: String?) {
        VirtualService.get().uninstall(packageName)
    }

    override fun clearData(packageName: String?) {
        VirtualService.get().clearData(packageName)
    }

    override fun setAppEnabled(packageName: String) {
        VirtualService.get().setAppEnabled(packageName)
    }

    /**
     * The check short-circuits on isReady(), so it returns false before storage is ready without
     * contacting VirtualService.
     */
    override fun isEnabled(packageName: String?, flag: Boolean): Boolean {
        return isReady() && VirtualService.get().isEnabled(packageName, flag)
    }

    /**
     * This uses the same readiness guard as isEnabled: false before storage is ready, otherwise
     * VirtualService's answer.
     */
    override fun hasPermission(packageName: String?): Boolean {
        return isReady() && VirtualService.get().hasPermission(packageName)
    }

    override fun getRunningPackages(): List<String> {
        return VirtualService.get().getRunningPackages()
    }

    override fun getRecentPackages(): List<String> {
        return VirtualService.get().getRecentPackages()
    }

    /**
     * The interface name is plural, but the backend method called here is the singular
     * getRunningProcess.
     */
    override fun getRunningProcesses(): MutableList<ActivityManager.RunningAppProcessInfo> {
        return VirtualService.get().getRunningProcess()
    }

    override fun getProcessInfo(pid: Int): ActivityManager.RunningAppProcessInfo? {
        return VirtualService.get().getProcessInfo(pid)
    }

    override fun getRunningServices(flag: Int): MutableList<ActivityManager.RunningServiceInfo> {
        return VirtualService.get().getRunningServices(flag)
    }

    override fun getRunningTasks(flag: Int): MutableList<ActivityManager.RunningTaskInfo> {
        return VirtualService.get().getRunningTasks(flag)
    }

    /**
     * The host context is supplied as the caller context. Only the intent comes from the caller.
     */
    override fun startService(intent: Intent) {
        VirtualService.get().startService(HostEnv.hostContext(), intent)
    }

    /**
     * Like startService, this passes the host context and returns nothing.
     */
    override fun bindService(intent: Intent) {
        VirtualService.get().bindService(HostEnv.hostContext(), intent)
    }

    override fun getPackageNames(packageName: String) = VirtualPackages.get().getPackageNames(
        packageName,
    )

    // Window background drawable from the launch activity's theme (falls back to the application theme)
    override fun loadIcon(packageName: String?): Drawable? {
        try {
            val launchActivityInfo: LaunchActivityInfo? =
                VirtualPackages.get().getLaunchActivityInfo(packageName)
            if (launchActivityInfo != null) {
                val activityInfo = launchActivityInfo.activityInfo
                // A theme id of 0 means the activity declares no theme, so the application's theme
                // id is used instead.
                var keyframes = activityInfo.theme
                if (keyframes == 0) {
                    keyframes = activityInfo.applicationInfo.theme
                }
                val pm: PackageManager = HostEnv.hostContext().packageManager
                // The guest app's resources are loaded through the host PackageManager from its
                // ApplicationInfo, so the theme id resolves against the guest's resources rather
                // than the host's.
                val resources = pm.getResourcesForApplication(activityInfo.applicationInfo)
                // InternalR supplies the Window styleable array and the windowBackground index,
                // each read through get().
                val typedArray: TypedArray = resources.newTheme()
                    .obtainStyledAttributes(keyframes, InternalR.Styleable.Window.get())
                val background: Drawable? =
                    typedArray.getDrawable(InternalR.Styleable.Window_windowBackground.get())
                // Recycling returns the TypedArray to the pool. The Drawable already taken from it
                // stays usable.
                typedArray.recycle()
                return background
            }
            // A package without a launch activity yields null here, without logging.
            return null
        } catch (e: UnsupportedOperationException) {
            return null
        } catch (e: Exception) {
            Logger.debug(e)
            return null
        }
    }

    override fun setLabel(label: String?) {
        // The return value is Unit, because setLabel on VirtualPackages returns nothing to pass
        // back.
        return VirtualPackages.get().setLabel(label)
    }

    override fun setIntent(intent: Intent?) {
        VirtualService.get().setIntent(intent)
    }

    override fun getAccounts(packageName: String?, type: String?): Array<Account> {
        return AccountManagerHelper.get().getAccounts(packageName, type)
    }

    override fun getAllAccounts(): Array<Account> {
        // This reuses the filtered lookup with both the package and type arguments set to null.
        return AccountManagerHelper.get().getAccounts(null, null)
    }

    override fun hasAccount(account: Account?): Boolean {
        return AccountManagerHelper.get().hasAccount(account)
    }

    override fun getPassword(account: Account?): String {
        return AccountManagerHelper.get().getPassword(account)
    }

    override fun getUserData(account: Account?, key: String?): String {
        return AccountManagerHelper.get().getUserData(account, key)
    }

    override fun setUserData(account: Account?, key: String?, value: Bundle?) {
        // Account reads go through AccountManagerHelper, but this write goes through AccountSync.
        return AccountSync.get().setUserData(account, key, value)
    }

    override fun registerReceiver(receiver: BroadcastReceiver?, filter: IntentFilter?) {
        Receivers.get().registerReceiver(receiver, filter)
    }

    override fun addAction(description: ActionReceiver.Callback, vararg actions: String) {
        // The vararg is re-spread with *, so Receivers receives the individual action strings
        // rather than one array.
        Receivers.get().addAction(description, *actions)
    }

    override fun unregisterReceiver(receiver: BroadcastReceiver?) {
        Receivers.get().unregisterReceiver(receiver)
    }

    override fun removeAction(description: ActionReceiver.Callback) {
        Receivers.get().removeAction(description)
    }

    override fun sendBroadcast(intent: Intent?) {
        Receivers.get().sendBroadcast(intent)
    }

    override fun sendBroadcast(intent: Intent?, toVirtual: Boolean) {
        // The toVirtual flag is passed through unchanged to choose how Receivers dispatches. The
        // one-argument overload above leaves that choice to Receivers.
        Receivers.get().sendBroadcast(intent, toVirtual)
    }

    override fun startActivityForResult(
        who: IBinder?,
        info: String?,
        requestCode: Int,
        options: Int,
        intent: Intent?
    ) {
        VirtualService.get().startActivityForResult(who, info, requestCode, options, intent)
    }

    override fun checkPermission(packageName: String, permission: String): Int {
        return VirtualPermissions.get().checkPermission(packageName, permission)
    }

    override fun checkPermissions(packageName: String, permissions: Array<out String>): IntArray {
        return VirtualPermissions.get().checkPermissions(packageName, permissions)
    }

    override fun setPermissionMode(packageName: String, permission: String, mode: Int) {
        VirtualPermissions.get().setPermissionMode(packageName, permission, mode)
    }

    override fun setPermissionMode(permission: String, mode: Int) {
        // The package-less overload fills in "*" as the package name. For example,
        // setPermissionMode(p, m) becomes setPermissionMode("*", p, m).
        setPermissionMode("*", permission, mode)
    }

    override fun setPermissionModes(
        packageName: String,
        permissions: Array<out String>,
        modes: IntArray
    ) {
        VirtualPermissions.get().setPermissionModes(packageName, permissions, modes)
    }

    override fun setPermissionModes(permissions: Array<out String>, modes: IntArray) {
        // The array form uses the same "*" substitution, forwarding both arrays unchanged to the
        // three-argument overload.
        setPermissionModes("*", permissions, modes)
    }

    override fun getPermissionIntent(
        permissions: Array<out String>,
        modes: IntArray
    ): Intent {
        return VirtualPermissions.get().getPermissionIntent(permissions, modes)
    }

    /**
     * This returns whatever CreatorHolder.get() supplies. Nothing is cached in this class.
     */
    override fun getCreator() = CreatorHolder.get()

    override fun queryIntentServices(
        intent: Intent,
        packageName: String,
        flag: Int,
        userId: Int
    ): MutableList<ResolveInfo> {
        // userId and packageName are forwarded along with the intent. No resolution happens here.
        return VirtualPackages.get().queryIntentServices(intent, packageName, flag, userId)
    }

    override fun queryBroadcastReceivers(
        intent: Intent,
        packageName: String,
        flag: Int,
        userId: Int
    ): MutableList<ResolveInfo> {
        return VirtualPackages.get().queryBroadcastReceivers(intent, packageName, flag, userId)
    }

    override fun getInstrumentationInfo(
        componentName: ComponentName,
        flag: Int,
    ): InstrumentationInfo {
        return VirtualPackages.get().getInstrumentationInfo(componentName, flag)
    }

    override fun getEnvironmentInfo(packageName: String): EnvironmentInfo {
        return VirtualPackages.get().getEnvironmentInfo(packageName)
    }

    override fun cacheDrawable(drawable: ImageEntry) {
        // ImageCache is called statically, unlike the backends above that are obtained through
        // get().
        ImageCache.put(drawable)
    }


}
