package core;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import o.ReceiverRegistry;

/**
 * The broadcast calls of AbstractVirtualHost: receivers and action callbacks in the engine's
 * receiver registry (Engine.getReceiverRegistry), broadcasts sent into the engine by Engine.
 */
public final class Receivers {
    private static final Receivers INSTANCE = new Receivers();

    private Receivers() {
    }

    public static Receivers get() {
        return INSTANCE;
    }

    private static ReceiverRegistry registry() {
        return Engine.getInstance().getReceiverRegistry();
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        registry().register(receiver, filter);
    }

    public void addAction(ActionReceiver.Callback callback, String... actions) {
        registry().registerTask(callback, actions);
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        registry().unregister(receiver);
    }

    public void removeAction(ActionReceiver.Callback callback) {
        registry().unregisterTask(callback);
    }

    /** Sends the intent into the engine (Engine.sendBroadcast). */
    public void sendBroadcast(Intent intent) {
        Engine.getInstance().sendBroadcast(intent);
    }

    /** Into the engine when toVirtual, else through the host's own context to the system. */
    public void sendBroadcast(Intent intent, boolean toVirtual) {
        if (toVirtual) {
            sendBroadcast(intent);
        } else {
            AppEnv.getContext().sendBroadcast(intent);
        }
    }
}
