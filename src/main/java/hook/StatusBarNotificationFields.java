/*
 * Reflection mirror; initializing TYPE binds the id and tag refs to StatusBarNotification's fields
 * of those names.
 */
package hook;

import android.service.notification.StatusBarNotification;

import o.FieldRef;
import o.IntFieldRef;
import o.MirrorLoader;

/** Mirror of StatusBarNotification's id and tag fields. */
class StatusBarNotificationFields {
    public static Class<?> TYPE = MirrorLoader.init(StatusBarNotificationFields.class, StatusBarNotification.class);

    public static IntFieldRef id;
    public static FieldRef<String> tag;
}
