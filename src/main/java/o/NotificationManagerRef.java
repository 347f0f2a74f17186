/*
 * Declares mirror handles for the hidden android.app.INotificationManager interface and its Stub,
 * whose asInterface takes an IBinder and returns an IInterface.
 */
package o;

import android.os.IInterface;

public class NotificationManagerRef {
    public static Class<?> TYPE= MirrorLoader.init(NotificationManagerRef.class,"android.app.INotificationManager");

    public static class Stub{
        public static Class<?> TYPE = MirrorLoader.init(Stub.class,"android.app.INotificationManager$Stub");

        @ParamTypes(android.os.IBinder.class)
        public static StaticMethodRef<IInterface> asInterface;

    }
}
