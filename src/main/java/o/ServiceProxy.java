package o;

import android.os.IBinder;
import android.os.IInterface;

/**
 * A system binder service looked up by name, as package o's wrappers call it: createInterface
 * turns the binder into the service's interface.
 */
public abstract class ServiceProxy extends core.ServiceProxy<IInterface> {
    protected ServiceProxy(String name) {
        super(name);
    }

    public abstract IInterface createInterface(IBinder iBinder);

    @Override
    public IInterface asInterface(IBinder iBinder) {
        return createInterface(iBinder);
    }
}
