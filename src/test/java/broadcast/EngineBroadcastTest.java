/*
 * Robolectric tests of the engine's receiver registry. A receiver should get only the broadcasts
 * its filter or action matches, and a null filter should be logged instead of registered. Each
 * test sends through Engine.sendBroadcast and idles the main looper so delivery finishes before
 * the assertions run.
 */
package broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import core.Engine;

@RunWith(RobolectricTestRunner.class)
public class EngineBroadcastTest {
    /**
     * Records every delivered action in order, so a test can check which actions arrived and how
     * many.
     */
    private static class Recorder extends BroadcastReceiver {
        final List<String> actions = new ArrayList<>();

        @Override
        public void onReceive(Context context, Intent intent) {
            actions.add(intent.getAction());
        }
    }

    @Test
    public void dynamicReceiverGetsOnlyItsActions() {
        Recorder matching = new Recorder();
        Recorder other = new Recorder();
        Engine.getInstance().getReceiverRegistry().register(matching, new IntentFilter("guest.PING"));
        Engine.getInstance().getReceiverRegistry().register(other, "guest.OTHER");

        Engine.getInstance().sendBroadcast(new Intent("guest.PING"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("guest.PING"), matching.actions);
        assertTrue(other.actions.isEmpty());
    }

    @Test
    public void nullFilterIsReportedAndNotRegistered() {
        Recorder receiver = new Recorder();
        // The cast selects the IntentFilter overload of register.
        Engine.getInstance().getReceiverRegistry().register(receiver, (IntentFilter) null);
        Engine.getInstance().sendBroadcast(new Intent("guest.PING"));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(receiver.actions.isEmpty());
        // The rejected registration shows only in this log message.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("receiver or filter is null")));
    }
}
