package core;

/**
 * The host process's store of AbstractVirtualHost's records and streams. Nothing in the engine
 * keeps them or states when the store is ready, so each call throws UnsupportedOperationException.
 */
public final class VirtualStorage {
    private static final VirtualStorage INSTANCE = new VirtualStorage();

    private VirtualStorage() {
    }

    public static VirtualStorage get() {
        return INSTANCE;
    }

    public boolean isReady() {
        throw unserved("isReady");
    }

    public void writeEditable(StorageRecord editable) {
        throw unserved("writeEditable");
    }

    public void writeStream(StreamPacket stream) {
        throw unserved("writeStream");
    }

    public void readStream(StreamPacket stream) {
        throw unserved("readStream");
    }

    private static UnsupportedOperationException unserved(String call) {
        return new UnsupportedOperationException(call + " is not served: nothing in the engine keeps this store");
    }
}
