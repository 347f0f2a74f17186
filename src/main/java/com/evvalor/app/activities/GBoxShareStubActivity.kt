/*
 * Receives intents that other apps send through the share or text-processing menus, and passes
 * them to Engine.startActivity on an IO coroutine, finishing on the main thread once that call
 * returns. Translate and process-text intents are copied and retargeted to the engine-resolved
 * package, with the class read from the stub's meta-data. All other intents are rewritten in place
 * by prepareIntent, which also re-grants URI permissions on the data and clip items to the host
 * package.
 */
package com.evvalor.app.activities

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import core.AppEnv
import core.Engine
import core.Logger

/**
 * 第三方应用通过分享菜单调用
 * 需要在 AndroidManifest.xml 中声明
 */
class GBoxShareStubActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val intent = resolveIntent(this@GBoxShareStubActivity.intent)
                Engine.getInstance().startActivity(intent)
                withContext(Dispatchers.Main) {
                    finish()
                }
            }catch (e:Exception){
                Logger.logError(e)
            }
        }
    }

    private fun resolveIntent(intent: Intent?): Intent? {
        return if (intent == null) null else when (intent.action) {
            "android.intent.action.TRANSLATE",
            "android.intent.action.PROCESS_TEXT" -> {
                val newIntent = Intent(intent)
                intent.component?.let { component ->
                    val pkg = Engine.getInstance().resolvePackageName(component.packageName)
                    newIntent.setPackage(pkg)
                    val targetCls = getRealTargetActivity(component)
                    // If the meta-data key is missing, only the package changes and the copied
                    // component keeps its original class.
                    if (targetCls != null) {
                        newIntent.component = ComponentName(pkg, targetCls)
                    }
                }
                newIntent
            }
            else -> prepareIntent(intent)
        }
    }


    private fun getRealTargetActivity(name: ComponentName): String? {
        val pm = packageManager
        // Reads the real_target_activity meta-data string from this stub's own activity entry.
        return pm.getActivityInfo(name, 0x80).metaData.getString("real_target_activity")
    }

    private fun prepareIntent(intent: Intent): Intent {
        try {
            intent.component?.let {
                intent.setPackage(Engine.getInstance().resolvePackageName(it.packageName))
                // Rebuilds the component with the same class name under the resolved package,
                // matching the package set just above.
                it.className?.let { cls ->
                    intent.component = ComponentName(Engine.getInstance().resolvePackageName(it.packageName), cls)
                }
            }
            //属于外部应用的分享，需要赋予对应 uri 权限
            intent.data?.let {
                grantForwardedUriPermission(intent, it)
            }
            // Each clip item is checked on its own, and items without a URI are skipped.
            intent.clipData?.let { data ->
                for (i in 0 until data.itemCount) {
                    data.getItemAt(i).uri?.let { uri ->
                        grantForwardedUriPermission(intent, uri)
                    }
                }
            }
        }catch (e:Exception){
            Logger.logError(e)
        }
        return intent
    }

    private fun grantForwardedUriPermission(intent: Intent, uri: Uri) {
        // 仅转授分享方通过 intent 明确授予的权限
        val modeFlags = getUriModeFlags(this, uri) and intent.flags
        if (modeFlags != 0) {
            grantUriPermission(AppEnv.getHostPackageName(), uri, modeFlags)
        }
    }

    private fun getUriModeFlags(context: Context, uri: Uri): Int {
        // Builds a mask by probing each access mode separately; every passing check ORs its bit
        // in.
        var flags = 0
        if (context.checkCallingOrSelfUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            flags = flags or Intent.FLAG_GRANT_READ_URI_PERMISSION
        }
        if (context.checkCallingOrSelfUriPermission(uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            flags = flags or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        }
        if (context.checkCallingOrSelfUriPermission(uri, 0x40 or 0x01) == PackageManager.PERMISSION_GRANTED) {
            flags = flags or 0x40
        }
        return flags
    }
}
