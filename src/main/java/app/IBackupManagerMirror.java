/*
 * TYPE is set by MirrorLoader.init during class initialization from the interface name. The nested
 * Stub resolves its own class the same way.
 */
package app;

import android.os.IBinder;
import android.os.IInterface;
import o.MirrorLoader;
import o.ParamTypes;
import o.StaticMethodRef;

// Reflection mirror of android.app.backup.IBackupManager; field names are matched against its members.
public class IBackupManagerMirror {
    public static Class<?> TYPE = MirrorLoader.init(IBackupManagerMirror.class, "android.app.backup.IBackupManager");

    public static class Stub {
        public static Class<?> TYPE = MirrorLoader.init(Stub.class, "android.app.backup.IBackupManager$Stub");

        /**
         * Bound with a single IBinder parameter, converting a service binder into its interface
         * proxy.
         */
        @ParamTypes(IBinder.class)
        public static StaticMethodRef<IInterface> asInterface;
    }
}
