/*
 * Installs one preset app, described by a JSON manifest in the APK assets, into the virtual host,
 * and makes concurrent callers share a single installation run. prepare claims the loading flag
 * under a lock. The first caller runs loadPreset, while later callers poll until the flag clears
 * and then read the cached package name. loadPreset reads the manifest and asks isUpdateNeeded
 * whether the bundled version is newer than the installed one. If it is, loadPreset copies the
 * asset into the cache directory and installs it with overwrite and force-install set.
 */
package core

import android.content.Context
import android.os.SystemClock
import com.calvitia.sdk.model.InstallConfig
import java.io.File
import kotlin.io.readBytes
import kotlin.text.Charsets
import o.copyAssets
import org.json.JSONObject

object PresetInstaller {
    @Volatile
    private var loading = false
    @Volatile
    private var cachedPackageName: String? = null

    fun isLoading() = loading

    fun prepare(
        context: Context,
        onInstall: () -> Unit = {},
    ): String? {
        // The check-and-set runs inside synchronized, so while loading is false exactly one caller
        // flips it and becomes the loader, and every other caller sees true.
        val busy = synchronized(this) { loading.also { if (!it) loading = true } }
        return if (busy) {
            onInstall()
            // Waiters run onInstall before waiting, even when the loader later finds nothing to
            // install. The 1 ms poll sees the loader's final write because loading is @Volatile.
            do {
                SystemClock.sleep(1L)
            } while (loading)
            cachedPackageName
        } else {
            loadPreset(context, onInstall)
        }
    }

    fun loadPreset(
        context: Context,
        onInstall: () -> Unit,
    ): String? {
        var packageName: String? = null
        // This is set again here so that a direct call to loadPreset, which skips prepare's lock,
        // still makes waiters in prepare block.
        loading = true
        val startTime = SystemClock.uptimeMillis()
        try {
            val assets = context.assets
            val infoStr: String = assets.open("package_info.json").use { it.readBytes() }.toString(Charsets.UTF_8)
            val info = JSONObject(infoStr)
            packageName = info.optString("package_name")
            val assetPath: String = info.optString("asset_path")
            // optLong yields 0 when version_code is absent, so then an install happens only if the
            // package is not installed at all.
            if (isUpdateNeeded(packageName, info.optLong("version_code"))) {
                onInstall()
                val file = File(context.cacheDir, assetPath)
                // The target is deleted first so the asset copy starts from an empty path.
                FileUtils.delete(file)
                assets.copyAssets(assetPath, file)
                val installConfig: InstallConfig = InstallConfig.Builder()
                    .setOverwrite(true)
                    .setForceInstall(true)
                    .build()
                val resultParcel =
                    VirtualHost.get().installPackage(file.absolutePath, installConfig)
                if (resultParcel.isSuccess()) {
                    Logger.debug("prepare preset [${packageName}] success -> ${file.absolutePath} - ${SystemClock.uptimeMillis() - startTime}ms")
                } else {
                    Logger.warn("prepare preset [${packageName}] fail -> ${file.absolutePath}")
                }
            } else {
                Logger.info("prepare preset [${packageName}] app installed")
            }
        } catch (e: Exception) {
            Logger.info(e)
        }
        // This is reached after success, failure and caught exceptions alike, so waiters are
        // always released. packageName stays null if reading the manifest threw.
        cachedPackageName = packageName
        loading = false
        return packageName
    }

    private fun isUpdateNeeded(packageName: String, versionCode: Long): Boolean {
        val host = VirtualHost.get()
        val packageInfo = host.getPackageInfo(packageName, 0)
        // Google Translate: this installed build is removed so the preset build can be installed
        if (
            packageName == "com.google.android.apps.translate" &&
            (packageInfo?.versionCode ?: 0) == 698114346 &&
            versionCode == 697674750L
        ) {
            // The package is uninstalled before stopApp is called, and the package info is then
            // re-read below.
            host.uninstall(packageName)
            host.stopApp(packageName)
        }
        // 检查是否需要更新
        val newPackageInfo = host.getPackageInfo(packageName, 0)
        val installedVersionCode = newPackageInfo?.versionCode ?: 0
        // For example, a bundled version of 120 against an installed 110 gives true, 110 against
        // 110 gives false, and no installed package gives true.
        return newPackageInfo == null || versionCode > installedVersionCode

    }
}
