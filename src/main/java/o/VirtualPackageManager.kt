/*
 * Declares an interface for managing packages and their components, processes, accounts, files,
 * permissions and device settings, with no state or code of its own, so every behaviour comes from
 * the implementing class. Results differ in nullability: some lookups return nullable lists,
 * arrays or objects that callers must check, while others have non-null return types. Several
 * operations appear as overloads, or as same-shaped methods whose differences the signatures don't
 * show.
 */
package o

import android.accounts.Account
import android.app.ActivityManager
import android.app.Instrumentation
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
import android.os.Debug
import android.os.IBinder
import com.calvitia.sdk.model.ConfigurationContext
import com.calvitia.sdk.model.DeviceEnvInfo
import com.calvitia.sdk.model.EnvironmentInfo
import com.calvitia.sdk.model.InstallConfig
import com.calvitia.sdk.model.PackageConfiguration
import com.calvitia.sdk.model.PackageDetailInfo
import com.calvitia.sdk.model.ResultParcel
import java.io.File

/**
 * Kotlin forbids overrides from restating default values, so a call to launch through this
 * interface that omits noCheck always passes false, whatever the implementing class declares.
 */
interface VirtualPackageManager {
    /**
     * Compile-time constants are inlined at each use, so a changed value only reaches callers once
     * they are recompiled.
     */
    companion object {
        const val SOURCE = "source"
        const val EXTERNAL_DATA = "external_data"
        const val SDCARD_EXTERNAL_DATA = "sdcard_external_data"
        const val DATA = "data"
        const val EXTERNAL_OBB = "external_obb"
        const val SDCARD_EXTERNAL_OBB = "sdcard_external_obb"
    }

    fun getState(): Int

    /**
     * 检查安装包是否已经安装
     */
    fun isInstalled(packName: String): Boolean

    /**
     * Nullable mutable list: callers must handle null separately from an empty result.
     */
    fun getInstalledPackages(flags: Int): MutableList<PackageInfo>?

    /**
     * 启动安装包
     */
    fun launch(intent: Intent, noCheck: Boolean = false)

    /**
     * 停止安装包
     */
    fun stopIntent(intent: Intent)

    fun handleIntent(intent: Intent)

    /**
     *  获取正在运行的任务列表
     */
    fun getRunningTasks(maxNum: Int): List<ActivityManager.RunningTaskInfo>

    /**
     * 获取正在运行的进程
     */
    fun getRunningProcesses(): List<ActivityManager.RunningAppProcessInfo>

    fun removeAccount(account: Account): Boolean

    /**
     * This and queryIntentServices take an explicit resolvedType and userId and return a read-only
     * List, while queryIntentActivities takes only an Intent and flags and returns a mutable list.
     */
    fun queryIntentReceivers(
        intent: Intent,
        resolvedType: String,
        flags: Int,
        userId: Int
    ): List<ResolveInfo>

    fun queryIntentServices(
        intent: Intent,
        resolvedType: String,
        flags: Int,
        userId: Int
    ): List<ResolveInfo>

    fun registerReceiver(receiver: BroadcastReceiver, filter: IntentFilter)

    fun unregisterReceiver(receiver: BroadcastReceiver)

    fun sendBroadcast(event: Intent)

    /**
     * Nullable array with out variance, so callers can read Accounts from it but can't store into
     * it; listFiles and getAccounts return the same shape.
     */
    fun getAllAccounts(): Array<out Account>?

    fun updateDeviceEnv(env: DeviceEnvInfo)

    /**
     * 添加安装包
     */
    fun installPackage(packageName: String, config: InstallConfig): ResultParcel?

    /**
     * 删除安装包
     */
    fun uninstallPackage(packageName: String): ResultParcel?

    /**
     * 获取环境信息
     */
    fun getEnvironment(name: String): EnvironmentInfo?

    /**
     * 获取路径
     */
    fun getRootPath(): String

    fun syncAccount(account: Account, authority: String, configuration: Bundle)

    /**
     * Overloaded by applyConfiguration with an extra Boolean flags; calls that omit that argument
     * select this version.
     */
    fun applyConfiguration(configuration: ConfigurationContext)

    fun listFiles(name: String): Array<out String>?

    /**
     * 获取文件
     */
    fun getFile(name: String, mode: String): File

    /**
     * 获取当前配置
     */
    fun getConfigurationContext(): ConfigurationContext?

    fun getPackageInfo(name: String, flags: Int): PackageInfo

    fun removeData(name: String)

    /**
     * 获取已安装包名
     */
    fun getPackageNames(): MutableList<String>?

    fun setPackageEnabled(packageInfo: PackageConfiguration, enable: Boolean)

    /**
     * 设置选项
     */
    fun setOption(enable: Boolean, user: Boolean)

    fun setFlags(isolate: Boolean, borrow: Boolean)

    /**
     * 设置环境配置
     */
    fun setDeviceEnv(deviceEnv: DeviceEnvInfo, enable: Boolean)

    /**
     * 获取环境配置
     */
    fun getDeviceEnv(): DeviceEnvInfo

    /**
     * 设置权限
     */
    fun setPermissions(name: Array<out String>, value: IntArray)

    /**
     * 用户本地数据
     */
    fun getUserData(name: Account): String

    /**
     * Every argument is non-null, so a result that arrives without a data Intent can't be passed
     * here unless the caller supplies an Intent.
     */
    fun onActivityResult(
        token: IBinder,
        packageName: String,
        requestCode: Int,
        resultCode: Int,
        data: Intent
    )

    /**
     * 创建intent
     */
    fun buildIntent(packageNames: Array<out String>, event: IntArray): Intent

    /**
     * 获取根目录
     */
    fun getRootPath(packageName: String): String

    /**
     * 获取信息
     */
    fun getApplicationInfo(
        packageName: String,
        access: Int
    ): ApplicationInfo

    fun getAccounts(accountType: String, userData: String): Array<out Account>?

    /**
     * 获取活动配置
     */
    fun getActivityInfo(name: String): ActivityInfo

    /**
     * hasPackage, checkPackage, containsPackage and isInstalled all map a package name to a
     * Boolean; the contract doesn't tell them apart, so confirm in the implementation before
     * swapping one for another.
     */
    fun hasPackage(packageName: String): Boolean

    fun checkPackage(packageName: String): Boolean

    fun getBoolean(key: String, defaultValue: Boolean): Boolean

    /**
     * Nullable, unlike getActivityInfo, getApplicationInfo and getPackageInfo, whose return types
     * are non-null.
     */
    fun getInstrumentationInfo(name: ComponentName, flags: Int): InstrumentationInfo?

    fun getInstrumentation(): Instrumentation

    fun getVersionName(): String

    /**
     * 获取环境变量的名称
     */
    fun getEnvironmentNames(): MutableList<String>

    fun queryIntentActivities(event: Intent, access: Int): MutableList<ResolveInfo>

    /**
     * Deprecated with an empty message, so callers get a warning without a named replacement;
     * setDefaultPath and getDefaultPathLegacy sit alongside it.
     */
    @Deprecated("")
    fun setDefaultPathLegacy(packName: String)

    /**
     * 默认包路径
     */
    fun getDefaultPath(): String

    fun getProcessInfo(pid: Int): ActivityManager.RunningAppProcessInfo?

    fun registerPackage(packageInfo: PackageConfiguration)

    fun getPassword(account: Account, authority: String): String

    fun getProcessName(): String

    /**
     * execTask takes only the TaskSpec, while runTask takes the same type plus vararg command
     * strings.
     */
    fun execTask(name: TaskGroup.TaskSpec)

    fun dump(extra: ManagerCallback)

    fun removeCallback(callback: ManagerCallback)

    fun getPackageDetail(packageName: String, flags: Int): PackageDetailInfo

    fun getDefaultPathLegacy(): String

    fun hasFactoryPromise(): Boolean

    fun getPackageDetails(flags: Int): MutableList<PackageDetailInfo>

    fun onEvent(args: Int, event: Bundle)

    /**
     * Overloaded by clearCache(packageName), which returns a Boolean where this version returns
     * nothing.
     */
    fun clearCache()

    /**
     * 打开文件
     */
    fun getFile(packageName: String, padding: String, name: String): File

    /**
     * 清空数据
     */
    fun clearData(packageName: String)

    fun applyConfiguration(configuration: ConfigurationContext, flags: Boolean)

    fun getCreator(): InstanceCreator

    fun getPermissionModes(packageName: String, permission: Array<out String>): IntArray

    /**
     * Class is invariant, so the parameter accepts only ExtraBundle's own Class object, not one
     * for a subclass.
     */
    fun getExtra(packageName: String, context: Class<ExtraBundle>)

    fun setPermission(packageName: String, permission: String, value: Int)

    fun setMode(key: String, value: Int)

    /**
     * 图标
     */
    fun loadIcon(packageName: String?): Drawable?

    fun clearCache(packageName: String): Boolean

    /**
     * Returns an Int rather than a Boolean, leaving the meaning of each value to the
     * implementation.
     */
    fun compareSignatures(packageName: String, other: String): Int

    /**
     * Takes an Intent; launch and handleIntent also take Intents, and these signatures don't show
     * how the three differ.
     */
    fun startIntent(packageName: Intent)

    fun getPackageConfiguration(): PackageConfiguration

    fun containsPackage(packageName: String): Boolean

    fun setIcon(icon: IconSource)

    fun setText(packageName: TextContent)

    /**
     * 执行命令
     */
    fun runTask(name: TaskGroup.TaskSpec, vararg commands: String)

    fun removePackage(packageName: String)

    fun setDefaultPackage(packageName: String)

    /**
     * Nullable, so callers must check the Intent before starting it.
     */
    fun createLaunchIntent(packageName: String): Intent?

    fun listPackageNames(): MutableList<String>

    /**
     * 获取内存信息
     */
    fun getProcessMemoryInfo(pids: IntArray): Array<Debug.MemoryInfo>?

    fun grantPermissions(pkgName: String, permission: Array<out String>, code: IntArray)

    fun setDefaultPath(path: String)

    /**
     * 正在运行的服务
     */
    fun getRunningServices(maxNum: Int): MutableList<ActivityManager.RunningServiceInfo>
}
