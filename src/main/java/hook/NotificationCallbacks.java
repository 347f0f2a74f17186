/*
 * Process-wide holder of one PostListener; getListener returns the latest one set, or null before
 * any is set.
 */
package hook;

/** Holds the PostListener that guests' notification posts go through. */
public final class NotificationCallbacks {
    private static final NotificationCallbacks INSTANCE = new NotificationCallbacks();
    /**
     * Volatile, so other threads see a listener set on one thread.
     */
    private volatile PostListener listener;

    public static NotificationCallbacks get() {
        return INSTANCE;
    }

    public PostListener getListener() {
        return listener;
    }

    public void setListener(PostListener listener) {
        this.listener = listener;
    }
}
