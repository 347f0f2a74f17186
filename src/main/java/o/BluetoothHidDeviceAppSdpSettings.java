package o;

/** The shared state of the decoding routines of o.SdpPseRecord and o.BluetoothHidHost: their lock and index. */
final class BluetoothHidDeviceAppSdpSettings {
    static final Object asInterface = new Object();
    static int asBinder;

    private BluetoothHidDeviceAppSdpSettings() {}
}
