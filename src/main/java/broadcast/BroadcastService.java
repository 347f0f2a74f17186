/*
 * Keeps one action list per callback binder under the object's lock and, on send, delivers a copy
 * of the Intent to each callback whose list holds the Intent's action. Registering the same binder
 * again replaces its earlier list, and the LinkedHashMap keeps delivery in registration order. A
 * callback whose delivery throws RemoteException is dropped through unregisterReceiver.
 */
package broadcast;

import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import binder.IBroadcastReceiver;
import core.Logger;

/**
 * The engine's side of BroadcastManager: keeps each registered callback with its actions and
 * hands a sent Intent to every callback registered for the Intent's action.
 */
public class BroadcastService extends BroadcastManager.Stub {
    private final Map<IBinder, List<String>> callbacks = new LinkedHashMap<>();

    @Override
    public synchronized void registerReceiver(String[] actions, IBinder callback) {
        if (callback != null && actions != null) {
            callbacks.put(callback, Arrays.asList(actions));
        }
    }

    @Override
    public synchronized void unregisterReceiver(IBinder callback) {
        callbacks.remove(callback);
    }

    @Override
    public void sendBroadcast(Intent intent, boolean isOrdered) {
        List<IBinder> targets = new ArrayList<>();
        // Targets are collected under the lock but called outside it, so the lock is never held
        // across the remote onReceive calls.
        synchronized (this) {
            for (Map.Entry<IBinder, List<String>> entry : callbacks.entrySet()) {
                if (entry.getValue().contains(intent.getAction())) {
                    targets.add(entry.getKey());
                }
            }
        }
        for (IBinder target : targets) {
            try {
                // Each receiver gets its own copy, so a receiver in this process cannot change the
                // Intent that later receivers see.
                IBroadcastReceiver.Stub.asInterface(target).onReceive(new Intent(intent));
            } catch (RemoteException e) {
                Logger.w("broadcast " + intent + " not delivered", e);
                unregisterReceiver(target);
            }
        }
    }
}
