package core;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import engine.VirtualBroadcastManager;

/**
 * The broadcast calls of AbstractVirtualHost: the engine's broadcasts (engine.VirtualBroadcastManager),
 * and the system's through the host's context.
 */
public final class Receivers {
    private static final Receivers INSTANCE = new Receivers();

    private Receivers() {
    }

    public static Receivers get() {
        return INSTANCE;
    }

    private static VirtualBroadcastManager broadcasts() {
        return VirtualBroadcastManager.getDefault();
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        broadcasts().registerReceiver(receiver, filter);
    }

    public void addAction(ActionReceiver.Callback callback, String... actions) {
        broadcasts().registerReceiver(actions, callback);
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        broadcasts().unregisterReceiver(receiver);
    }

    public void removeAction(ActionReceiver.Callback callback) {
        broadcasts().unregisterReceiver(callback);
    }

    /** Sends the intent into the engine (not as a media broadcast). */
    public void sendBroadcast(Intent intent) {
        broadcasts().sendBroadcast(intent, false);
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
