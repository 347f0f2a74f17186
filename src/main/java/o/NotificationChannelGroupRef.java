/*
 * Reflective handle to a NotificationChannelGroup's mId string field, bound by MirrorLoader.
 */
package o;

import android.app.NotificationChannelGroup;

public class NotificationChannelGroupRef {
    public static Class<?> TYPE = MirrorLoader.init(NotificationChannelGroupRef.class, NotificationChannelGroup.class);

    public static FieldRef<String> mId;
}
