/*
 * Launches a target app inside a Gbox-managed environment, preparing that environment first when
 * needed. On the first window focus, checkInstalled checks whether the package named by TargetApp
 * is present on the device. If it is missing, a prompt offers to open Gbox or its website. If it
 * is present and Gbox already has targetPackage installed, it starts a view, shortcut or launch
 * intent through GboxManager. Otherwise prepareLauncher asks the Gbox app to prepare the
 * environment, and a success continues into launchApp, which installs the package and dispatches
 * the same intents. initData must run before any of this, since it sets targetPackage, splashFile
 * and prepareLauncher.
 */
package com.evvalor.app

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.lifecycleScope
import com.evvalor.app.activities.BaseCompatActivity
import com.evvalor.app.databinding.ActivityLaunchAppBinding
import com.evvalor.app.view.LoadingLayoutKit
import com.evvalor.app.view.RetryLayoutKit
import com.evvalor.com.google.android.apps.youtube.music.R
import com.calvitia.sdk.model.PackageConfiguration
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import common.ActivityProxy
import common.AppInstaller
import common.AppStore
import common.BitmapSaver
import common.BuildInfo
import o.ChannelInfo
import common.GboxLauncher
import common.GboxManager
import core.Logger
import common.ProviderProxy
import common.ReceiverProxy
import common.ScreenUtils
import common.ServiceProxy
import common.TargetApp

class LaunchAppActivity : BaseCompatActivity<ActivityLaunchAppBinding>() {

    /**
     * The host package name with everything up to and including the first "com.evvalor." removed,
     * so "com.evvalor.a.b" becomes "a.b". A name without that prefix is kept whole, because
     * substringAfter returns the input when the delimiter is absent.
     */
    private lateinit var targetPackage: String
    /**
     * Makes checkInstalled run only once per focus gain. checkInstalled resets it to false when
     * the target is missing, so the next focus gain runs the check again.
     */
    private var focusHandled = false

    override fun inflate(inflater: LayoutInflater): ActivityLaunchAppBinding {
        return ActivityLaunchAppBinding.inflate(inflater)
    }

    override fun initWindow() {
        super.initWindow()
        // Turns off the enter animation; the finish override below turns off the exit animation to
        // match.
        overridePendingTransition(0, 0)
        val vis = window.decorView.systemUiVisibility
        // ORs in the layout flags so the content draws behind the status and navigation bars while
        // keeping the flags already set.
        window.decorView.systemUiVisibility =
            vis or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
    }

    override fun initData() {
        targetPackage = BuildInfo.hostPackageName().substringAfter("com.evvalor.")
        splashFile = File(cacheDir, "splash.png")
        // The Activity Result API requires registration before the activity is started, which is
        // why this happens in initData and not when the launcher is used.
        prepareLauncher =
            registerForActivityResult(
                object : ActivityResultContract<Void?, Bundle>() {
                    override fun createIntent(context: Context, input: Void?): Intent {
                        // setPackage limits this action to the Gbox package, so no other app can
                        // receive the request or its extras.
                        return Intent("com.evvalor.android.action.PREPARE_ENVIRONMENT").apply {
                            putExtra(sdkVersionKey, GboxManager.instance().sdkVersionCode())
                            putExtra(
                                "sdkVersionName",
                                GboxManager.instance().hasSdkVersion()
                            )
                            putExtra(
                                "mainPackageMinVersionCode",
                                1325
                            )
                            putExtra(channelKey, ChannelInfo.channel(this@LaunchAppActivity))
                            putExtra(packageNameKey, application.packageName)
                            putExtra("versionCode", 150403)
                            putExtra("versionName", "1.5.4")
                            putExtra("appPackageName", targetPackage)
                            setPackage(GboxManager.instance().gboxPackageName())
                        }
                    }

                    // The "succeed" flag is written first and the returned extras are merged after
                    // it. If the reply carries its own "succeed" key, that key overwrites the
                    // value taken from resultCode.
                    override fun parseResult(resultCode: Int, intent: Intent?): Bundle {
                        return Bundle().apply {
                            putBoolean("succeed", RESULT_OK == resultCode)
                            intent?.extras?.let { putAll(it) }
                        }
                    }
                }
            ) { result ->
                val succeed = result.getBoolean("succeed", false)
                // When the reply has no "code", the value falls back to defaultCode (0). That
                // differs from permissionCode (1), so such a failure simply finishes the activity.
                val code = result.getInt("code", defaultCode)
                val msg = result.getString("message")
                onPrepareResult(succeed, code, msg)
            }
    }

    /**
     * On success, continues into launchApp. On failure, only permissionCode shows a retry view,
     * whose action opens the store page for the Gbox package and then finishes; any other code
     * finishes at once.
     */
    private fun onPrepareResult(succeed: Boolean, code: Int, msg: String?) {
        Logger.d("prepare environment succeed = $succeed, code = $code, message = $msg")
        if (succeed) {
            launchApp()
        } else {
            if (permissionCode == code) {
                RetryLayoutKit.showRetry(
                    binding.root,
                    msg,
                    getString(R.string.message_permission_detail)
                ) { v ->
                    AppStore.open(
                        this,
                        this,
                        GboxManager.instance().gboxPackageName()
                    )
                    finish()
                }
            } else {
                finish()
            }
        }
    }

    /**
     * Only a gain of focus starts the check. Later focus changes are ignored while focusHandled
     * stays true.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (focusHandled) {
            return
        }
        if (hasFocus) {
            focusHandled = true
            checkInstalled()
        }
    }

    /**
     * Returns true only when getPackageInfo returns a non-null value. NameNotFoundException means
     * not installed and is not logged; any other exception is logged and also counts as not
     * installed.
     */
    private fun isTargetInstalled(): Boolean {
        try {
            val info = packageManager.getPackageInfo(TargetApp.packageName(), 0)
            return info != null
        } catch (e: PackageManager.NameNotFoundException) {
        } catch (e: Exception) {
            Logger.w(e)
        }
        return false
    }

    private fun checkInstalled() {
        if (isTargetInstalled()) {
            LoadingLayoutKit.showLoading(binding.root)
            // Runs off the main thread in lifecycleScope, so the work is cancelled if the activity
            // is destroyed. Calls to finish and the result launcher switch back to Main.
            lifecycleScope.launch(Dispatchers.Default) {
                if (GboxManager.instance().isInstalled(targetPackage)) {
                    // A VIEW intent is passed on with only its data and MIME type; the component,
                    // extras and flags are dropped.
                    if (intent.action == Intent.ACTION_VIEW && intent.data != null) {
                        val launchIntent = Intent()
                        launchIntent.action = Intent.ACTION_VIEW
                        launchIntent.setDataAndType(intent.data, intent.type)
                        GboxManager.instance().startIntent(launchIntent)
                        withContext(Dispatchers.Main) {
                            finish()
                        }
                    } else if (intent.action == "com.evvalor.proxy.shortcut" && intent.data != null) {
                        val launchIntent = Intent()
                        intent.extras?.let { launchIntent.putExtras(it) }
                        // shortcut data: Base64 action$data$package$class, "??" marks an unset part
                        val parts = intent.dataString!!.split("$")
                        if (parts[0].isNotEmpty() && parts[0] != "??") {
                            launchIntent.action = String(Base64.decode(parts[0], Base64.DEFAULT))
                        }
                        if (parts[1].isNotEmpty() && parts[1] != "??") {
                            launchIntent.data =
                                Uri.parse(String(Base64.decode(parts[1], Base64.DEFAULT)))
                        }
                        // A class is applied only when a package was decoded, because setClassName
                        // needs the package name.
                        if (parts[2].isNotEmpty() && parts[2] != "??") {
                            launchIntent.`package` = String(Base64.decode(parts[2], Base64.DEFAULT))
                            if (parts[3].isNotEmpty() && parts[3] != "??") {
                                launchIntent.setClassName(
                                    launchIntent.`package`!!,
                                    String(Base64.decode(parts[3], Base64.DEFAULT))
                                )
                            }
                        }
                        // Assignment replaces any flags copied earlier. The target starts in a new
                        // task that is cleared first, and backing out of it returns to the home
                        // screen.
                        launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME
                        GboxManager.instance().startIntent(launchIntent)
                        withContext(Dispatchers.Main) {
                            finish()
                        }
                    } else {
                        // A plain launch uses the launch intent that GboxManager reports for
                        // targetPackage.
                        val launchIntent =
                            GboxManager.instance().launchIntent(targetPackage)
                        GboxManager.instance().startIntent(launchIntent)
                        withContext(Dispatchers.Main) {
                            finish()
                        }
                    }
                } else {
                    // Gbox does not have the package yet, so it is asked to prepare the
                    // environment; the reply reaches onPrepareResult.
                    withContext(Dispatchers.Main) {
                        prepareLauncher.launch(null)
                    }
                }
            }
        } else {
            // Re-arms the focus check so that returning from Gbox or the browser repeats it.
            focusHandled = false
            // Stops the not-installed layout from being inflated a second time on a later focus
            // gain.
            if (binding.rootFrame.findViewById<View>(R.id.get_gbox) != null) {
                return
            }
            layoutInflater.inflate(
                R.layout.layout_gbox_not_installed,
                binding.rootFrame,
                true
            ).findViewById<View>(R.id.get_gbox)
                .setOnClickListener { v ->
                    if (GboxLauncher.isInstalled(this)) {
                        GboxLauncher.launch(this)
                    } else {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.official_website))
                        )
                        // Without this resolve check, startActivity would throw
                        // ActivityNotFoundException when nothing handles the URL.
                        if (intent.resolveActivity(packageManager) != null) {
                            startActivity(intent)
                        }
                    }
                    finish()
                }
        }
    }

    private fun launchApp() {
        // GlobalScope ties this work to no lifecycle, so it keeps running after the activity is
        // destroyed. The final finish hops to Main.
        GlobalScope.launch(Dispatchers.Default) {
            val start = android.os.SystemClock.uptimeMillis()
            try {
                // install returns the package name used for the rest of the launch. Its callback
                // can run on a worker thread, so the loading layout is shown through
                // runOnUiThread.
                val packageName = AppInstaller.instance
                    .install(this@LaunchAppActivity) {
                        runOnUiThread {
                            binding.loadingLayout.visibility = View.VISIBLE
                        }
                    }
                Logger.d("[$packageName] install finished ${android.os.SystemClock.uptimeMillis() - start}ms")
                GboxManager.instance().installConfiguration(
                    PackageConfiguration.Activity()
                        .getDefaultImpl(ActivityProxy::class.java)
                        .onTransact(ServiceProxy::class.java)
                        .setDefaultImpl(ProviderProxy::class.java)
                        .write(ReceiverProxy::class.java)
                        .onTransact(true)
                        .setDefaultImpl(true)
                        .asBinder(),
                    true
                )

                // These branches match checkInstalled. Each one finishes and returns early, so the
                // timing log at the end is skipped.
                if (intent.action == Intent.ACTION_VIEW && intent.data != null) {
                    val launchIntent = Intent()
                    launchIntent.action = Intent.ACTION_VIEW
                    launchIntent.setDataAndType(intent.data, intent.type)
                    GboxManager.instance().startIntent(launchIntent)
                    withContext(Dispatchers.Main) {
                        finish()
                    }
                    return@launch
                } else if (intent.action == "com.evvalor.proxy.shortcut" && intent.data != null) {
                    val launchIntent = Intent()
                    intent.extras?.let { launchIntent.putExtras(it) }
                    // shortcut data: Base64 action$data$package$class, "??" marks an unset part
                    val parts = intent.dataString!!.split("$")
                    if (parts[0].isNotEmpty() && parts[0] != "??") {
                        launchIntent.action = String(Base64.decode(parts[0], Base64.DEFAULT))
                    }
                    if (parts[1].isNotEmpty() && parts[1] != "??") {
                        launchIntent.data = Uri.parse(String(Base64.decode(parts[1], Base64.DEFAULT)))
                    }
                    if (parts[2].isNotEmpty() && parts[2] != "??") {
                        launchIntent.`package` = String(Base64.decode(parts[2], Base64.DEFAULT))
                        if (parts[3].isNotEmpty() && parts[3] != "??") {
                            launchIntent.setClassName(
                                launchIntent.`package`!!,
                                String(Base64.decode(parts[3], Base64.DEFAULT))
                            )
                        }
                    }
                    launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME
                    GboxManager.instance().startIntent(launchIntent)
                    withContext(Dispatchers.Main) {
                        finish()
                    }
                    return@launch
                } else {
                    // 修复一些google系列应用启动报错问题
                    deleteStaleSecret(packageName)
                    // The package is stopped before its launch intent is started; this branch then
                    // falls through to the shared log and finish.
                    GboxManager.instance().stopPackage(packageName)
                    val launchIntent = GboxManager.instance().launchIntent(packageName)
                    GboxManager.instance().startIntent(launchIntent)
                }
            } catch (e: Exception) {
                // A failure in install, configuration or start is only logged. The code still
                // reaches finish, so the activity does not stay open.
                Logger.e(e)
            }
            Logger.d("launch app [$packageName] finished ${android.os.SystemClock.uptimeMillis() - start}ms -> ${SystemClock.uptimeMillis()}")
            withContext(Dispatchers.Main) {
                finish()
            }
        }
    }

    /**
     * Acts only when packageName exactly matches one of the four listed names; otherwise
     * firstOrNull gives null and the method returns. For a match, it deletes one shared-prefs file
     * under that package's Gbox data directory for GboxManager.userId.
     */
    private fun deleteStaleSecret(packageName: String) {
        try {
            val accounts = arrayOf(
                "com.google.android.apps.docs.editors.docs",
                "com.google.android.apps.docs",
                "com.google.android.apps.docs.editors.sheets",
                "com.google.android.apps.docs.editors.slides"
            )
            val pkg = accounts.firstOrNull { it == packageName }
            if (pkg.isNullOrEmpty()) {
                return
            }
            val dataDir = GboxManager.instance().dataDirFor(pkg, GboxManager.userId)
            val file = File(
                dataDir,
                "shared_prefs/drive_core_secure_store_secret_shared_prefs.xml"
            )
            // The result of delete is not checked, and the log line is written either way.
            if (file.exists()) {
                file.delete()
                Logger.d("fix google series app -> delete ${file.absolutePath}")
            }
        } catch (e: Exception) {
            Logger.e(e)
        }
    }

    private lateinit var splashFile: File

    /**
     * Renders the icon at the root view's size, using the screen size for any dimension not yet
     * laid out (zero or less), and saves it to splashFile. Returns the drawable that was read, or
     * null when there is no icon or an exception occurs.
     */
    private fun loadSplash(packageName: String): Drawable? {
        try {
            val icon = GboxManager.instance().readIcon(packageName)
            if (null != icon) {
                val screenSize = ScreenUtils.screenSize(this)
                val width =
                    if (binding.root.width <= 0) screenSize.width else binding.root.width
                val height =
                    if (binding.root.height <= 0) screenSize.height else binding.root.height
                BitmapSaver.save(icon.toBitmap(width, height), splashFile.absolutePath)
                return icon
            }
        } catch (e: Exception) {
            Logger.e(e)
        }
        return null
    }

    /**
     * A null splash leaves the background and the logo unchanged.
     */
    private fun applySplash(splash: Drawable?) {
        if (null != splash) {
            binding.root.setBackgroundDrawable(splash)
            binding.ivVmStartLogo.visibility = View.GONE
        }
    }

    /**
     * Back sends the whole task to the background instead of finishing the activity.
     */
    override fun onBackPressed() {
        moveTaskToBack(true)
    }

    /**
     * The result code that makes onPrepareResult show the permission retry view.
     */
    private val permissionCode = 1
    private var defaultCode = 0
    private lateinit var prepareLauncher: ActivityResultLauncher<Void?>

    private val sdkVersionKey = "sdkVersionCode"
    private val channelKey = "channel"
    private val packageNameKey = "packageName"

    /**
     * Every exit path calls finish, so the exit animation is suppressed wherever the activity
     * closes.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
