package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.ServiceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import host.ActivityManagerProxy;

/** Broadcasts sent through the dispatcher reach the receivers registered with it for their action. */
@RunWith(RobolectricTestRunner.class)
public class BroadcastDispatcherTest {
    private final List<String> received = new CopyOnWriteArrayList<>();

    /**
     * Robolectric serves no IServiceManager: the host's "activity" binder is taken from its
     * ServiceManager. Each test's application is new, so is the dispatcher that registers in it.
     */
    @Before
    public void setUp() {
        ReflectionHelpers.setStaticField(BroadcastDispatcher.class, "instance", null);
        ReflectionHelpers.setStaticField(ActivityManagerProxy.class, "instance", new ActivityManagerProxy() {
            @Override
            protected Object queryService(String name) {
                return ServiceManager.getService(name);
            }
        });
    }

    private BroadcastReceiver receiver(String name, boolean fail) {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(name + " " + intent.getAction());
                if (fail) {
                    throw new IllegalStateException(name);
                }
            }
        };
    }

    private void awaitReceived(int count) throws InterruptedException {
        for (int i = 0; i < 300 && received.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void broadcastReachesOnlyTheReceiverOfItsAction() throws Exception {
        BroadcastDispatcher dispatcher = BroadcastDispatcher.getInstance();
        dispatcher.registerReceiver(receiver("ping", false), "guest.PING");
        dispatcher.registerReceiver(receiver("pong", false), "guest.PONG");
        dispatcher.sendBroadcast(new Intent("guest.PING"));
        awaitReceived(1);
        Thread.sleep(100);
        assertEquals(List.of("ping guest.PING"), received);
    }

    @Test
    public void failingReceiverDoesNotStopTheOthers() throws Exception {
        BroadcastDispatcher dispatcher = BroadcastDispatcher.getInstance();
        dispatcher.registerReceiver(receiver("first", true), "guest.SYNC");
        dispatcher.registerReceiver(receiver("second", false), "guest.SYNC");
        dispatcher.sendBroadcast(new Intent("guest.SYNC"));
        awaitReceived(2);
        assertTrue(received.contains("first guest.SYNC"));
        assertTrue(received.contains("second guest.SYNC"));
    }
}
