package core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import common.AppInstaller;

/** A guest's manifest receiver, registered when the guest starts, gets broadcasts sent into the engine. */
@RunWith(RobolectricTestRunner.class)
public class StaticReceiverTest {
    @Test
    public void staticReceiverGetsMatchingBroadcastsForItsPackageOnly() throws Exception {
        VirtualPackageManagerTest.installGuestOnDevice();
        AppInstaller.instance.install(RuntimeEnvironment.getApplication(), () -> { });
        Engine engine = Engine.getInstance();
        // The guest's receivers are registered once a process, with that process's context; all
        // tests share this JVM, so a guest that an earlier test started is started afresh here.
        engine.forceStopPackage(VirtualPackageManagerTest.GUEST);
        ReflectionHelpers.setField(internal.StaticReceiverManager.getInstance(), "appInfo", null);
        // Under Robolectric the stub process is this one: its start swaps ActivityThread's
        // Instrumentation, whose shadow keeps the registered receivers. Start it first, as a
        // process of its own would be, so the guest's receivers are registered after the swap.
        internal.ProcessList.getDefault().onCreateBusinessScene(VirtualPackageManagerTest.GUEST, VirtualPackageManagerTest.GUEST, -1, false);
        engine.startActivity(engine.getLaunchIntent(VirtualPackageManagerTest.GUEST));

        engine.sendBroadcast(new Intent("guest.PING"));
        engine.sendBroadcast(new Intent("guest.OTHER"));
        // StaticReceiverManager drops a broadcast meant for another package.
        engine.sendBroadcast(new Intent("guest.PING").setPackage("other.app"));
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof HandlerThread && thread.getName().equals("BroadcastThread")) {
                shadowOf(((HandlerThread) thread).getLooper()).idle();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("guest.PING@" + VirtualPackageManagerTest.GUEST), GuestReceiver.received);
    }
}
