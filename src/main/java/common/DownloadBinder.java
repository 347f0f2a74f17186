package common;

import android.content.Intent;

import core.Engine;

/** Hands the host's download broadcasts on to the guest apps inside the engine. */
public final class DownloadBinder {
    private static final DownloadBinder INSTANCE = new DownloadBinder();

    private DownloadBinder() {
    }

    public static DownloadBinder getInstance() {
        return INSTANCE;
    }

    public void dispatchBroadcast(Intent intent) {
        Engine.getInstance().sendBroadcast(intent);
    }
}
