/*
 * Hook for posted notifications. The default onNotify ignores tag and id and defers to
 * onPostNotification, which returns false unless overridden.
 */
package app;

import android.app.Notification;
import internal.Factory;

public abstract class NotificationInterceptor implements Factory {
    public boolean onNotify(String packageName, String tag, int id, Notification notification) throws Exception {
        return onPostNotification(packageName, notification);
    }

    @Deprecated
    public boolean onPostNotification(String packageName, Notification notification) throws Exception {
        return false;
    }
}
