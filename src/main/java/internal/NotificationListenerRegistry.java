package internal;

import o.XmlRes;

/**
 * The notification listener registry NotificationServiceStub forwards to: it is o.XmlRes
 * (getDefault, onListenerConnected, getAllListeners), under the name the stub uses.
 */
public abstract class NotificationListenerRegistry extends XmlRes {
    private NotificationListenerRegistry() {
    }
}
