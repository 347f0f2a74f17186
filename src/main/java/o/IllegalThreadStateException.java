package o;

/** The NotificationChannel mirror's class under the name package o's notification hooks read (NotificationChannelRef.TYPE). */
public final class IllegalThreadStateException {
    public static Class<?> TYPE = NotificationChannelRef.TYPE;

    private IllegalThreadStateException() {}
}
