package internal;

/**
 * Names the InstrumentationProxy class that InstrumentationLiteApp hands a guest's Instrumentation
 * calls to. The host names it in o.ProxyConfig (setProxyClass), which is not in the build yet, so
 * no class is named and the guest keeps the Instrumentation it had.
 */
public final class DelegateProvider {
    private static final DelegateProvider INSTANCE = new DelegateProvider();

    public static DelegateProvider getInstance() {
        return INSTANCE;
    }

    public String getDelegateClassName() {
        return null;
    }
}
