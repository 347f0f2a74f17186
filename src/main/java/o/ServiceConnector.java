package o;

import android.os.IBinder;
import android.os.IInterface;

import java.net.ConnectException;

/**
 * Caches one binder interface per name and fetches it again when the cached one is no longer
 * current.
 */
public abstract class ServiceConnector<S extends IInterface> {
    private final String name;

    private int serviceId;

    private S service;

    public ServiceConnector(String name) {
        this.name = name;
    }

    public boolean isConnected() {
        try {
            // A serviceId of 0 or less means nothing was fetched yet. A server id different from
            // the one seen at fetch time forces a new fetch.
            if (service != null && serviceId > 0 && serviceId == ServiceManagerClient.get().getServerId()) {
                return true;
            }
        } catch (Exception ignore) {
        }
        return false;
    }

    protected S get() {
        try {
            if (!isConnected()) {
                IBinder binder = ServiceManagerClient.get().getService(name);
                this.serviceId = ServiceManagerClient.get().getServerId();
                this.service = wrap(binder);
            }
            // This failure is reported, not thrown, so callers get null.
            if (service == null) {
                throw new ConnectException("virtual service not connected: " + name);
            }
        } catch (Exception e) {
            LogUtils.reportException(e);
        }
        return service;
    }

    public abstract S wrap(IBinder binder);
}
