package o;

/**
 * The SDK's log under the names package o calls it by: debug lines (asBinder), info (onTransact),
 * warnings (asInterface, logWarning) and errors (getDefaultImpl, logError). Its TaskDescription is
 * the log's Config.
 */
public class FileOutputStream extends core.Logger {
    public static class TaskDescription extends Config {
        public TaskDescription(boolean debug) {
            super(debug);
        }
    }

    public static void asBinder(String message) { d(message); }
    public static void asBinder(Throwable tr) { d(tr); }
    public static void onTransact(String message) { info(message); }
    public static void onTransact(Throwable tr) { info(tr); }
    public static void asInterface(String message) { w(message); }
    public static void logWarning(String message) { w(message); }
    public static void getDefaultImpl(String message) { e(message); }
    public static void getDefaultImpl(String message, Throwable tr) { e(message, tr); }
    public static void getDefaultImpl(String format, Object... args) { e(String.format(format, args)); }
    public static void logError(String message) { e(message); }
}
