package core;

import engine.BroadcastHub;

/** Receivers of the engine's broadcasts by action name (AbstractVirtualHost.addAction/removeAction). */
public final class ActionReceiver {
    private ActionReceiver() {
    }

    /**
     * Gets the intents of the actions it is added for, as the engine's receiver service
     * (o.ReceiverRegistry.registerTask) hands them to its callbacks: the engine API's action
     * receiver under the name AbstractVirtualHost uses.
     */
    public abstract static class Callback extends BroadcastHub.ActionReceiver {
    }
}
