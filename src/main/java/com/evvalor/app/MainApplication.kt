/*
 * Sets up the app-level engine in two phases. attachBaseContext builds an EngineConfig that routes
 * the package and account services and the contacts provider to handler classes, then hands it to
 * Engine.createModuleInfo. onCreate then calls Engine.init, configures the engine only where
 * ProcessHelper allows it, and initializes MMKV only in the main process before AppInitializer
 * runs.
 */
package com.evvalor.app

import android.content.Context
import android.util.Log
import androidx.multidex.MultiDexApplication
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import core.AppEnv
import core.AppInitializer
import engine.AccountTypeProviderHook
import core.Engine
import core.EngineConfig
import core.Logger
import core.MusicAppHandler
import core.PackageServiceHandler
import core.ProcessHelper
import o.AccountService

class MainApplication : MultiDexApplication() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        val config = EngineConfig.Builder().setLogConfig(
            Logger.Config(false)
        ).setHostPackage("com.evvalor.android")
            .addServiceHandler("package", PackageServiceHandler::class.java)
            .addServiceHandler("account", AccountService::class.java)
            .addProviderHandler("com.android.contacts", AccountTypeProviderHook::class.java)
        val pkg = packageName
        // The extra app handler is added only when this process's package name ends with that
        // suffix; a null package name skips it.
        if (pkg?.endsWith("com.apple.android.music") == true) {
            config.addAppHandler(MusicAppHandler::class.java)
        }
        Engine.createModuleInfo(base, config.build())
    }

    override fun onCreate() {
        super.onCreate()
        Log.i(packageName, "1.5.4 - 150403 - 4092")
        Engine.init(this)
        if (ProcessHelper.instance.shouldStartEngine(this)) {
            Engine.getInstance().configure(true, true)
        }
        if (AppEnv.isMainProcess()) {
            MMKV.initialize(this, MMKVLogLevel.LevelNone)
        }
        AppInitializer.instance.initialize(this)
    }
}
