/*
 * Mirrors the platform's IDomainVerificationManager interface and its Stub class by name through
 * MirrorLoader.init. Stub's asInterface is declared as a static method reference that takes an
 * IBinder and returns an IInterface.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public class Watchable {
    public static Class<?> TYPE = MirrorLoader.init(Watchable.class, "android.content.pm.verify.domain.IDomainVerificationManager");

    public static class Application {
        @ParamTypes(IBinder.class)
        public static StaticMethodRef<IInterface> asInterface;
        public static Class<?> TYPE = MirrorLoader.init(Application.class, "android.content.pm.verify.domain.IDomainVerificationManager$Stub");
    }
}
