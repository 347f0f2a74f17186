package core;

import android.os.IInterface;

/**
 * Client of one of the engine's own services (PackageManagerClient, ActivityManagerClient): its
 * binder is the one that Engine.configure registers in BinderRegistry under the service's name,
 * not the system service of that name.
 */
public abstract class ServiceClient extends ServiceProxy<IInterface> {
    protected ServiceClient(String name) {
        super(name);
    }

    @Override
    protected Object queryService(String name) {
        return BinderRegistry.get(name);
    }
}
