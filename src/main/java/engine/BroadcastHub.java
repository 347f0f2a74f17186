package engine;

import binder.IBroadcastReceiver;

/** The receiver types of the engine's broadcasts as EngineApi names them. */
public final class BroadcastHub {
    private BroadcastHub() {
    }

    /**
     * A receiver registered for action names rather than an IntentFilter: the engine's broadcast
     * service hands it each intent sent into the engine with one of those actions.
     */
    public abstract static class ActionReceiver extends IBroadcastReceiver.Stub {
    }
}
