/*
 * Reflective handles to a Notification's large and small Icon fields, bound by MirrorLoader.
 */
package o;

import android.app.Notification;
import android.graphics.drawable.Icon;

public class NotificationIconRef {

    public static FieldRef<Icon> mLargeIcon;

    public static FieldRef<Icon> mSmallIcon;
    public static Class<?> TYPE = MirrorLoader.init(NotificationIconRef.class, Notification.class);
}
