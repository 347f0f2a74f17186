/*
 * Registers, in the host context, one broadcast receiver per filter of each receiver that a
 * virtual package declares for a process, and hands each matching broadcast to VirtualRuntime for
 * delivery to that component. Every filter carries an extra category, and deliveries run on a
 * BroadcastThread handler. Dispatch keeps the broadcast open with goAsync and stores its
 * PendingResult by token in pendingReceivers, a map shared with a BroadcastAnrThread and guarded
 * by locking on the map. The result is finished by finishReceiver or, after 8500 ms, by the
 * timeout handler, whichever removes the entry first.
 */
package internal;

import android.os.HandlerThread;
import android.os.Message;

import com.calvitia.sdk.server.virtualservice.pm.ReceiverInfo;

import core.Logger;
import core.VirtualPackageManager;
import o.ReceiverActions;

public class StaticReceiverManager {
    private static final java.lang.String RECEIVER_SYSTEM_CLASS = "com.calvitia.sdk.client.receiver.StaticReceiverSystem";
    private static final int TIMEOUT_MS = 8500;

    private static final StaticReceiverManager INSTANCE = new StaticReceiverManager();

    private final java.util.Map<android.os.IBinder, PendingReceiver> pendingReceivers = new java.util.HashMap<>();

    private android.content.pm.ApplicationInfo appInfo;
    private android.content.Context context;
    private int userId;
    private java.lang.String packageName;
    private AnrHandler anrHandler;
    private ReceiverHandler receiverHandler;


    /**
     * A non-null appInfo marks the singleton as set up, so later calls return at once. Threads are
     * started before any receiver is registered because registration needs receiverHandler.
     */
    public void init(java.lang.String processName, android.content.Context context, android.content.pm.ApplicationInfo applicationInfo, int userId) {
        if (this.appInfo != null) {
            return;
        }
        this.context = context;
        this.appInfo = applicationInfo;
        this.userId = userId;
        if (applicationInfo != null) {
            this.packageName = applicationInfo.packageName;
        }
        startThreads();
        for (ReceiverInfo receiverInfo : VirtualPackageManager.getDefault().queryReceivers(applicationInfo.packageName, processName, userId, false)) {
            registerReceivers(receiverInfo);
        }
    }

    /**
     * Receivers run on BroadcastThread and timeouts on BroadcastAnrThread, so a busy
     * BroadcastThread does not hold up the timeouts.
     */
    public void startThreads() {
        HandlerThread handlerThread = new HandlerThread("BroadcastThread");
        HandlerThread anrThread = new HandlerThread("BroadcastAnrThread");
        handlerThread.start();
        anrThread.start();
        this.receiverHandler = new ReceiverHandler(handlerThread.getLooper());
        this.anrHandler = new AnrHandler(anrThread.getLooper());
    }

    public void registerReceivers(ReceiverInfo receiverInfo) {
        if (this.receiverHandler == null) {
            startThreads();
        }

        // One registration uses the action derived from the receiver's ActivityInfo. Each declared
        // filter is then prepared, tagged with the same category and registered with its own
        // StaticReceiver instance, and the declared filters are changed in place.
        java.lang.String baseAction = ReceiverActions.actionFor(receiverInfo.activityInfo);

        android.content.IntentFilter intentFilter = new android.content.IntentFilter(baseAction);
        intentFilter.addCategory("_calvitia_static_receiver_");
        context.registerReceiver(new StaticReceiver(receiverInfo.activityInfo), intentFilter, null, receiverHandler);

        for (android.content.IntentFilter declaredFilter : receiverInfo.intentFilters) {
            IntentFilterHelper.prepare(declaredFilter);
            declaredFilter.addCategory("_calvitia_static_receiver_");
            context.registerReceiver(new StaticReceiver(receiverInfo.activityInfo), declaredFilter, null, receiverHandler);
        }
    }

    public static StaticReceiverManager getInstance() {
        return INSTANCE;
    }

    /**
     * Forwards a host broadcast to one declared receiver of the virtual app, identified by the
     * ActivityInfo it was built with.
     */
    class StaticReceiver extends android.content.BroadcastReceiver {
        /**
         * These are the settings read by decode: the lookup table, which input form to use, and
         * the amount subtracted from each table entry.
         */
        public static char[] charTable = {};
        public static boolean useBytes = true;
        public static boolean useChars = true;
        public static int salt = 213;

        private android.content.pm.ActivityInfo activityInfo;
        public StaticReceiver(android.content.pm.ActivityInfo activityInfo) {
            this.activityInfo = activityInfo;
        }

        @Override
        public void onReceive(android.content.Context context, android.content.Intent intent) {
            // Broadcasts flagged for registered receivers only are not passed to declared
            // receivers.
            if ((intent.getFlags() & android.content.Intent.FLAG_RECEIVER_REGISTERED_ONLY) != 0) {
                return;
            }
            VirtualRuntime inst = VirtualRuntime.getInst();
            // Nothing is delivered until the runtime has initialised and created the app's
            // Application.
            if (!inst.hasInit() || inst.getApplication() == null) {
                return;
            }
            if (isInitialStickyBroadcast()) {
                // Initial sticky broadcasts pass only when the decoded value matches the package name
                java.lang.Object[] holder = new java.lang.Object[1];
                decode("", null, null, android.graphics.drawable.Drawable.resolveOpacity(0, 0) + 127, holder);
                if (!((java.lang.String) holder[0]).intern().equals(StaticReceiverManager.this.packageName)) {
                    return;
                }
            }
            // Extras are unparcelled with the app's class loader so that its own Parcelable
            // classes can be found.
            intent.setExtrasClassLoader(VirtualRuntime.getInst().getApplication().getClassLoader());
            WrappedBroadcast broadcast = new WrappedBroadcast(intent);
            // When the intent carries no wrapped broadcast, the raw intent is used, and its
            // package moves into targetPackage before being cleared from the intent.
            if (broadcast.intent == null) {
                broadcast.intent = intent;
                broadcast.targetPackage = intent.getPackage();
                intent.setPackage(null);
            }
            // goAsync keeps the broadcast open past onReceive, and if dispatch returns false the
            // result is finished here so the sender is not left waiting.
            android.content.BroadcastReceiver.PendingResult pendingResult = goAsync();
            if (pendingResult != null && !StaticReceiverManager.this.dispatch(broadcast, activityInfo, pendingResult)) {
                pendingResult.finish();
            }
        }

        // Rebuilds an encoded string by walking one of three index sources backwards through the char table.
        private static void decode(java.lang.String byteData, java.lang.String charData, int[] intData, int shift,
                java.lang.Object[] out) {
            char[] chars = charData != null ? charData.toCharArray() : null;
            byte[] bytes = byteData != null ? byteData.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1) : null;
            java.lang.String result;
            // The index and length live in shared DecoderState fields, so the whole loop runs
            // under its lock. useBytes is tested first, and the char and int paths run only when
            // it is false. The result comes back through out[0].
            synchronized (DecoderState.lock) {
                char[] table = charTable;
                int offset = salt;
                if (useBytes) {
                    char[] decoded = new char[DecoderState.length = bytes.length];
                    DecoderState.index = 0;
                    while (DecoderState.index < DecoderState.length) {
                        decoded[DecoderState.index] = (char) (table[bytes[DecoderState.length - 1 - DecoderState.index] + shift] - offset);
                        DecoderState.index++;
                    }
                    result = new java.lang.String(decoded);
                } else if (useChars) {
                    char[] decoded = new char[DecoderState.length = chars.length];
                    DecoderState.index = 0;
                    while (DecoderState.index < DecoderState.length) {
                        decoded[DecoderState.index] = (char) (table[chars[DecoderState.length - 1 - DecoderState.index] - shift] - offset);
                        DecoderState.index++;
                    }
                    result = new java.lang.String(decoded);
                } else {
                    char[] decoded = new char[DecoderState.length = intData.length];
                    DecoderState.index = 0;
                    while (DecoderState.index < DecoderState.length) {
                        decoded[DecoderState.index] = (char) (table[intData[DecoderState.length - 1 - DecoderState.index] - shift] - offset);
                        DecoderState.index++;
                    }
                    result = new java.lang.String(decoded);
                }
            }
            out[0] = result;
        }
    }


    /**
     * Runs when delivery completes. Both this method and the timeout remove the entry under the
     * map lock before finishing, so only one of them finishes a given result, and a token already
     * removed gives false. The timeout message is cancelled by its what of 0 and its token.
     */
    public boolean finishReceiver(android.os.IBinder token) {
        PendingReceiver pendingReceiver;
        synchronized (this.pendingReceivers) {
            pendingReceiver = pendingReceivers.remove(token);
        }
        if (pendingReceiver == null) {
            return false;
        }
        anrHandler.removeMessages(0, token);
        pendingReceiver.pendingResult.finish();
        return true;
    }

    private boolean dispatch(WrappedBroadcast broadcast, android.content.pm.ActivityInfo activityInfo, android.content.BroadcastReceiver.PendingResult pendingResult) {
        // Rejects a broadcast aimed at another package, or at a nonzero user other than this one;
        // a broadcast userId of 0 passes for any user.
        if (broadcast.targetPackage != null && !broadcast.targetPackage.equals(activityInfo.packageName)) {
            return false;
        }
        if (broadcast.userId != 0 && broadcast.userId != this.userId) {
            return false;
        }
        android.content.ComponentName componentName = new android.content.ComponentName(activityInfo.packageName, activityInfo.name);
        PendingReceiver pendingReceiver = new PendingReceiver(activityInfo, pendingResult);
        // The entry is stored before scheduling so that a finishReceiver arriving quickly finds
        // it.
        android.os.IBinder token = BroadcastReceiverRef.PendingResultRef.mToken.get(pendingResult);
        synchronized (this.pendingReceivers) {
            pendingReceivers.put(token, pendingReceiver);
        }
        // A new Message has a what of 0, matching removeMessages(0, token) in finishReceiver, and
        // the delay equals TIMEOUT_MS.
        Message message = new Message();
        message.obj = token;
        anrHandler.sendMessageDelayed(message, 8500L);
        VirtualRuntime.getInst().scheduleReceiver(activityInfo.processName, componentName, broadcast.intent, pendingResult, activityInfo.splitName);
        return true;
    }

    final class AnrHandler extends android.os.Handler {
        AnrHandler(android.os.Looper looper) {
            super(looper);
        }

        /**
         * Finishes a result whose delivery did not complete within the delay; if finishReceiver
         * already removed the token, nothing happens.
         */
        @Override
        public void handleMessage(Message message) {
            PendingReceiver pendingReceiver;
            synchronized (StaticReceiverManager.this.pendingReceivers) {
                pendingReceiver = StaticReceiverManager.this.pendingReceivers.remove((android.os.IBinder) message.obj);
            }
            if (pendingReceiver != null) {
                Logger.warn("Broadcast timeout, cancel to dispatch it.");
                pendingReceiver.pendingResult.finish();
            }
        }
    }

    /**
     * Adds no behaviour and only ties receiver callbacks to BroadcastThread's looper.
     */
    static final class ReceiverHandler extends android.os.Handler {
        ReceiverHandler(android.os.Looper looper) {
            super(looper);
        }
    }

    /**
     * Pairs a receiver's ActivityInfo with the PendingResult that must be finished once for its
     * broadcast.
     */
    static final class PendingReceiver {
        android.content.pm.ActivityInfo activityInfo;
        android.content.BroadcastReceiver.PendingResult pendingResult;

        PendingReceiver(android.content.pm.ActivityInfo activityInfo, android.content.BroadcastReceiver.PendingResult pendingResult) {
            this.activityInfo = activityInfo;
            this.pendingResult = pendingResult;
        }
    }
}
