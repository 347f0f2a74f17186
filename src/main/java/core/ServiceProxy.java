/*
 * Base for typed system-service wrappers: the constructor fetches a binder by name once and
 * converts it with the subclass's asInterface, and getService returns that stored interface.
 */
package core;

import android.os.IBinder;
import android.os.IInterface;

public abstract class ServiceProxy<S extends IInterface> {
    private final S mService;

    protected ServiceProxy(String str) {
        this.mService = asInterface((IBinder) queryService(str));
    }

    // Looks up the named system service binder through the service manager.
    protected Object queryService(String str) {
        return engine.ReflectionHelpers.callMethod((IInterface) ServiceManagerRef.getIServiceManager.invoke(), "checkService", str);
    }

    public abstract S asInterface(IBinder iBinder);

    public S getService() {
        return this.mService;
    }
}
