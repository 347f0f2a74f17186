/*
 * Reads the distribution channel name from the APK with the vasdolly reader, caches it in a
 * process-wide field and answers channel checks from it. Every query that takes a Context goes
 * through channel(), so whichever runs first does the read.
 */
package o

import android.content.Context
import android.text.TextUtils
import com.tencent.vasdolly.helper.ChannelReaderUtil

object ChannelInfo {
    private var channel: String? = null

    fun channel(context: Context): String {
        // The read happens only while the cache is empty; once the fallback sets "unknown", no
        // later call reads again.
        if (TextUtils.isEmpty(channel)) {
            try {
                channel = ChannelReaderUtil.getChannel(context)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Fall back when the APK carries no channel information
        if (TextUtils.isEmpty(channel)) {
            channel = "unknown"
        }
        return channel!!
    }

    fun isBeta(context: Context): Boolean {
        val channel: String = channel(context)
        return "beta" == channel || "huawei_ex_beta" == channel
    }

    fun isDebugOrBeta(context: Context): Boolean {
        val channel: String = channel(context)
        return "debug" == channel || "beta" == channel || "huawei_ex_beta" == channel
    }

    /**
     * Takes a plain string, so null is accepted and gives false.
     */
    fun isHuaweiEx(channel: String?): Boolean {
        return "huawei_ex" == channel || "huawei_ex_beta" == channel
    }

    fun isHuaweiExChannel(context: Context): Boolean {
        return isHuaweiEx(channel(context))
    }

    fun isHuaweiExCheck(context: Context): Boolean {
        return isHuaweiExChannel(context)
    }

    fun isHuaweiExCheckAlt(context: Context): Boolean {
        return isHuaweiExChannel(context)
    }

    fun isNotHuaweiEx(context: Context): Boolean {
        return !isHuaweiExChannel(context)
    }
}
