package app;

/**
 * What an ActivityInterceptor answers for a start: INTERCEPTED is the start result a handled start
 * reports (0, as the deprecated onStartActivity does), NOT_INTERCEPTED any other.
 */
public final class StartResult {
    public static final int INTERCEPTED = 0;
    public static final int NOT_INTERCEPTED = -1;

    private StartResult() {
    }
}
