package o;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import binder.IBroadcastReceiver;
import broadcast.BroadcastManager;
import core.AppEnv;
import core.Logger;

/**
 * Registers broadcast receivers with the receiver service
 * and delivers received intents to them on the main handler.
 */
public class ReceiverRegistry {

    /**
     * Keeps the callbacks registered for each receiver, one a register call, so that unregister
     * can hand each of them back to the service.
     */
    private final Map<BroadcastReceiver, List<IBroadcastReceiver.Stub>> receiverTasks = new ConcurrentHashMap<>();

    /**
     * Must be set before any register or unregister call. Service failures are only logged.
     */
    private BroadcastManager receiverService;

    public void setService(BroadcastManager dispatchService) {
        this.receiverService = dispatchService;
    }

    /**
     * Register broadcast receiver
     *
     * @param receiver broadcast receiver itself
     * @param intentFilter intent filter that defines which intent to accept
     */
    public void register(BroadcastReceiver receiver, IntentFilter intentFilter) {
        if ((receiver == null) || (intentFilter == null)) {
            Logger.logException(new InvalidParameterException("receiver or filter is null"));
            return;
        }

        // Only the filter's actions are kept. Categories, data and other filter parts are dropped
        // here.
        List<String> actions = new ArrayList<>();
        for (final Iterator<String> i = intentFilter.actionsIterator(); i.hasNext(); ) {
            actions.add(i.next());
        }

        register(receiver, actions.toArray(new String[0]));
    }

    /**
     * Register broadcast receiver
     *
     * @param receiver broadcast receiver itself
     * @param actions actions that defines which intent to accept
     */
    public void register(BroadcastReceiver receiver, String... actions) {
        // A null receiver is ignored without any report.
        if (receiver != null) {
            // Each intent is delivered on the main handler with the app context. Throwables from
            // onReceive are logged, not propagated.
            IBroadcastReceiver.Stub task = new IBroadcastReceiver.Stub() {
                @Override
                public void onReceive(Intent intent) {
                    AppEnv.getMainHandler().post(() -> {
                        try {
                            receiver.onReceive(AppEnv.getContext(), intent);
                        } catch (Throwable error) {
                            Logger.logException(error);
                        }
                    });
                }
            };
            // Registering the same receiver again adds a callback beside the earlier ones, and
            // unregister passes all of them.
            receiverTasks.computeIfAbsent(receiver, key -> new CopyOnWriteArrayList<>()).add(task);

            registerTask(task, actions);
        }
    }

    public void registerTask(IBroadcastReceiver.Stub taskDescription, String... actions) {
        try {
            receiverService.registerReceiver(actions, taskDescription);
        } catch (Exception error) {
            Logger.logException(error);
        }
    }

    /**
     * Unregister broadcast receiver
     *
     * @param receiver broadcast receiver itself
     */
    public void unregister(BroadcastReceiver receiver) {
        if (receiver != null) {
            // An unknown receiver has no callbacks, so nothing goes to the service.
            List<IBroadcastReceiver.Stub> tasks = receiverTasks.remove(receiver);
            if (tasks != null) {
                for (IBroadcastReceiver.Stub task : tasks) {
                    unregisterTask(task);
                }
            }
        }
    }

    public void unregisterTask(IBroadcastReceiver.Stub task) {
        try {
            receiverService.unregisterReceiver(task);
        } catch (Exception error) {
            Logger.logException(error);
        }
    }
}
