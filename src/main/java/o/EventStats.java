package o;

import com.calvitia.sdk.model.PackageConfiguration;

import core.Engine;

/** The guest's package configuration as the hooks read it: read() is its activity-start interceptor. */
public final class EventStats {
    private static final EventStats INSTANCE = new EventStats();
    private LocaleList interceptor;
    private String interceptorClass;

    private EventStats() {}

    public static EventStats asInterface() {
        return INSTANCE;
    }

    /** An instance of the interceptor class the configuration names, made once per name; null when it names none. */
    public synchronized LocaleList read() throws ReflectiveOperationException {
        PackageConfiguration configuration = Engine.getInstance().getPackageConfiguration();
        String name = configuration == null ? null : configuration.getIntentInterceptorClassName();
        if (name == null) {
            return null;
        }
        if (!name.equals(interceptorClass)) {
            interceptor = (LocaleList) Class.forName(name).getDeclaredConstructor().newInstance();
            interceptorClass = name;
        }
        return interceptor;
    }
}
