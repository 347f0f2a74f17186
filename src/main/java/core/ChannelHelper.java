/*
 * Works out which distribution channel the app was built for and caches it in a static field
 * shared by all callers, so the channel reader runs at most until it first yields a value. A read
 * that fails or returns empty is replaced by "unknown", which is then cached too. It also maps a
 * process id to its process name.
 */
package core;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import com.tencent.vasdolly.helper.ChannelReaderUtil;

public class ChannelHelper {
    private static String channel;
    public static final String CHANNEL_UNKNOWN = "unknown";
    public static final String CHANNEL_DEBUG = "debug";
    public static final String CHANNEL_BETA = "beta";
    public static final String CHANNEL_WEBSITE = "website";
    public static final String CHANNEL_HUAWEI_EX = "huawei_ex";

    /**
     * Reads the channel only while the cache is empty; exceptions from the reader are printed and
     * then handled like an empty result.
     */
    public static String getChannel(Context context) {
        if (TextUtils.isEmpty(channel)) {
            try {
                channel = ChannelReaderUtil.getChannel(context);
            } catch (Exception exc) {
                exc.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(channel)) {
            channel = CHANNEL_UNKNOWN;
        }
        return channel;
    }


    /**
     * Scans the running app processes for a matching pid and returns an empty string when none
     * matches.
     */
    public static String getProcessName(Context context, int pid) {
        for (ActivityManager.RunningAppProcessInfo appProcessInfo : ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses()) {
            if (appProcessInfo.pid == pid) {
                return appProcessInfo.processName;
            }
        }
        return "";
    }

    boolean isBeta(Context context) {
        return CHANNEL_BETA.equals(getChannel(context));
    }

    boolean isDebug(Context context) {
        return CHANNEL_DEBUG.equals(getChannel(context));
    }
}
