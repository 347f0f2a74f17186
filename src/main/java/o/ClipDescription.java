package o;

/** The shared state of the decoding routine of o.BluetoothHealthAppConfiguration: its lock and index. */
final class ClipDescription {
    static final Object setDefaultImpl = new Object();
    static int asInterface;

    private ClipDescription() {}
}
