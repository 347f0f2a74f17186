package app;

import android.os.IBinder;
import android.os.IInterface;
import o.MirrorLoader;
import o.ParamTypes;
import o.StaticMethodRef;

// Reflection mirror of android.content.pm.ILauncherApps; field names are matched against its members.
public class ILauncherAppsMirror {

    /**
     * Only the Stub is mirrored here; the outer interface has no TYPE of its own.
     */
    public static final class Stub {
        public static Class<?> TYPE = MirrorLoader.init(Stub.class, "android.content.pm.ILauncherApps$Stub");

        @ParamTypes(IBinder.class)
        public static StaticMethodRef<IInterface> asInterface;
    }
}
