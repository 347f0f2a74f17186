/*
 * Stand-in for Mars xlog's Log (com.tencent.mars:mars-xlog is not served by the registries reached
 * here): the static log calls go to the LogImp set, and are dropped while none is.
 */
package com.tencent.mars.xlog;

public class Log {
    public interface LogImp {
        void log(int priority, String tag, String message);
    }

    private static volatile LogImp logImp;

    public static void setLogImp(LogImp imp) {
        logImp = imp;
    }

    private static void print(int priority, String tag, String message) {
        LogImp imp = logImp;
        if (imp != null) {
            imp.log(priority, tag, message);
        }
    }

    public static void v(String tag, String message) { print(android.util.Log.VERBOSE, tag, message); }
    public static void d(String tag, String message) { print(android.util.Log.DEBUG, tag, message); }
    public static void i(String tag, String message) { print(android.util.Log.INFO, tag, message); }
    public static void w(String tag, String message) { print(android.util.Log.WARN, tag, message); }
    public static void e(String tag, String message) { print(android.util.Log.ERROR, tag, message); }
}
