package o;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Both TYPE fields are set once during class initialization, from the interface name and its
 * nested Stub name.
 */
public class KeySpec {

    public static class Application {
        @PrintWriter(IBinder.class)
        public static StringBufferInputStream<IInterface> asInterface;
        public static java.lang.Class<?> TYPE = PipedInputStream.init(Application.class, "android.net.IConnectivityManager$Stub");
    }

    public static java.lang.Class<?> TYPE = PipedInputStream.init(KeySpec.class, "android.net.IConnectivityManager");
}
