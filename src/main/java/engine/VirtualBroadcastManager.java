package engine;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import core.Engine;

/**
 * The engine's broadcasts: receivers go to the engine's receiver registry (o.ReceiverRegistry, over
 * its broadcast service), intents to Engine.sendBroadcast.
 */
public final class VirtualBroadcastManager {
    private static final VirtualBroadcastManager DEFAULT = new VirtualBroadcastManager();

    private VirtualBroadcastManager() {
    }

    public static VirtualBroadcastManager getDefault() {
        return DEFAULT;
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        Engine.getInstance().getReceiverRegistry().register(receiver, filter);
    }

    public void registerReceiver(String[] actions, BroadcastHub.ActionReceiver receiver) {
        Engine.getInstance().getReceiverRegistry().registerTask(receiver, actions);
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        Engine.getInstance().getReceiverRegistry().unregister(receiver);
    }

    public void unregisterReceiver(BroadcastHub.ActionReceiver receiver) {
        Engine.getInstance().getReceiverRegistry().unregisterTask(receiver);
    }

    public void sendBroadcast(Intent intent, boolean isMedia) {
        Engine.getInstance().sendBroadcast(intent, isMedia);
    }
}
