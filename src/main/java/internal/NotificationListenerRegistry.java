package internal;

import o.NotificationManagerService;

/**
 * The notification listener registry NotificationServiceStub forwards to: it is o.NotificationManagerService
 * (getDefault, onListenerConnected, getAllListeners), under the name the stub uses.
 */
public abstract class NotificationListenerRegistry extends NotificationManagerService {
    private NotificationListenerRegistry() {
    }
}
