package core;

import binder.IBroadcastReceiver;

/** Receivers of the engine's broadcasts by action name (AbstractVirtualHost.addAction/removeAction). */
public final class ActionReceiver {
    private ActionReceiver() {
    }

    /**
     * Gets the intents of the actions it is added for, as the engine's receiver service
     * (o.ReceiverRegistry.registerTask) hands them to its callbacks.
     */
    public abstract static class Callback extends IBroadcastReceiver.Stub {
    }
}
