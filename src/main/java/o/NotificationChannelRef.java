/*
 * Reflective handle to a NotificationChannel's mId string field.
 */
package o;

import android.app.NotificationChannel;

public class NotificationChannelRef {
    public static Class<?> TYPE = MirrorLoader.init(NotificationChannelRef.class, NotificationChannel.class);

    public static FieldRef<String> mId;
}
