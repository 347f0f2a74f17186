package core;

import android.util.Log;

/**
 * The SDK's log. Every line goes to android.util.Log under one tag; the debug-level ones (d, debug,
 * log, logMessage) only while the Config the engine was set up with has debug on.
 */
public class Logger {
    private static final String TAG = "Engine";
    private static volatile Config sConfig = new Config(false);

    public static class Config {
        public final boolean debug;

        public Config(boolean debug) {
            this.debug = debug;
        }
    }

    public static void setConfig(Config config) {
        sConfig = config;
    }

    public static boolean isDebugEnabled() {
        return sConfig.debug;
    }

    public static boolean isEnabled() {
        return sConfig.debug;
    }

    private static void print(int priority, String message, Throwable tr) {
        if (priority > Log.DEBUG || sConfig.debug) {
            Log.println(priority, TAG, tr == null ? String.valueOf(message) : message + '\n' + Log.getStackTraceString(tr));
        }
    }

    private static String format(String format, Object[] args) {
        return args == null || args.length == 0 ? format : String.format(format, args);
    }

    public static void d(String message) { print(Log.DEBUG, message, null); }
    public static void d(String format, Object... args) { print(Log.DEBUG, format(format, args), null); }
    public static void d(Throwable tr) { print(Log.DEBUG, "", tr); }
    public static void debug(String message) { print(Log.DEBUG, message, null); }
    public static void debug(String format, Object... args) { print(Log.DEBUG, format(format, args), null); }
    public static void debug(Throwable tr) { print(Log.DEBUG, "", tr); }
    public static void log(String message) { print(Log.DEBUG, message, null); }
    public static void log(String message, Throwable tr) { print(Log.DEBUG, message, tr); }
    public static void log(Throwable tr) { print(Log.DEBUG, "", tr); }
    public static void logMessage(String message) { print(Log.DEBUG, message, null); }

    public static void info(String message) { print(Log.INFO, message, null); }
    public static void info(Throwable tr) { print(Log.INFO, "", tr); }

    public static void w(String message) { print(Log.WARN, message, null); }
    public static void w(String format, Object... args) { print(Log.WARN, format(format, args), null); }
    public static void w(String message, Throwable tr) { print(Log.WARN, message, tr); }
    public static void w(Throwable tr) { print(Log.WARN, "", tr); }
    public static void warn(String message) { print(Log.WARN, message, null); }
    public static void warn(String message, Throwable tr) { print(Log.WARN, message, tr); }
    public static void warn(Throwable tr) { print(Log.WARN, "", tr); }
    public static void logWarning(Throwable tr) { print(Log.WARN, "", tr); }

    public static void e(String message) { print(Log.ERROR, message, null); }
    public static void e(String message, Throwable tr) { print(Log.ERROR, message, tr); }
    public static void e(Throwable tr) { print(Log.ERROR, "", tr); }
    public static void e(String tag, String message, Throwable tr) { Log.e(tag, message, tr); }
    public static void error(String message) { print(Log.ERROR, message, null); }
    public static void error(String message, Throwable tr) { print(Log.ERROR, message, tr); }
    public static void error(Throwable tr) { print(Log.ERROR, "", tr); }
    public static void logError(String message, Throwable tr) { print(Log.ERROR, message, tr); }
    public static void logError(Throwable tr) { print(Log.ERROR, "", tr); }
    public static void logException(Throwable tr) { print(Log.ERROR, "", tr); }
    public static void logThrowable(Throwable tr) { print(Log.ERROR, "", tr); }
    public static void exception(Throwable tr) { print(Log.ERROR, "", tr); }
    public static void reportException(Throwable tr) { print(Log.ERROR, "", tr); }
    public static void printStackTrace(Throwable tr) { print(Log.ERROR, "", tr); }
}
