/*
 * Forwards location requests to the system "location" service binder, choosing the call shape by
 * platform level at run time. Calls on S and later go through the typed ILocationManager interface
 * where possible; R and earlier are reached by reflective method calls, because their argument
 * lists differ. Each operation comes in a throwing form and a "Safe" form. The Safe form catches
 * every Throwable, reports it to ErrorLog, and returns nothing or null instead.
 */
package o;

import android.app.PendingIntent;
import android.location.ILocationListener;
import android.location.ILocationManager;
import android.location.LastLocationRequest;
import android.location.Location;
import android.location.LocationRequest;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public class LocationManagerProxy extends ServiceProxy {
    /**
     * Shared singleton, created by the first getInstance call through createInstance.
     */
    private static LocationManagerProxy instance;

    /**
     * Converts the raw service binder into the typed ILocationManager stub that the calls below
     * cast getService() to.
     */
    @Override
    public IInterface createInterface(IBinder iBinder) {
        return toLocationManager(iBinder);
    }

    public static LocationManagerProxy getInstance() {
        if (instance == null) {
            createInstance();
        }
        return instance;
    }

    static void createInstance() {
        instance = new LocationManagerProxy();
    }

    protected LocationManagerProxy() {
        // Hands the service name "location" to ServiceProxy, which the binder lookup is keyed on.
        super("location");
    }

    public ILocationManager toLocationManager(IBinder iBinder) {
        return ILocationManager.Stub.asInterface(iBinder);
    }

    /**
     * Passes all six arguments unchanged to registerLocationListener; a binder failure surfaces as
     * RemoteException.
     */
    public void registerListener(String str, LocationRequest locationRequest, ILocationListener iLocationListener, String str2, String str3, String str4) throws RemoteException {
        ((ILocationManager) getService()).registerLocationListener(str, locationRequest, iLocationListener, str2, str3, str4);
    }

    public void registerListenerSafe(String str, LocationRequest locationRequest, ILocationListener iLocationListener, String str2, String str3, String str4) {
        try {
            registerListener(str, locationRequest, iLocationListener, str2, str3, str4);
        } catch (Throwable th) {
            ErrorLog.report(th);
        }
    }

    /**
     * Picks one of three registration paths. On S and later the PendingIntent is ignored. On R the
     * reflective requestLocationUpdates receives all six arguments. Below R it receives only the
     * request, listener, PendingIntent and first string, so str2 and str3 are dropped.
     */
    public void requestUpdates(LocationRequest locationRequest, ILocationListener iLocationListener, PendingIntent pendingIntent, String str, String str2, String str3) {
        try {
            if (SdkVersions.isAtLeastS()) {
                // The S-level registerLocationListener takes the provider as its own argument, so
                // it is read reflectively from the request's mProvider field.
                String provider = (String) engine.ReflectionHelpers.getObjectField(locationRequest, "mProvider");
                ((ILocationManager) getService()).registerLocationListener(provider, locationRequest, iLocationListener, str, str2, str3);
            } else if (SdkVersions.isAtLeastR()) {
                engine.ReflectionHelpers.callMethod(getService(), "requestLocationUpdates", locationRequest, iLocationListener, pendingIntent, str, str2, str3);
            } else {
                engine.ReflectionHelpers.callMethod(getService(), "requestLocationUpdates", locationRequest, iLocationListener, pendingIntent, str);
            }
        } catch (Throwable th) {
            ErrorLog.report(th);
        }
    }

    public void unregisterListener(ILocationListener iLocationListener) throws RemoteException {
        ((ILocationManager) getService()).unregisterLocationListener(iLocationListener);
    }

    public void unregisterListenerSafe(ILocationListener iLocationListener) {
        try {
            unregisterListener(iLocationListener);
        } catch (Throwable th) {
            ErrorLog.report(th);
        }
    }

    /**
     * Mirrors requestUpdates. On S and later only the listener is used. R passes the listener and
     * PendingIntent. Older levels also pass str.
     */
    public void removeUpdates(ILocationListener iLocationListener, PendingIntent pendingIntent, String str) throws RemoteException {
        if (SdkVersions.isAtLeastS()) {
            ((ILocationManager) getService()).unregisterLocationListener(iLocationListener);
        } else if (SdkVersions.isAtLeastR()) {
            engine.ReflectionHelpers.callMethod(getService(), "removeUpdates", iLocationListener, pendingIntent);
        } else {
            engine.ReflectionHelpers.callMethod(getService(), "removeUpdates", iLocationListener, pendingIntent, str);
        }
    }

    public void removeUpdatesSafe(ILocationListener iLocationListener, PendingIntent pendingIntent, String str) {
        try {
            removeUpdates(iLocationListener, pendingIntent, str);
        } catch (Throwable th) {
            ErrorLog.report(th);
        }
    }

    /**
     * Typed call that takes the newer LastLocationRequest; unlike the overload below, it does no
     * level check.
     */
    public Location getLastLocation(String str, LastLocationRequest lastLocationRequest, String str2, String str3) throws RemoteException {
        return ((ILocationManager) getService()).getLastLocation(str, lastLocationRequest, str2, str3);
    }

    /**
     * Returns null both when the service has no location and when the call threw, so callers
     * cannot tell the two apart.
     */
    public Location getLastLocationSafe(String str, LastLocationRequest lastLocationRequest, String str2, String str3) {
        try {
            return getLastLocation(str, lastLocationRequest, str2, str3);
        } catch (Throwable th) {
            ErrorLog.report(th);
            return null;
        }
    }

    /**
     * Reflective overload keyed on LocationRequest. R and later pass both strings, while older
     * levels drop str2.
     */
    public Location getLastLocation(LocationRequest locationRequest, String str, String str2) throws RemoteException {
        if (SdkVersions.isAtLeastR()) {
            return (Location) engine.ReflectionHelpers.callMethod(getService(), "getLastLocation", locationRequest, str, str2);
        }
        return (Location) engine.ReflectionHelpers.callMethod(getService(), "getLastLocation", locationRequest, str);
    }

    public Location getLastLocationSafe(LocationRequest locationRequest, String str, String str2) {
        try {
            return getLastLocation(locationRequest, str, str2);
        } catch (Throwable th) {
            ErrorLog.report(th);
            return null;
        }
    }

    /**
     * Only runs below S; on S and later this is a no-op apart from the try block.
     */
    public void locationCallbackFinishedSafe(ILocationListener iLocationListener) {
        try {
            if (!SdkVersions.isAtLeastS()) {
                engine.ReflectionHelpers.callMethod(getService(), "locationCallbackFinished", iLocationListener);
            }
        } catch (Throwable th) {
            ErrorLog.report(th);
        }
    }
}
