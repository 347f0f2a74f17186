package o;

import android.os.IBinder;
import android.os.IInterface;

public class Watchable {
    public static Class<?> TYPE = PipedInputStream.init(Watchable.class, "android.content.pm.verify.domain.IDomainVerificationManager");

    public static class Application {
        @PrintWriter(IBinder.class)
        public static StringBufferInputStream<IInterface> asInterface;
        public static Class<?> TYPE = PipedInputStream.init(Application.class, "android.content.pm.verify.domain.IDomainVerificationManager$Stub");
    }
}
