package host;

/** A system binder service looked up by name (o.ServiceProxy), as host's wrappers call its interface. */
public abstract class SystemServiceProxy extends o.ServiceProxy {
    protected SystemServiceProxy(String name) {
        super(name);
    }

    public android.os.IInterface getServiceInterface() {
        return getService();
    }
}
