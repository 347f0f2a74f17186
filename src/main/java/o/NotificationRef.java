/*
 * Reflective handles on Notification and Notification.Builder: the notification's channel-id
 * field, and the builder's static rebuild method.
 */
package o;

import android.app.Notification;
import android.content.Context;

public class NotificationRef {
    public static Class<?> TYPE = MirrorLoader.init(NotificationRef.class, Notification.class);

    /** The notification's channel id. */
    public static FieldRef<String> mChannelId;

    public static class Builder {
        public static Class<?> TYPE = MirrorLoader.init(Builder.class, Notification.Builder.class);

        /**
         * The Context, Notification signature selects the rebuild overload, which returns a
         * Notification.
         */
        @ParamTypes({Context.class, Notification.class})
        public static StaticMethodRef<Notification> rebuild;
    }
}
