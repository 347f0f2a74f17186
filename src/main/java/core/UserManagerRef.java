/*
 * Reflection handles for android.os.UserManager and its IUserManager$Stub. The static asInterface
 * handle is annotated with IBinder as its parameter type.
 */
package core;

import android.os.IBinder;
import android.os.IInterface;
import o.MirrorLoader;
import o.ParamTypes;
import o.StaticMethodRef;

public class UserManagerRef {
    public static Class<?> TYPE = MirrorLoader.init(UserManagerRef.class, "android.os.UserManager");

    public static class Stub {
        public static Class<?> TYPE = MirrorLoader.init(Stub.class, "android.os.IUserManager$Stub");

        @ParamTypes(IBinder.class)
        public static StaticMethodRef<IInterface> asInterface;
    }
}
