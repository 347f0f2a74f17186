package app;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import host.ActivityManagerProxy;

/** The host's broadcasts as the dispatcher posts and receives them, through host.ActivityManagerProxy. */
public final class BroadcastBridge {
    private static final BroadcastBridge INSTANCE = new BroadcastBridge();

    private BroadcastBridge() {}

    public static BroadcastBridge getInstance() {
        return INSTANCE;
    }

    public void post(Intent intent) {
        ActivityManagerProxy.getInstance().sendBroadcast(intent);
    }

    public void addReceiver(BroadcastReceiver receiver, IntentFilter filter, Handler handler) {
        ActivityManagerProxy.getInstance().registerReceiverWithHandler(receiver, filter, handler);
    }
}
