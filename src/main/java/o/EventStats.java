package o;

import com.calvitia.sdk.model.PackageConfiguration;

import core.Engine;

/**
 * The guest's package configuration as the hooks read it: onTransact() is the configuration, read()
 * its activity-start interceptor, RemoteActionCompatParcelizer() its trace (crash reporter).
 */
public final class EventStats {
    private static final EventStats INSTANCE = new EventStats();
    private LocaleList interceptor;
    private String interceptorClass;
    private internal.TraceInterface trace;
    private String traceClass;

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

    /** The engine's package configuration for the host. */
    public PackageConfiguration onTransact() {
        return Engine.getInstance().getPackageConfiguration();
    }

    /** An instance of the trace class the configuration names, made once per name; null when it names none. */
    public synchronized core.CrashReporter RemoteActionCompatParcelizer() throws ReflectiveOperationException {
        PackageConfiguration configuration = onTransact();
        String name = configuration == null ? null : configuration.getTraceInterfaceClassName();
        if (name == null || name.isEmpty()) {
            return null;
        }
        if (!name.equals(traceClass)) {
            trace = (internal.TraceInterface) Class.forName(name).getDeclaredConstructor().newInstance();
            traceClass = name;
        }
        return trace;
    }
}
