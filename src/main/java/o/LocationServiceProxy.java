/*
 * Stands in for the platform location manager binder. It implements the ILocationManager stub and
 * forwards calls to the real service taken from the host's LocationManager, sending the host's
 * package name wherever a caller-supplied package argument appears. Location listeners from
 * requestLocationUpdates and registerLocationListener are the only objects it tracks. Each client
 * listener is wrapped once in a ListenerProxy and stored by its binder, and the real service only
 * ever sees that proxy. Later removal, flush and death handling therefore look the client binder
 * up to find the proxy. Errors on the location-request and last-location paths are logged and
 * swallowed, while the plain pass-through calls let exceptions reach the caller.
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

import android.location.Criteria;
import android.location.Geofence;
import android.location.GnssAntennaInfo;
import android.location.GnssCapabilities;
import android.location.GnssMeasurementCorrections;
import android.location.GnssMeasurementRequest;
import android.location.IGnssAntennaInfoListener;
import android.location.IGnssMeasurementsListener;
import android.location.IGnssNavigationMessageListener;
import android.location.IGnssNmeaListener;
import android.location.IGnssStatusListener;
import android.location.ILocationCallback;
import android.location.LocationTime;
import android.location.provider.ForwardGeocodeRequest;
import android.location.provider.IGeocodeCallback;
import android.location.provider.IProviderRequestListener;
import android.location.provider.ProviderProperties;
import android.location.provider.ReverseGeocodeRequest;
import android.os.Bundle;
import android.os.ICancellationSignal;
import android.os.PackageTagsList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import core.Logger;

/**
 * Each overridden method either forwards to locationManager directly or first swaps a client
 * location listener for its tracked proxy.
 */
public class LocationServiceProxy extends ILocationManager.Stub {
    /**
     * Set by the first getDefault call and never cleared afterwards.
     */
    private static LocationServiceProxy instance;

    /**
     * The real service binder read out of the host LocationManager; assigned once in the
     * constructor and the target of all forwarding.
     */
    private final ILocationManager locationManager;
    /**
     * Maps a client listener's binder to its wrapper. Keys come from asBinder, so listener objects
     * that share one binder also share one entry; LinkedHashMap keeps insertion order.
     * getOrCreateProxy, removeProxy and requestListenerFlush hold this map's monitor while
     * touching it, and that monitor also guards deathRecipients.
     */
    private final Map<Object, ListenerProxy> listenerProxies = new LinkedHashMap<>();
    /** Death recipients linked per listener binder. Guarded by the listenerProxies monitor. */
    private final Map<Object, IBinder.DeathRecipient> deathRecipients = new LinkedHashMap<>();

    /**
     * The instance is created under the class lock, so concurrent first calls build only one;
     * later calls return the stored instance. The constructor needs HostEnv's context, because it
     * asks that context for the location service.
     */
    public static LocationServiceProxy getDefault() {
        synchronized (LocationServiceProxy.class) {
            if (instance == null) {
                instance = new LocationServiceProxy();
            }
        }
        return instance;
    }

    private LocationServiceProxy() {
        // Reads the mService field of the host's LocationManager through LocationManagerMirror, so
        // forwarded calls reach the same binder that LocationManager itself holds.
        LocationManager locationManager = (LocationManager) HostEnv.getContext()
                .getSystemService(Context.LOCATION_SERVICE);
        // The framework's binder interface behind LocationManager
        this.locationManager = (ILocationManager) LocationManagerMirror.mService.get(locationManager);
    }

    /**
     * Returns the wrapped real service; calls made on it skip the package substitution and
     * listener tracking done here.
     */
    public ILocationManager getHost() {
        return locationManager;
    }

    /**
     * Request entry point reached by reflection on the outgoing side. packageName is ignored and
     * the host package is sent instead, and the listener is replaced by its ListenerProxy, which
     * is created and death-linked on first use. Failures are logged and the method returns
     * normally, so a caller refused with a SecurityException sees no exception.
     */
    public void requestLocationUpdates(LocationRequest request, ILocationListener l, PendingIntent pi, String packageName, String attributionTag, String listenerIdentity) throws RemoteException {
        // A null listener is dropped before any proxy is made or anything is forwarded, so a
        // request carrying only a PendingIntent never reaches the service through this path.
        if (l == null) {
            return;
        }
        try {
            // Negative intervals clamp to 0, so a zero interval is forwarded as the fastest
            // rate. For example, -5 becomes 0.
            long max = Math.max(0L, LocationRequestMirror.getInterval.invoke(request).longValue());
            // The provider comes from the request's mProvider field and is used only when a new
            // proxy is built. A later request with the same listener but another provider keeps
            // the first provider.
            ListenerProxy orCreateProxy = getOrCreateProxy(l, LocationRequestMirror.mProvider.get(request));
            // Calls go out under the host's package name
            if (Build.VERSION.SDK_INT >= 30) {
                engine.ReflectionHelpers.callMethod(locationManager, "requestLocationUpdates", request, orCreateProxy, pi, HostEnv.getPackageName(), attributionTag, listenerIdentity);
            } else {
                engine.ReflectionHelpers.callMethod(locationManager, "requestLocationUpdates", request, orCreateProxy, pi, HostEnv.getPackageName());
            }
            Logger.debug("LocationService requestLocationUpdates count = " + listenerProxies.size() + ", interval = " + max + ", callingPid = " + Binder.getCallingPid() + " , proxy = " + orCreateProxy + ", listener = " + l + ", listenerBinder = " + l.asBinder());
        } catch (SecurityException e) {
            Logger.error("requestLocationUpdates -> " + e.getClass().getName() + ": " + e.getMessage());
        } catch (Exception e) {
            Logger.exception(e);
        }
    }

    /**
     * packageName is not used; removal is keyed only by the listener's binder.
     */
    public void removeUpdates(ILocationListener l, PendingIntent pi, String packageName) throws RemoteException {
        removeProxy(l, pi);
    }

    /**
     * Shared by removeUpdates, unregisterLocationListener and the death callback. The whole
     * removal runs under the listenerProxies lock, so it cannot interleave with getOrCreateProxy
     * for the same binder. A second call, or a call for a listener never registered, finds neither
     * a proxy nor a recipient and only logs.
     */
    private void removeProxy(ILocationListener l, PendingIntent pi) {
        if (l == null) {
            return;
        }
        try {
            synchronized (listenerProxies) {
                // Keyed by binder to match the key getOrCreateProxy stored the entry under.
                ListenerProxy listenerProxy = listenerProxies.remove(l.asBinder());
                Logger.debug("LocationService removeUpdatesInternal count = " + listenerProxies.size() + ", proxy = " + listenerProxy + ", listener = " + l);
                if (listenerProxy != null) {
                    // The service is handed the proxy it was registered with, not the client's
                    // listener. PlatformChecks chooses among three removal forms:
                    // unregisterLocationListener, removeUpdates with only the PendingIntent, or
                    // removeUpdates with the host package appended.
                    if (PlatformChecks.useUnregisterListener()) {
                        locationManager.unregisterLocationListener(listenerProxy);
                    } else if (PlatformChecks.useRemoveUpdatesWithoutPackage()) {
                        engine.ReflectionHelpers.callMethod(locationManager, "removeUpdates", listenerProxy, pi);
                    } else {
                        engine.ReflectionHelpers.callMethod(locationManager, "removeUpdates", listenerProxy, pi, HostEnv.getPackageName());
                    }
                }
                // Runs even when no proxy was found, so a recipient leaves the map together with
                // its listener; a failure while unlinking is caught and logged below.
                IBinder.DeathRecipient recipient = deathRecipients.remove(l.asBinder());
                if (recipient != null) {
                    l.asBinder().unlinkToDeath(recipient, 0);
                }
            }
        } catch (Exception e) {
            Logger.exception(e);
        }
    }

    public void locationCallbackFinished(ILocationListener l) throws RemoteException {
        engine.ReflectionHelpers.callMethod(locationManager, "locationCallbackFinished", l);
    }

    /**
     * Last-location form keyed by a LocationRequest. It returns null on any failure, which a
     * caller cannot tell apart from the service having no last fix.
     */
    public Location getLastLocation(LocationRequest request, String packageName, String attributionTag) throws RemoteException {
        try {
            // API 30 adds the attribution tag parameter; both forms send the host package in place
            // of packageName.
            if (Build.VERSION.SDK_INT >= 30) {
                return (Location) engine.ReflectionHelpers.callMethod(locationManager, "getLastLocation", request, HostEnv.getPackageName(), attributionTag);
            }
            return (Location) engine.ReflectionHelpers.callMethod(locationManager, "getLastLocation", request, HostEnv.getPackageName());
        } catch (SecurityException e) {
            Logger.error("getLastLocation -> " + e.getClass().getName() + ": " + e.getMessage());
        } catch (Exception e) {
            Logger.exception(e);
        }
        return null;
    }

    /**
     * Direct interface call for the LastLocationRequest signature. Like the older form it yields
     * null when the service throws, and it reports a SecurityException as one error line through
     * Logger.error.
     */
    public Location getLastLocationApi31(String provider, LastLocationRequest request, String packageName, String attributionTag) throws RemoteException {
        try {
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

    /**
     * Registration path keyed by provider name. Unlike requestLocationUpdates there is no null
     * check here: a null listener fails at asBinder inside getOrCreateProxy and is logged by the
     * generic catch.
     */
    @Override
    public void registerLocationListener(String name, LocationRequest request, ILocationListener listener, String packageName, String attributionTag, String listenerIdentity) throws RemoteException {
        try {
            long max = Math.max(0L, LocationRequestMirror.getInterval.invoke(request).longValue());
            // A binder that is still registered maps to its stored proxy, so repeated
            // registrations from one client reach the service as the same listener object.
            ListenerProxy listenerProxy = getOrCreateProxy(listener, LocationRequestMirror.mProvider.get(request));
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

    /**
     * Uses the shared removal path with no PendingIntent; the service receives the stored proxy.
     */
    @Override
    public void unregisterLocationListener(ILocationListener l) throws RemoteException {
        removeProxy(l, null);
    }

    // API 35's other ILocationManager calls go to the real service; a caller's package goes as the host's.
    @Override
    public Location getLastLocation(String provider, LastLocationRequest lastLocationRequest, String str, String str2) throws RemoteException {
        // Routed through getLastLocationApi31 so this override gets the same host-package
        // substitution and the same log-and-return-null handling.
        return getLastLocationApi31(provider, lastLocationRequest, str, str2);
    }

    @Override
    public ICancellationSignal getCurrentLocation(String provider, LocationRequest locationRequest, ILocationCallback iLocationCallback, String str, String str2, String str3) throws RemoteException {
        // The ILocationCallback is forwarded as is, with no proxy or map entry; the returned
        // cancellation signal comes straight from the real service.
        return locationManager.getCurrentLocation(provider, locationRequest, iLocationCallback, HostEnv.getPackageName(), str2, str3);
    }

    @Override
    public void registerLocationPendingIntent(String provider, LocationRequest locationRequest, PendingIntent pendingIntent, String str, String str2) throws RemoteException {
        locationManager.registerLocationPendingIntent(provider, locationRequest, pendingIntent, HostEnv.getPackageName(), str2);
    }

    @Override
    public void unregisterLocationPendingIntent(PendingIntent pendingIntent) throws RemoteException {
        locationManager.unregisterLocationPendingIntent(pendingIntent);
    }

    @Override
    public void injectLocation(Location location) throws RemoteException {
        locationManager.injectLocation(location);
    }

    /**
     * Looks the proxy up under the lock but calls the service after releasing it, so the remote
     * call is never made while holding listenerProxies.
     */
    @Override
    public void requestListenerFlush(String provider, ILocationListener iLocationListener, int i) throws RemoteException {
        ILocationListener listenerProxy;
        synchronized (listenerProxies) {
            // Yields null when this binder was never registered here or has already been removed;
            // a null listener argument throws here, before anything is forwarded.
            listenerProxy = listenerProxies.get(iLocationListener.asBinder());
        }
        // A listener is flushed as the proxy it was registered as
        locationManager.requestListenerFlush(provider, listenerProxy != null ? listenerProxy : iLocationListener, i);
    }

    @Override
    public void requestPendingIntentFlush(String provider, PendingIntent pendingIntent, int i) throws RemoteException {
        locationManager.requestPendingIntentFlush(provider, pendingIntent, i);
    }

    @Override
    public void requestGeofence(Geofence geofence, PendingIntent pendingIntent, String str, String str2) throws RemoteException {
        // Nothing is recorded locally for a geofence; removeGeofence forwards the same
        // PendingIntent, and the service matches it there.
        locationManager.requestGeofence(geofence, pendingIntent, HostEnv.getPackageName(), str2);
    }

    @Override
    public void removeGeofence(PendingIntent pendingIntent) throws RemoteException {
        locationManager.removeGeofence(pendingIntent);
    }

    @Override
    public boolean isGeocodeAvailable() throws RemoteException {
        return locationManager.isGeocodeAvailable();
    }

    @Override
    public void reverseGeocode(ReverseGeocodeRequest reverseGeocodeRequest, IGeocodeCallback iGeocodeCallback) throws RemoteException {
        locationManager.reverseGeocode(reverseGeocodeRequest, iGeocodeCallback);
    }

    @Override
    public void forwardGeocode(ForwardGeocodeRequest forwardGeocodeRequest, IGeocodeCallback iGeocodeCallback) throws RemoteException {
        locationManager.forwardGeocode(forwardGeocodeRequest, iGeocodeCallback);
    }

    @Override
    public GnssCapabilities getGnssCapabilities() throws RemoteException {
        return locationManager.getGnssCapabilities();
    }

    @Override
    public int getGnssYearOfHardware() throws RemoteException {
        return locationManager.getGnssYearOfHardware();
    }

    @Override
    public String getGnssHardwareModelName() throws RemoteException {
        return locationManager.getGnssHardwareModelName();
    }

    @Override
    public List<GnssAntennaInfo> getGnssAntennaInfos() throws RemoteException {
        return locationManager.getGnssAntennaInfos();
    }

    /**
     * The GNSS status, NMEA, measurement, navigation-message and antenna listeners are added with
     * the host package and their own binder. Their remove calls forward the client's listener
     * unchanged, matching how it was added, and none of them gets a map entry or death link here.
     */
    @Override
    public void registerGnssStatusCallback(IGnssStatusListener iGnssStatusListener, String str, String str2, String str3) throws RemoteException {
        locationManager.registerGnssStatusCallback(iGnssStatusListener, HostEnv.getPackageName(), str2, str3);
    }

    @Override
    public void unregisterGnssStatusCallback(IGnssStatusListener iGnssStatusListener) throws RemoteException {
        locationManager.unregisterGnssStatusCallback(iGnssStatusListener);
    }

    @Override
    public void registerGnssNmeaCallback(IGnssNmeaListener iGnssNmeaListener, String str, String str2, String str3) throws RemoteException {
        locationManager.registerGnssNmeaCallback(iGnssNmeaListener, HostEnv.getPackageName(), str2, str3);
    }

    @Override
    public void unregisterGnssNmeaCallback(IGnssNmeaListener iGnssNmeaListener) throws RemoteException {
        locationManager.unregisterGnssNmeaCallback(iGnssNmeaListener);
    }

    @Override
    public void addGnssMeasurementsListener(GnssMeasurementRequest gnssMeasurementRequest, IGnssMeasurementsListener iGnssMeasurementsListener, String str, String str2, String str3) throws RemoteException {
        locationManager.addGnssMeasurementsListener(gnssMeasurementRequest, iGnssMeasurementsListener, HostEnv.getPackageName(), str2, str3);
    }

    @Override
    public void removeGnssMeasurementsListener(IGnssMeasurementsListener iGnssMeasurementsListener) throws RemoteException {
        locationManager.removeGnssMeasurementsListener(iGnssMeasurementsListener);
    }

    @Override
    public void injectGnssMeasurementCorrections(GnssMeasurementCorrections gnssMeasurementCorrections) throws RemoteException {
        locationManager.injectGnssMeasurementCorrections(gnssMeasurementCorrections);
    }

    @Override
    public void addGnssNavigationMessageListener(IGnssNavigationMessageListener iGnssNavigationMessageListener, String str, String str2, String str3) throws RemoteException {
        locationManager.addGnssNavigationMessageListener(iGnssNavigationMessageListener, HostEnv.getPackageName(), str2, str3);
    }

    @Override
    public void removeGnssNavigationMessageListener(IGnssNavigationMessageListener iGnssNavigationMessageListener) throws RemoteException {
        locationManager.removeGnssNavigationMessageListener(iGnssNavigationMessageListener);
    }

    @Override
    public void addGnssAntennaInfoListener(IGnssAntennaInfoListener iGnssAntennaInfoListener, String str, String str2, String str3) throws RemoteException {
        locationManager.addGnssAntennaInfoListener(iGnssAntennaInfoListener, HostEnv.getPackageName(), str2, str3);
    }

    @Override
    public void removeGnssAntennaInfoListener(IGnssAntennaInfoListener iGnssAntennaInfoListener) throws RemoteException {
        locationManager.removeGnssAntennaInfoListener(iGnssAntennaInfoListener);
    }

    @Override
    public void addProviderRequestListener(IProviderRequestListener iProviderRequestListener) throws RemoteException {
        locationManager.addProviderRequestListener(iProviderRequestListener);
    }

    @Override
    public void removeProviderRequestListener(IProviderRequestListener iProviderRequestListener) throws RemoteException {
        locationManager.removeProviderRequestListener(iProviderRequestListener);
    }

    @Override
    public int getGnssBatchSize() throws RemoteException {
        return locationManager.getGnssBatchSize();
    }

    @Override
    public void startGnssBatch(long l, ILocationListener iLocationListener, String str, String str2, String str3) throws RemoteException {
        // Batching passes the client's ILocationListener directly, not a ListenerProxy, so it is
        // absent from listenerProxies and gets no death link here.
        locationManager.startGnssBatch(l, iLocationListener, HostEnv.getPackageName(), str2, str3);
    }

    @Override
    public void flushGnssBatch() throws RemoteException {
        locationManager.flushGnssBatch();
    }

    @Override
    public void stopGnssBatch() throws RemoteException {
        locationManager.stopGnssBatch();
    }

    @Override
    public boolean hasProvider(String provider) throws RemoteException {
        return locationManager.hasProvider(provider);
    }

    @Override
    public List<String> getAllProviders() throws RemoteException {
        return locationManager.getAllProviders();
    }

    @Override
    public List<String> getProviders(Criteria criteria, boolean z) throws RemoteException {
        return locationManager.getProviders(criteria, z);
    }

    @Override
    public String getBestProvider(Criteria criteria, boolean z) throws RemoteException {
        return locationManager.getBestProvider(criteria, z);
    }

    @Override
    public ProviderProperties getProviderProperties(String provider) throws RemoteException {
        return locationManager.getProviderProperties(provider);
    }

    /**
     * Because the package argument is replaced, the answer says whether the host package, not the
     * caller's, is a package of this provider.
     */
    @Override
    public boolean isProviderPackage(String provider, String str, String str2) throws RemoteException {
        return locationManager.isProviderPackage(provider, HostEnv.getPackageName(), str2);
    }

    @Override
    public List<String> getProviderPackages(String provider) throws RemoteException {
        return locationManager.getProviderPackages(provider);
    }

    @Override
    public void setExtraLocationControllerPackage(String str) throws RemoteException {
        locationManager.setExtraLocationControllerPackage(str);
    }

    @Override
    public String getExtraLocationControllerPackage() throws RemoteException {
        return locationManager.getExtraLocationControllerPackage();
    }

    @Override
    public void setExtraLocationControllerPackageEnabled(boolean z) throws RemoteException {
        locationManager.setExtraLocationControllerPackageEnabled(z);
    }

    @Override
    public boolean isExtraLocationControllerPackageEnabled() throws RemoteException {
        return locationManager.isExtraLocationControllerPackageEnabled();
    }

    /**
     * User-scoped settings calls pass the user id through unchanged; no package is involved.
     */
    @Override
    public boolean isProviderEnabledForUser(String provider, int i) throws RemoteException {
        return locationManager.isProviderEnabledForUser(provider, i);
    }

    @Override
    public boolean isLocationEnabledForUser(int i) throws RemoteException {
        return locationManager.isLocationEnabledForUser(i);
    }

    @Override
    public void setLocationEnabledForUser(boolean z, int i) throws RemoteException {
        locationManager.setLocationEnabledForUser(z, i);
    }

    @Override
    public boolean isAdasGnssLocationEnabledForUser(int i) throws RemoteException {
        return locationManager.isAdasGnssLocationEnabledForUser(i);
    }

    @Override
    public void setAdasGnssLocationEnabledForUser(boolean z, int i) throws RemoteException {
        locationManager.setAdasGnssLocationEnabledForUser(z, i);
    }

    @Override
    public boolean isAutomotiveGnssSuspended() throws RemoteException {
        return locationManager.isAutomotiveGnssSuspended();
    }

    @Override
    public void setAutomotiveGnssSuspended(boolean z) throws RemoteException {
        locationManager.setAutomotiveGnssSuspended(z);
    }

    /**
     * Test-provider calls carry the host package in place of the caller's, and the attribution tag
     * passes through unchanged.
     */
    @Override
    public void addTestProvider(String provider, ProviderProperties providerProperties, List<String> list, String str, String str2) throws RemoteException {
        locationManager.addTestProvider(provider, providerProperties, list, HostEnv.getPackageName(), str2);
    }

    @Override
    public void removeTestProvider(String provider, String str, String str2) throws RemoteException {
        locationManager.removeTestProvider(provider, HostEnv.getPackageName(), str2);
    }

    @Override
    public void setTestProviderLocation(String provider, Location location, String str, String str2) throws RemoteException {
        locationManager.setTestProviderLocation(provider, location, HostEnv.getPackageName(), str2);
    }

    @Override
    public void setTestProviderEnabled(String provider, boolean z, String str, String str2) throws RemoteException {
        locationManager.setTestProviderEnabled(provider, z, HostEnv.getPackageName(), str2);
    }

    @Override
    public LocationTime getGnssTimeMillis() throws RemoteException {
        return locationManager.getGnssTimeMillis();
    }

    @Override
    public void sendExtraCommand(String provider, String str, Bundle bundle) throws RemoteException {
        locationManager.sendExtraCommand(provider, str, bundle);
    }

    @Override
    public String[] getBackgroundThrottlingWhitelist() throws RemoteException {
        return locationManager.getBackgroundThrottlingWhitelist();
    }

    @Override
    public PackageTagsList getIgnoreSettingsAllowlist() throws RemoteException {
        return locationManager.getIgnoreSettingsAllowlist();
    }

    @Override
    public PackageTagsList getAdasAllowlist() throws RemoteException {
        return locationManager.getAdasAllowlist();
    }

    /**
     * Returns the proxy already stored for this binder, or builds, death-links and stores a new
     * one, all under the listenerProxies lock. The provider argument matters only on creation. For
     * example, a listener registered for "gps" and then for "network" gets the same proxy both
     * times, still built with "gps".
     */
    private ListenerProxy getOrCreateProxy(ILocationListener l, String provider) {
        synchronized (listenerProxies) {
            IBinder asBinder = l.asBinder();
            ListenerProxy listenerProxy = listenerProxies.get(asBinder);
            if (listenerProxy == null) {
                listenerProxy = new ListenerProxy(l, provider);
                try {
                    // Drop the registration when the client process dies
                    IBinder.DeathRecipient recipient = () -> onBinderDied(l);
                    // linkToDeath throws when the binder has already died. The catch logs that,
                    // and the proxy is still stored below without a recipient, so it stays until
                    // it is removed explicitly.
                    asBinder.linkToDeath(recipient, 0);
                    // Stored only after a successful link, so removeProxy unlinks just the
                    // recipients that were actually linked.
                    deathRecipients.put(asBinder, recipient);
                } catch (Exception e) {
                    Logger.exception(e);
                }
                // Written whether or not linking succeeded, so the map entry exists even when no
                // death link does.
                listenerProxies.put(asBinder, listenerProxy);
            }
            return listenerProxy;
        }
    }

    /**
     * Runs on a binder thread when the client's process dies. It takes the same path as an
     * explicit unregister, so the service drops the proxy and both map entries are cleared.
     */
    private void onBinderDied(ILocationListener listener) {
        removeProxy(listener, null);
    }
}
