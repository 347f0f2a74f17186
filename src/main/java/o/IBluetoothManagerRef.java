package o;

import android.os.IInterface;

public class IBluetoothManagerRef {
    public static java.lang.Class<?> TYPE = PipedInputStream.init(IBluetoothManagerRef.class, "android.bluetooth.IBluetoothManager");

    public static class Stub {
        public static java.lang.Class<?> TYPE = PipedInputStream.init(Stub.class, "android.bluetooth.IBluetoothManager$Stub");
        @PrintWriter(android.os.IBinder.class)
        public static StringBufferInputStream<IInterface> asInterface;
    }
}
