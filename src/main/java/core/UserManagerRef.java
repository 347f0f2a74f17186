package core;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Reflection handles on the hidden IUserManager stub; asInterface takes one IBinder.
 */
public class UserManagerRef {
    public static Class<?> TYPE = _Original.init(UserManagerRef.class, "android.os.UserManager");

    public static class Stub {
        public static Class<?> TYPE = _Original.init(Stub.class, "android.os.IUserManager$Stub");

        @MethodReflectParams(IBinder.class)
        public static StaticMethodRef<IInterface> asInterface;
    }
}
