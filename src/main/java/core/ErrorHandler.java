package core;

/** The SDK's log (core.Logger) as the service wrappers report the failures they swallow. */
public class ErrorHandler extends Logger {
    public static void handle(Throwable tr) { logError(tr); }
    public static void report(Throwable tr) { logError(tr); }
}
