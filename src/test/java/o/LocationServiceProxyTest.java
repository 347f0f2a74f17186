package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.location.ILocationListener;
import android.location.ILocationManager;
import android.location.LastLocationRequest;
import android.location.Location;
import android.location.LocationManager;
import android.location.LocationRequest;
import android.os.IRemoteCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** A client's location calls through the host's LocationManager, whose service the engine's start replaced. */
@RunWith(RobolectricTestRunner.class)
public class LocationServiceProxyTest {
    private static final String GUEST = "com.google.android.apps.youtube.music";
    private final List<Object[]> calls = new ArrayList<>();
    private ILocationManager hooked;

    /** Robolectric's location service does nothing: one of the test's records what reaches it. */
    @Before
    public void setUp() {
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        hooked = (ILocationManager) LocationManagerMirror.mService.get(manager);
        ReflectionHelpers.setField(hooked, "locationManager", Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ILocationManager.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getLastLocation")) {
                        throw new SecurityException("no location permission");
                    }
                    calls.add(args);
                    return null;
                }));
    }

    @Test
    public void listenerIsRegisteredUnderTheHostPackage() throws Exception {
        assertSame(LocationServiceProxy.getDefault(), hooked);
        ILocationListener listener = new ILocationListener.Stub() {
            @Override public void onLocationChanged(List<Location> locations, IRemoteCallback callback) {}
            @Override public void onProviderEnabledChanged(String provider, boolean enabled) {}
            @Override public void onFlushComplete(int requestCode) {}
        };
        LocationRequest request = LocationRequest.createFromDeprecatedProvider(LocationManager.GPS_PROVIDER, 1000, 0, false);
        hooked.registerLocationListener(LocationManager.GPS_PROVIDER, request, listener, GUEST, null, "id");
        assertEquals(1, calls.size());
        assertTrue(calls.get(0)[2] instanceof ListenerProxy);
        assertEquals(HostEnv.getPackageName(), calls.get(0)[3]);
    }

    @Test
    public void refusedLastLocationAnswersNull() throws Exception {
        assertNull(hooked.getLastLocation(LocationManager.GPS_PROVIDER, new LastLocationRequest.Builder().build(), GUEST, null));
    }
}
