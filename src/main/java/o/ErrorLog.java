package o;

/** The SDK's log (core.Logger) as the error reports of package o call it. */
public class ErrorLog extends core.Logger {
    public static void report(Throwable tr) { logError(tr); }
    public static void print(Throwable tr) { logError(tr); }
}
