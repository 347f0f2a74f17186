/*
 * Wraps crash reporting: initialize sets up the crash reporter for non-debuggable builds, and the
 * other methods forward logs, caught exceptions and custom exceptions to it. initialize picks the
 * app id by channel, tags the device and channel, then attaches process details as user data.
 */
package o

import android.content.pm.ApplicationInfo
import android.os.Process
import common.GboxManager
import core.AppEnv
import core.Logger
import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.tencent.bugly.crashreport.BuglyLog
import com.tencent.bugly.crashreport.CrashReport

object CrashInitializer {
    fun initialize(context: Context) {
        try {
            // Debuggable builds return here, so nothing is registered with the reporter.
            if (AppEnv.getContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
                return
            }
            // Debug and beta channels, including huawei_ex_beta, report under a separate app id.
            val appId: String = if (ChannelInfo.isDebugOrBeta(context)) "YOUR_BUGLY_APP_ID_DEBUG" else "YOUR_BUGLY_APP_ID"
            val strategy = CrashReport.UserStrategy(context)
            strategy.deviceModel = Build.BRAND + ' ' + Build.MODEL
            strategy.appChannel = ChannelInfo.channel(context)
            CrashReport.initCrashReport(context, appId, false, strategy)
            // init_time is wall-clock milliseconds at setup, and pid and process name tell apart
            // reports from several processes.
            CrashReport.putUserData(context, "sdk_version_code", GboxManager.instance().sdkVersionCode().toString())
            CrashReport.putUserData(context, "package_name", AppEnv.getContext().packageName)
            CrashReport.putUserData(context, "process_name", AppEnv.getProcessName())
            CrashReport.putUserData(context, "pid", Process.myPid().toString())
            CrashReport.putUserData(context, "init_time", System.currentTimeMillis().toString())
            CrashReport.setIsDevelopmentDevice(context, false)
        } catch (e: Exception) {
            // A failure during setup is itself sent through reportException.
            reportException(e)
        }
    }

    fun log(tag: String, message: String?) {
        // Null or empty messages are dropped.
        if (!TextUtils.isEmpty(message)) {
            BuglyLog.d(tag, message)
        }
    }

    fun reportException(throwable: Throwable?) {
        if (throwable != null) {
            CrashReport.postCatchedException(throwable)
            if (Logger.isEnabled()) {
                Logger.logError(throwable)
            }
        }
    }

    fun postException(type: String?, tag: String?, message: String?, details: MutableMap<String, String>?) {
        // Nothing is posted unless both type and tag are non-empty; message and details are passed
        // on unchecked.
        if (!type.isNullOrEmpty() && !tag.isNullOrEmpty()) {
            CrashReport.postException(4, type, tag, message, details)
        }
    }
}
