/*
 * Process-wide singleton that sends every broadcast under one dispatch action built from
 * RuntimeInfo's identifier, posted through BroadcastBridge. The real action travels in the
 * "__lite_action__" extra. The first registerReceiver lazily adds a single bridge receiver on its
 * own HandlerThread. That receiver restores the original action and hands the intent to each
 * registered receiver whose action list contains it. receiverMap is shared between caller threads
 * and that handler thread, so every access locks it.
 */
package app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import core.Logger;
import o.ReceiverActions;

public class BroadcastDispatcher {
    private static BroadcastDispatcher instance;
    /**
     * Keyed by receiver, so registering the same receiver again replaces its action list instead
     * of adding a second entry.
     */
    private final Map<BroadcastReceiver, ReceiverActions> receiverMap = new HashMap();
    /**
     * Checked and set under the instance monitor before the bridge receiver is built, so only the
     * first call ever adds one.
     */
    private boolean receiverRegistered = false;

    private BroadcastDispatcher() {
    }

    public static BroadcastDispatcher getInstance() {
        BroadcastDispatcher dispatcher;
        synchronized (BroadcastDispatcher.class) {
            if (instance == null) {
                instance = new BroadcastDispatcher();
            }
            dispatcher = instance;
        }
        return dispatcher;
    }

    // The real action travels as an extra so only the dispatch receiver gets the broadcast.
    public void sendBroadcast(Intent intent) {
        // Mutates the caller's intent. An intent with no action stores a null extra and is dropped
        // on receipt.
        intent.putExtra("__lite_action__", intent.getAction());
        intent.setAction("__lite_dispatch_receiver_" + RuntimeInfo.getInstance().getIdentifier() + "__");
        BroadcastBridge.getInstance().post(intent);
    }

    public void registerReceiver(BroadcastReceiver broadcastReceiver, String... actions) {
        registerDispatchReceiver();
        // A receiver registered with no actions is stored but never matches any broadcast.
        ReceiverActions record = new ReceiverActions(broadcastReceiver, Arrays.asList(actions));
        synchronized (this.receiverMap) {
            this.receiverMap.put(broadcastReceiver, record);
        }
    }

    public void unregisterReceiver(BroadcastReceiver broadcastReceiver) {
        synchronized (this.receiverMap) {
            this.receiverMap.remove(broadcastReceiver);
        }
    }

    private void registerDispatchReceiver() {
        synchronized (this) {
            if (this.receiverRegistered) {
                return;
            }
            this.receiverRegistered = true;
        }
        BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String stringExtra = intent.getStringExtra("__lite_action__");
                // Intents lacking the extra, or carrying an empty original action, are ignored
                // rather than dispatched.
                if (TextUtils.isEmpty(stringExtra)) {
                    return;
                }
                intent.removeExtra("__lite_action__");
                intent.setAction(stringExtra);
                BroadcastDispatcher.this.dispatch(context, intent);
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("__lite_dispatch_receiver_" + RuntimeInfo.getInstance().getIdentifier() + "__");
        BroadcastBridge.getInstance().addReceiver(broadcastReceiver, intentFilter, createHandler());
    }

    private Handler createHandler() {
        // Called only from the first registerDispatchReceiver, so one handler thread serves all
        // dispatches.
        HandlerThread handlerThread = new HandlerThread("_lite_dispatch_receiver_");
        handlerThread.start();
        return new Handler(handlerThread.getLooper());
    }

    private void dispatch(Context context, Intent intent) {
        try {
            List<ReceiverActions> records;
            synchronized (this.receiverMap) {
                // Copied under the lock so receivers may register or unregister, even from inside
                // onReceive, without disturbing the loop below.
                records = new ArrayList<>(this.receiverMap.values());
            }
            ArrayList receivers = new ArrayList();
            if (intent != null) {
                String action = intent.getAction();
                for (ReceiverActions record : records) {
                    if (record.getActions().contains(action)) {
                        receivers.add(record.getReceiver());
                    }
                }
            }
            // Each receiver runs in its own try block, so one failure is logged and the rest still
            // receive the intent.
            for (int i = 0; i < receivers.size(); i++) {
                try {
                    ((BroadcastReceiver) receivers.get(i)).onReceive(context, intent);
                } catch (Throwable e) {
                    Logger.logMessage("send broadcast error " + intent + ", " + e);
                }
            }
        } catch (Throwable e) {
            Logger.logException(e);
        }
    }
}
