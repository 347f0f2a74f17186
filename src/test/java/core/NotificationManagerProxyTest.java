package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.INotificationManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.pm.ParceledListSlice;
import android.os.Binder;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The wrapper over the host's "notification" service. Robolectric serves no IServiceManager, so the
 * wrapper is given a binder whose local INotificationManager records the calls it gets.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationManagerProxyTest {
    private final List<Object[]> calls = new ArrayList<>();

    private NotificationManagerProxy wrapper(boolean fail) {
        Binder binder = new Binder();
        binder.attachInterface((INotificationManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {INotificationManager.class}, (proxy, method, args) -> {
                    if (fail) {
                        throw new RemoteException("dead");
                    }
                    calls.add(new Object[] {method.getName(), args[0], args[1]});
                    return null;
                }), "android.app.INotificationManager");
        return new NotificationManagerProxy() {
            @Override
            protected Object queryService(String name) {
                return binder;
            }
        };
    }

    @Test
    public void channelIsCreatedForTheHostPackage() {
        NotificationChannel channel = new NotificationChannel("news", "News", NotificationManager.IMPORTANCE_DEFAULT);
        wrapper(false).createNotificationChannel(channel);
        assertEquals("createNotificationChannels", calls.get(0)[0]);
        assertEquals(HostApp.getPackageName(), calls.get(0)[1]);
        assertEquals(List.of(channel), ((ParceledListSlice<?>) calls.get(0)[2]).getList());
    }

    @Test
    public void failedLookupAnswersNull() {
        assertNull(wrapper(true).getNotificationChannels());
    }
}
