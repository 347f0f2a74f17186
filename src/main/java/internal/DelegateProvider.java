package internal;

/**
 * Names the InstrumentationProxy class that InstrumentationLiteApp hands a guest's Instrumentation
 * calls to. The host names it in o.ProxyConfig (setProxyClass); the default config names none, and
 * then the guest keeps the Instrumentation it had.
 */
public final class DelegateProvider {
    private static final DelegateProvider INSTANCE = new DelegateProvider();

    public static DelegateProvider getInstance() {
        return INSTANCE;
    }

    public String getDelegateClassName() {
        return o.ProxyConfig.getDefault().getProxyClassName();
    }
}
