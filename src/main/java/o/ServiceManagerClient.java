package o;

import android.os.IBinder;
import android.os.RemoteException;

import ipc.IServerInterface;
import internal.ServerManagerService;

/**
 * The client of the engine's server (ipc.IServerInterface, served by internal.ServerManagerService)
 * that o.ServiceConnector asks for services by name; the server's id is its process id.
 */
public final class ServiceManagerClient {
    private static final ServiceManagerClient INSTANCE = new ServiceManagerClient();

    public static ServiceManagerClient get() {
        return INSTANCE;
    }

    public IBinder getService(String name) throws RemoteException {
        return server().getServiceBinder(name);
    }

    public int getServerId() throws RemoteException {
        return server().getPid();
    }

    private static IServerInterface server() {
        return ServerManagerService.get();
    }
}
