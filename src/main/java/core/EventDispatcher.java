package core;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hands the engine's events (an event type and its data) to the callbacks registered for them. */
public final class EventDispatcher {
    /** Receives the engine's events. */
    public interface Callback {
        void onEvent(int type, Bundle data);
    }

    private static final List<Callback> callbacks = new CopyOnWriteArrayList<>();

    private EventDispatcher() {
    }

    public static void register(Callback callback) {
        callbacks.add(callback);
    }

    public static void unregister(Callback callback) {
        callbacks.remove(callback);
    }

    public static void dispatch(int type, Bundle data) {
        for (Callback callback : callbacks) {
            callback.onEvent(type, data);
        }
    }
}
