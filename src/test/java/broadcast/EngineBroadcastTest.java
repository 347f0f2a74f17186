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
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import core.Engine;

@RunWith(RobolectricTestRunner.class)
public class EngineBroadcastTest {
    private static class Recorder extends BroadcastReceiver {
        final List<String> actions = new ArrayList<>();

        @Override
        public void onReceive(Context context, Intent intent) {
            actions.add(intent.getAction());
        }
    }

    /** The intents that the engine's receivers get for an action, from now on. */
    public static List<Intent> engineReceived(String action) {
        List<Intent> received = new ArrayList<>();
        Engine.getInstance().getReceiverRegistry().register(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter(action));
        return received;
    }

    /**
     * Runs the main looper until the condition holds (at most 5 s): the engine's broadcast hub,
     * o.BidirectionalTypeConverter, hands a broadcast to its receivers on its executor, and each
     * receiver of a ReceiverRegistry then runs on the main thread.
     */
    public static void awaitDelivery(BooleanSupplier delivered) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (delivered.getAsBoolean() || System.currentTimeMillis() > end) {
                return;
            }
            Thread.sleep(10);
        }
    }

    @Test
    public void dynamicReceiverGetsOnlyItsActions() throws InterruptedException {
        Recorder matching = new Recorder();
        Recorder other = new Recorder();
        Engine.getInstance().getReceiverRegistry().register(matching, new IntentFilter("guest.PING"));
        Engine.getInstance().getReceiverRegistry().register(other, "guest.OTHER");

        Engine.getInstance().sendBroadcast(new Intent("guest.PING"));
        awaitDelivery(() -> !matching.actions.isEmpty());

        assertEquals(List.of("guest.PING"), matching.actions);
        assertTrue(other.actions.isEmpty());
    }

    /** A receiver registered with two filters gets both; one unregister ends both. */
    @Test
    public void receiverRegisteredTwiceIsUnregisteredWhole() throws InterruptedException {
        Recorder receiver = new Recorder();
        Recorder witness = new Recorder();
        IntentFilter both = new IntentFilter("guest.PING");
        both.addAction("guest.PONG");
        Engine.getInstance().getReceiverRegistry().register(receiver, "guest.PING");
        Engine.getInstance().getReceiverRegistry().register(receiver, "guest.PONG");
        Engine.getInstance().getReceiverRegistry().register(witness, both);
        Engine.getInstance().sendBroadcast(new Intent("guest.PING"));
        Engine.getInstance().sendBroadcast(new Intent("guest.PONG"));
        awaitDelivery(() -> receiver.actions.size() == 2 && witness.actions.size() == 2);
        assertEquals(List.of("guest.PING", "guest.PONG"), receiver.actions.stream().sorted().toList());

        Engine.getInstance().getReceiverRegistry().unregister(receiver);
        Engine.getInstance().sendBroadcast(new Intent("guest.PING"));
        Engine.getInstance().sendBroadcast(new Intent("guest.PONG"));
        awaitDelivery(() -> witness.actions.size() == 4);
        assertEquals(4, witness.actions.size());
        assertEquals(2, receiver.actions.size());
    }

    @Test
    public void nullFilterIsReportedAndNotRegistered() throws InterruptedException {
        Recorder receiver = new Recorder();
        Recorder witness = new Recorder();
        Engine.getInstance().getReceiverRegistry().register(receiver, (IntentFilter) null);
        Engine.getInstance().getReceiverRegistry().register(witness, "guest.PING");
        Engine.getInstance().sendBroadcast(new Intent("guest.PING"));
        awaitDelivery(() -> !witness.actions.isEmpty());

        assertEquals(List.of("guest.PING"), witness.actions);
        assertTrue(receiver.actions.isEmpty());
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("receiver or filter is null")));
    }
}
