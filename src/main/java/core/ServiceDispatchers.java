package core;

import android.app.IServiceConnection;
import android.content.Context;
import android.content.ServiceConnection;

/** The system's service dispatcher (IServiceConnection) of a connection, as bind intents carry it. */
public final class ServiceDispatchers {
    private ServiceDispatchers() {
    }

    /** The context's dispatcher for the connection; its callbacks run on the main thread. */
    public static IServiceConnection getDispatcher(Context context, ServiceConnection connection, int flags) {
        return context.getServiceDispatcher(connection, AppEnv.getMainHandler(), flags);
    }
}
