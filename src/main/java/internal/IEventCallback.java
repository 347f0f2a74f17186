package internal;

import core.BinderEventCallback;

/**
 * The event callback the server provider hands out (ServerProviderCallback): the engine's binder
 * event callback core.BinderEventCallback (onReceivedEvent(int, Bundle)) under this name.
 */
public interface IEventCallback extends BinderEventCallback {

    /** core.BinderEventCallback.Stub under this name. */
    abstract class Stub extends BinderEventCallback.Stub implements IEventCallback {
    }
}
