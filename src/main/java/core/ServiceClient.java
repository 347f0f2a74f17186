package core;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Client of one of the engine's own services (PackageManagerClient, PermissionClient): its binder
 * is the one Engine.configure keeps under the service's name, among its handlers (e.g.
 * "permission") or, where a hook handler holds that name (the virtual "package" service), in
 * BinderRegistry; not the system service of that name.
 */
public abstract class ServiceClient extends ServiceProxy<IInterface> {
    protected ServiceClient(String name) {
        super(name);
    }

    @Override
    protected Object queryService(String name) {
        Object handler = Engine.getInstance().getHandler(name);
        return handler instanceof IBinder ? handler : BinderRegistry.get(name);
    }

    /** Whether this client's service binder is still alive; false without one. */
    public boolean isAlive() {
        IInterface service = getService();
        return service != null && service.asBinder().isBinderAlive();
    }
}
