package internal;

import android.content.BroadcastReceiver;
import android.os.IBinder;

import o.FieldRef;
import o.MirrorLoader;

public class BroadcastReceiverRef {
    public static Class<?> TYPE = MirrorLoader.init(BroadcastReceiverRef.class, BroadcastReceiver.class);

    public static class PendingResultRef {
        public static Class<?> TYPE = MirrorLoader.init(PendingResultRef.class, BroadcastReceiver.PendingResult.class);

        /** The token the activity manager gave the broadcast, read to match its finish. */
        public static FieldRef<IBinder> mToken;
    }
}
