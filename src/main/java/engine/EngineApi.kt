package engine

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
import android.content.pm.ResolveInfo
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Environment
import android.os.IBinder
import com.calvitia.sdk.model.ConfigurationContext
import com.calvitia.sdk.model.DeviceEnvInfo
import com.calvitia.sdk.model.EnvironmentInfo
import com.calvitia.sdk.model.InstallConfig
import com.calvitia.sdk.model.PackageConfiguration
import com.calvitia.sdk.model.PackageDetailInfo
import com.calvitia.sdk.model.ResultParcel
import core.Engine
import core.Engine as EngineHandle
import core.EventDispatcher.Callback as EventCallback
import o.VirtualPackageManager.Companion.DATA
import o.VirtualPackageManager.Companion.EXTERNAL_DATA
import o.VirtualPackageManager.Companion.EXTERNAL_OBB
import o.VirtualPackageManager.Companion.SDCARD_EXTERNAL_DATA
import o.VirtualPackageManager.Companion.SDCARD_EXTERNAL_OBB
import o.VirtualPackageManager.Companion.SOURCE
import java.io.File

/**
 * The engine's API as the host calls it: its configuration, packages, processes, accounts,
 * broadcasts and permissions. ServerEngineApi answers it in the server process from the engine's
 * own managers.
 */
internal abstract class EngineApi {

    abstract fun getHostPackageName(): String

    abstract fun getHostProcessName(): String

    abstract fun setConfiguration(flag: ConfigurationContext, enabled: Boolean)

    abstract fun getConfiguration(): ConfigurationContext?

    abstract fun setPackageConfiguration(configuration: PackageConfiguration, enabled: Boolean)

    abstract fun getPackageConfiguration(): PackageConfiguration?

    abstract fun setDeviceInfo(info: DeviceEnvInfo, enabled: Boolean)

    abstract fun getDeviceInfo(): DeviceEnvInfo?

    abstract fun registerCallback(rules: EventCallback)

    abstract fun unregisterCallback(rules: EventCallback)

    abstract fun dispatchEvent(mode: Int, bundle: Bundle)

    abstract fun isPackageInstalled(packageName: String): Boolean

    abstract fun isPackageInstalling(packageName: String): Boolean

    abstract fun installPackage(apk: String, config: InstallConfig): ResultParcel?

    abstract fun uninstallPackage(packageName: String): Boolean

    abstract fun getPackageFile(packageName: String, componentName: String): File?

    abstract fun getNameForReferrer(packageName: String): String?

    abstract fun getPackageDetailInfo(name: String, flags: Int): PackageDetailInfo?

    abstract fun getPackageInfo(name: String, flags: Int): PackageInfo?

    abstract fun getApplicationInfo(name: String, flags: Int): ApplicationInfo?

    abstract fun getInstalledPackages(flags: Int): MutableList<PackageInfo>

    abstract fun getInstalledPackageDetails(flags: Int): MutableList<PackageDetailInfo>

    abstract fun getInstalledPackageNames(): MutableList<String>

    abstract fun queryIntentActivities(intent: Intent, flags: Int): MutableList<ResolveInfo>

    abstract fun getLaunchActivityInfo(packageName: String): ActivityInfo?

    abstract fun getLaunchIntent(packageName: String): Intent?

    abstract fun launchApp(packageName: String)

    abstract fun moveAppToFront(packageName: String)

    abstract fun forceStopPackage(packageName: String)

    abstract fun killApplication(packageName: String)

    abstract fun killProcess(name: String)

    abstract fun isApplicationRunning(packageName: String, match: Boolean): Boolean

    abstract fun isActivityRunning(packageName: String): Boolean

    abstract fun getRunningPackageNames(): MutableList<String>

    abstract fun getRunningProcessNames(): MutableList<String>

    abstract fun getRunningAppProcesses(): MutableList<ActivityManager.RunningAppProcessInfo>

    abstract fun getRunningAppProcessInfo(processId: Int): ActivityManager.RunningAppProcessInfo?

    abstract fun getRunningServices(maxNum: Int): MutableList<ActivityManager.RunningServiceInfo>

    abstract fun getTasks(maxNum: Int): MutableList<ActivityManager.RunningTaskInfo>

    abstract fun startActivity(intent: Intent)

    abstract fun startService(intent: Intent)

    abstract fun getWindowBackground(packageName: String): Drawable?

    abstract fun clearApplicationUserData(packageName: String)

    abstract fun sendBroadcastToApp(intent: Intent)

    abstract fun getAccounts(type: String, feature: String): Array<Account>

    abstract fun getAllAccounts(): Array<Account>

    abstract fun removeAccountExplicitly(account: Account): Boolean

    abstract fun getPassword(account: Account): String

    abstract fun getUserData(account: Account, key: String): String

    abstract fun registerReceiver(receiver: BroadcastReceiver, filter: IntentFilter)

    abstract fun registerActionReceiver(userId: BroadcastHub.ActionReceiver, vararg aireceiver: String)

    abstract fun unregisterReceiver(receiver: BroadcastReceiver)

    abstract fun unregisterActionReceiver(userId: BroadcastHub.ActionReceiver)

    abstract fun sendBroadcast(intent: Intent)

    abstract fun sendBroadcastWithOption(intent: Intent, isMedia: Boolean)

    abstract fun sendActivityResult(user: IBinder, packageName: String, code: Int, resultCode: Int, data: Intent?)

    abstract fun getDangerousPermissions(packageName: String): Array<String>

    abstract fun checkPermission(packageName: String, perm: String): Int

    abstract fun checkPermissions(userId: String, permissions: Array<String>): IntArray

    abstract fun setPermissionResult(key: String, name: String, value: Int)

    abstract fun setGlobalPermissionResult(name: String, value: Int)

    abstract fun setPermissionResults(pkg: String, permissions: Array<String>, grantResults: IntArray)

    abstract fun setGlobalPermissionResults(permissions: Array<String>, grantResults: IntArray)

    abstract fun buildRequestPermissionsResultIntent(permissions: Array<String>, grantResults: IntArray): Intent

    abstract fun getEngineHandle(): EngineHandle

    abstract fun requestSync(accounts: Account, name: String, bundle: Bundle)

    abstract fun queryBroadcastReceivers(intent: Intent, packageName: String, flags: Int, userId: Int): MutableList<ResolveInfo>

    abstract fun queryIntentServices(intent: Intent, packageName: String, match: Int, clientId: Int): MutableList<ResolveInfo>

    abstract fun getInstrumentationInfo(className: ComponentName, flags: Int): InstrumentationInfo?

    abstract fun getPackageEnvironmentInfo(packageName: String): EnvironmentInfo?

    abstract fun setClientCallback(errMsg: ClientCallback)

    abstract fun setClientListener(editable: ClientListener)

    abstract fun isServerSide(): Boolean

    /**
     * A guest package's file of the kind named, by the kinds o.VirtualPackageManager names: its
     * APK (SOURCE), its data folder (DATA), its external data and obb folders in the engine's own
     * sdcard folder (EXTERNAL_DATA, EXTERNAL_OBB), and the data and obb folders on the device's
     * sdcard (SDCARD_EXTERNAL_DATA, SDCARD_EXTERNAL_OBB), which belong to the referrer: the host
     * package that runs the guest's processes. Null for another kind, for a package that is not
     * installed (SOURCE) and without a referrer (the device's sdcard).
     */
    fun getPackageFileForReferrer(packageName: String, referrer: String?, kind: String): File? {
        val paths = Engine.getInstance().paths
        return when (kind) {
            SOURCE -> core.VirtualPackageManager.getDefault().getApplicationInfo(packageName, 0)?.let { File(it.sourceDir) }
            DATA -> paths.userPackageDir(packageName)
            EXTERNAL_DATA -> File(paths.externalDataDir(), packageName)
            EXTERNAL_OBB -> File(paths.obbDir(), packageName)
            SDCARD_EXTERNAL_DATA -> referrer?.let { File(Environment.getExternalStorageDirectory(), "Android/data/" + it) }
            SDCARD_EXTERNAL_OBB -> referrer?.let { File(Environment.getExternalStorageDirectory(), "Android/obb/" + it) }
            else -> null
        }
    }
}
