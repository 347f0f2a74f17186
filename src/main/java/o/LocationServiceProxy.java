/*
 * Forwards a client's location requests to the system location binder under the host's package
 * name, and wraps each client listener in a ListenerProxy keyed by that listener's binder. The two
 * registration paths drop requests whose interval is not positive, then get or create a proxy
 * through getOrCreateProxy before calling the system service. Explicit removal, unregistration and
 * client death all end in removeProxy, which drops the map entry and unregisters the proxy in the
 * form PlatformChecks selects. The listenerProxies map is the shared state, and code that touches
 * it locks on the map itself. Last-location queries pass straight through and return null on
 * failure.
 */
package o;

import android.app.PendingIntent;
import android.content.Context;
import android.location.ILocationListener;
import android.location.ILocationManager;
import android.location.LastLocationRequest;
import android.location.Location;
import android.location.LocationManager;
import android.location.LocationRequest;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.LinkedHashMap;
import java.util.Map;
import core.Logger;

public class LocationServiceProxy extends LocationManagerBase.Stub {
    /**
     * Created lazily by getDefault, so each process has one proxy.
     */
    private static LocationServiceProxy instance;

    private final ILocationManager locationManager;
    /**
     * Keyed by the listener's IBinder, not the listener object, so repeated requests from the same
     * remote listener resolve to one proxy.
     */
    private final Map<Object, ListenerProxy> listenerProxies = new LinkedHashMap<>();

    /**
     * Creation is locked on the class, so concurrent first callers build only one instance.
     */
    public static LocationServiceProxy getDefault() {
        synchronized (LocationServiceProxy.class) {
            if (instance == null) {
                instance = new LocationServiceProxy();
            }
        }
        return instance;
    }

    /**
     * Reads the mService field of the system LocationManager through LocationManagerMirror to
     * reach its binder interface directly.
     */
    private LocationServiceProxy() {
        LocationManager locationManager = (LocationManager) HostEnv.getContext()
                .getSystemService(Context.LOCATION_SERVICE);
        // The framework's binder interface behind LocationManager
        this.locationManager = (ILocationManager) LocationManagerMirror.mService.get(locationManager);
    }

    /**
     * Returns the system binder interface captured in the constructor, not this proxy.
     */
    public ILocationManager getHost() {
        return locationManager;
    }

    @Override
    public void requestLocationUpdates(LocationRequest request, ILocationListener l, PendingIntent pi, String packageName, String attributionTag, String listenerIdentity) throws RemoteException {
        // A request that carries only a PendingIntent and no listener is not forwarded at all.
        if (l == null) {
            return;
        }
        try {
            // A negative interval is clamped to 0, so an interval of -5 or 0 fails the next check
            // and the request is dropped without registering.
            long max = Math.max(0L, LocationRequestMirror.getInterval.invoke(request).longValue());
            if (max <= 0L) {
                return;
            }
            // The request's provider is stored only when the proxy is first created; a later
            // request from the same listener reuses the proxy with its first provider.
            ListenerProxy orCreateProxy = getOrCreateProxy(l, LocationRequestMirror.mProvider.get(request));
            // Calls go out under the host's package name
            if (Build.VERSION.SDK_INT >= 30) {
                // From API 30 the call also takes the attribution tag and listener identity; older
                // platforms take only the request, listener, intent and package.
                locationManager.requestLocationUpdates(request, orCreateProxy, pi, HostEnv.getPackageName(), attributionTag, listenerIdentity);
            } else {
                locationManager.requestLocationUpdates(request, orCreateProxy, pi, HostEnv.getPackageName());
            }
            Logger.debug("LocationService requestLocationUpdates count = " + listenerProxies.size() + ", interval = " + max + ", callingPid = " + Binder.getCallingPid() + " , proxy = " + orCreateProxy + ", listener = " + l + ", listenerBinder = " + l.asBinder());
        } catch (SecurityException e) {
            // A SecurityException is logged as a one-line message, other failures with a stack
            // trace, and the caller sees no exception in either case.
            Logger.error("requestLocationUpdates -> " + e.getClass().getName() + ": " + e.getMessage());
        } catch (Exception e) {
            Logger.exception(e);
        }
    }

    @Override
    public void removeUpdates(ILocationListener l, PendingIntent pi, String packageName) throws RemoteException {
        // packageName is not used, because removal matches only on the listener's binder.
        removeProxy(l, pi);
    }

    private void removeProxy(ILocationListener l, PendingIntent pi) {
        if (l == null) {
            return;
        }
        try {
            synchronized (listenerProxies) {
                // An unknown or already-removed binder yields null, and then no system call is
                // made. The lock is held across the system call, so getOrCreateProxy cannot re-add
                // the same binder partway through a removal.
                ListenerProxy listenerProxy = listenerProxies.remove(l.asBinder());
                Logger.debug("LocationService removeUpdatesInternal count = " + listenerProxies.size() + ", proxy = " + listenerProxy + ", listener = " + l);
                if (listenerProxy != null) {
                    // Picks one of three removal forms: unregisterLocationListener, removeUpdates
                    // without a package, or removeUpdates with the host's package.
                    if (PlatformChecks.useUnregisterListener()) {
                        locationManager.unregisterLocationListener(listenerProxy);
                    } else if (PlatformChecks.useRemoveUpdatesWithoutPackage()) {
                        locationManager.removeUpdates(listenerProxy, pi);
                    } else {
                        locationManager.removeUpdates(listenerProxy, pi, HostEnv.getPackageName());
                    }
                }
            }
        } catch (Exception e) {
            Logger.exception(e);
        }
    }

    @Override
    public void locationCallbackFinished(ILocationListener l) throws RemoteException {
        locationManager.locationCallbackFinished(l);
    }

    @Override
    public Location getLastLocation(LocationRequest request, String packageName, String attributionTag) throws RemoteException {
        try {
            // Any failure, including a SecurityException, falls through to return null.
            if (Build.VERSION.SDK_INT >= 30) {
                return locationManager.getLastLocation(request, HostEnv.getPackageName(), attributionTag);
            }
            return locationManager.getLastLocation(request, HostEnv.getPackageName());
        } catch (SecurityException e) {
            Logger.error("getLastLocation -> " + e.getClass().getName() + ": " + e.getMessage());
        } catch (Exception e) {
            Logger.exception(e);
        }
        return null;
    }

    @Override
    public Location getLastLocationApi31(String provider, LastLocationRequest request, String packageName, String attributionTag) throws RemoteException {
        try {
            // The API 31 form takes the provider and a LastLocationRequest; errors also yield
            // null.
            return locationManager.getLastLocation(provider, request, HostEnv.getPackageName(), attributionTag);
        } catch (SecurityException e) {
            StringBuilder sb = new StringBuilder();
            sb.append("getLastLocationApi31 -> ");
            sb.append(e.getClass().getName());
            sb.append(": ");
            sb.append(e.getMessage());
            Logger.error(sb.toString());
        } catch (Exception e) {
            Logger.exception(e);
        }
        return null;
    }

    @Override
    public void registerLocationListener(String name, LocationRequest request, ILocationListener listener, String packageName, String attributionTag, String listenerIdentity) throws RemoteException {
        try {
            // Applies the same interval check as requestLocationUpdates, so non-positive intervals
            // register nothing.
            long max = Math.max(0L, LocationRequestMirror.getInterval.invoke(request).longValue());
            if (max <= 0L) {
                return;
            }
            ListenerProxy listenerProxy = getOrCreateProxy(listener, LocationRequestMirror.mProvider.get(request));
            // Uses the six-argument form with no SDK branch.
            locationManager.registerLocationListener(name, request, listenerProxy, HostEnv.getPackageName(), attributionTag, listenerIdentity);
            StringBuilder sb = new StringBuilder();
            sb.append("LocationService requestLocationUpdates count = ");
            sb.append(listenerProxies.size());
            sb.append(", interval = ");
            sb.append(max);
            sb.append(", callingPid = ");
            sb.append(Binder.getCallingPid());
            sb.append(" , proxy = ");
            sb.append(listenerProxy);
            sb.append(", listener = ");
            sb.append(listener);
            sb.append(", listenerBinder = ");
            sb.append(listener.asBinder());
            Logger.debug(sb.toString());
        } catch (SecurityException e) {
            Logger.error("registerLocationListener -> " + e.getClass().getName() + ": " + e.getMessage());
        } catch (Exception e) {
            Logger.exception(e);
        }
    }

    @Override
    public void unregisterLocationListener(ILocationListener l) throws RemoteException {
        // This path has no PendingIntent, so the removeUpdates forms receive null.
        removeProxy(l, null);
    }

    private ListenerProxy getOrCreateProxy(ILocationListener l, String provider) {
        // The lookup and the insert happen under one lock, so two concurrent requests for the same
        // binder share one proxy and one death link.
        synchronized (listenerProxies) {
            IBinder asBinder = l.asBinder();
            ListenerProxy listenerProxy = listenerProxies.get(asBinder);
            if (listenerProxy == null) {
                listenerProxy = new ListenerProxy(l, provider);
                try {
                    // Drop the registration when the client process dies
                    asBinder.linkToDeath(() -> onBinderDied(l), 0);
                } catch (Exception e) {
                    // If linkToDeath throws, the proxy is still stored and returned; only cleanup
                    // on client death is lost.
                    Logger.exception(e);
                }
                listenerProxies.put(asBinder, listenerProxy);
            }
            return listenerProxy;
        }
    }

    /**
     * Runs when the client's binder dies and reuses the normal removal path without a
     * PendingIntent.
     */
    private void onBinderDied(ILocationListener listener) {
        removeProxy(listener, null);
    }
}
