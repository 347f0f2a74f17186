package o;

import android.os.IInterface;

public class IBluetoothManagerRef {
    public static java.lang.Class<?> TYPE = MirrorLoader.init(IBluetoothManagerRef.class, "android.bluetooth.IBluetoothManager");

    public static class Stub {
        public static java.lang.Class<?> TYPE = MirrorLoader.init(Stub.class, "android.bluetooth.IBluetoothManager$Stub");
        @ParamTypes(android.os.IBinder.class)
        public static StaticMethodRef<IInterface> asInterface;
    }
}
