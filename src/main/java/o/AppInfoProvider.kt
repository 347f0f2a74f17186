/*
 * Fills a Bundle with app identity strings: version code and name, package name, a fixed build id
 * and the SDK version code. PackageInfo is fetched once, on first use, by PackageInfoLoader and
 * then cached. The code argument is ignored, and the result is always false.
 */
package o

import common.GboxManager
import core.AppEnv
import android.content.pm.PackageInfo
import android.os.Bundle

class AppInfoProvider : BundleFiller {
    private val packageInfo: PackageInfo? by lazy { PackageInfoLoader().invoke() }

    override fun fillBundle(code: Int, bundle: Bundle): Boolean {
        // When the lookup failed, both version keys are left out.
        packageInfo?.let { packageInfo ->
            bundle.putString("gbox_app_version_code", packageInfo.versionCode.toString())
            bundle.putString("gbox_app_version_name", packageInfo.versionName)
        }
        bundle.putString("gbox_app_package_name", AppEnv.getContext().packageName)
        bundle.putString("gbox_app_build_id", "4092")
        bundle.putString("gbox_app_sdk_version_code", GboxManager.instance().sdkVersionCode().toString())
        return false
    }
    private class PackageInfoLoader : () -> PackageInfo? {
        override fun invoke(): PackageInfo? {
            return try {
                AppEnv.getContext().packageManager.getPackageInfo(AppEnv.getContext().packageName, 0)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
