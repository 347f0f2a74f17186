package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.location.ILocationListener;
import android.location.ILocationManager;
import android.location.LastLocationRequest;
import android.location.LocationManager;
import android.location.LocationRequest;
import android.os.Binder;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The wrapper over the system's "location" service. Robolectric serves no IServiceManager, so the
 * wrapper is given a binder whose local ILocationManager records the calls it gets.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationManagerProxyTest {
    private final List<Object[]> calls = new ArrayList<>();

    private LocationManagerProxy wrapper(boolean fail) {
        Binder binder = new Binder();
        binder.attachInterface((ILocationManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ILocationManager.class}, (proxy, method, args) -> {
                    if (fail) {
                        throw new RemoteException("dead");
                    }
                    calls.add(new Object[] {method.getName(), args[0], args[3], args[4], args[5]});
                    return null;
                }), "android.location.ILocationManager");
        return new LocationManagerProxy() {
            @Override
            protected Object queryService(String name) {
                return binder;
            }
        };
    }

    @Test
    public void updatesAreRequestedForTheRequestsProvider() {
        LocationRequest request = LocationRequest.createFromDeprecatedProvider(LocationManager.GPS_PROVIDER, 1000, 0, false);
        wrapper(false).requestUpdates(request, (ILocationListener) null, null, "host", "tag", "id");
        assertArrayEquals(new Object[] {"registerLocationListener", LocationManager.GPS_PROVIDER, "host", "tag", "id"}, calls.get(0));
    }

    @Test
    public void failedLastLocationAnswersNull() {
        assertNull(wrapper(true).getLastLocationSafe(LocationManager.GPS_PROVIDER, new LastLocationRequest.Builder().build(), "host", null));
        assertEquals(0, calls.size());
    }
}
