package o;

/** The tagged warning log of package o's parsers: the message under the tag, with a Throwable among args printed too. */
public final class Log {
    private Log() {}

    public static void logTagged(String tag, String message, Object[] args) {
        Throwable tr = null;
        for (Object arg : args) {
            if (arg instanceof Throwable) {
                tr = (Throwable) arg;
            }
        }
        android.util.Log.w(tag, message, tr);
    }
}
