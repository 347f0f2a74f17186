package o;

import android.location.ILocationListener;
import android.location.Location;
import android.os.IRemoteCallback;
import android.os.RemoteException;

import java.util.List;

/**
 * The listener LocationServiceProxy registers with the real location service for a client's
 * listener: it passes each callback on to the client's, and keeps the provider it was made for.
 */
public class ListenerProxy extends ILocationListener.Stub {
    private final ILocationListener listener;
    private final String provider;

    public ListenerProxy(ILocationListener listener, String provider) {
        this.listener = listener;
        this.provider = provider;
    }

    @Override
    public void onLocationChanged(List<Location> locations, IRemoteCallback onCompleteCallback) throws RemoteException {
        listener.onLocationChanged(locations, onCompleteCallback);
    }

    @Override
    public void onProviderEnabledChanged(String provider, boolean enabled) throws RemoteException {
        listener.onProviderEnabledChanged(provider, enabled);
    }

    @Override
    public void onFlushComplete(int requestCode) throws RemoteException {
        listener.onFlushComplete(requestCode);
    }

    @Override
    public String toString() {
        return "ListenerProxy{" + provider + ", " + listener + "}";
    }
}
