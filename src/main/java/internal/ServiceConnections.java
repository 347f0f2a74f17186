package internal;

import android.content.Context;
import android.content.ServiceConnection;

/** Ends the bindings that the SDK's proxies hold on services outside the engine. */
public final class ServiceConnections {
    private static final ServiceConnections INSTANCE = new ServiceConnections();

    public static ServiceConnections getInstance() {
        return INSTANCE;
    }

    public void unbind(Context context, ServiceConnection connection) {
        context.unbindService(connection);
    }
}
