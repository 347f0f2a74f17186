package core;

import android.os.Bundle;

/**
 * A virtual process's way to the host's store and event channel (AbstractVirtualHost's stream and
 * bundle calls). Nothing in the engine carries them from a guest process, so each call throws
 * UnsupportedOperationException.
 */
public final class StreamBridge {
    private StreamBridge() {
    }

    public static void writeStream(StreamPacket stream) {
        throw unserved("writeStream");
    }

    public static void readStream(StreamPacket stream) {
        throw unserved("readStream");
    }

    public static void sendBundle(int flag, Bundle bundle) {
        throw unserved("sendBundle");
    }

    private static UnsupportedOperationException unserved(String call) {
        return new UnsupportedOperationException(call + " is not served from a virtual process");
    }
}
