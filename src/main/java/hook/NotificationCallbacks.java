package hook;

import com.calvitia.sdk.model.PackageConfiguration;

import app.NotificationInterceptor;
import core.Engine;

/**
 * Gives the PostListener that guests' notification posts go through: the notification interceptor
 * that the engine's package configuration names (its onNotify), made by class name once per name,
 * as o.EventStats makes the intent interceptor.
 */
public final class NotificationCallbacks {
    private static final NotificationCallbacks INSTANCE = new NotificationCallbacks();
    private PostListener listener;
    private String listenerClass;

    public static NotificationCallbacks get() {
        return INSTANCE;
    }

    /** null when the configuration names no interceptor. */
    public synchronized PostListener getListener() throws ReflectiveOperationException {
        PackageConfiguration configuration = Engine.getInstance().getPackageConfiguration();
        String name = configuration == null ? null : configuration.getNotificationInterceptorClassName();
        if (name == null || name.isEmpty()) {
            return null;
        }
        if (!name.equals(listenerClass)) {
            listener = ((NotificationInterceptor) Class.forName(name).getDeclaredConstructor().newInstance())::onNotify;
            listenerClass = name;
        }
        return listener;
    }
}
