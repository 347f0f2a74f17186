/*
 * Acts as a broadcast hub that implements the BroadcastManager binder interface. Local
 * BroadcastReceiver and stub registrations are passed straight to a ReceiverRegistry. Remote
 * registrations arrive as an action array plus a binder and are stored in a SparseArray keyed by
 * the binder's hashCode. sendBroadcast matches the intent's action against the stored entries
 * while holding the array's lock, then calls onReceive on each match, either on the caller's
 * thread or on a shared executor. A death link on each remote binder removes its entry when that
 * binder dies.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;

import binder.IBroadcastReceiver;
import broadcast.BroadcastManager;

public class BidirectionalTypeConverter extends BroadcastManager.Stub {
    /**
     * Instance returned by getDefault, created on its first call.
     */
    private static BidirectionalTypeConverter counterparty;
    private final ReceiverRegistry loadedApk;
    /**
     * Remote registrations keyed by the registering binder's hashCode; every read and write in
     * this class holds this array's monitor.
     */
    private final SparseArray<IntArrayEvaluator> valueAt;
    private final ExecutorService executor;

    public static BidirectionalTypeConverter getDefault() {
        // Locking on the class object means two threads racing the first call still create a
        // single instance.
        synchronized (BidirectionalTypeConverter.class) {
            if (counterparty == null) {
                counterparty = new BidirectionalTypeConverter();
            }
        }
        return counterparty;
    }

    public BidirectionalTypeConverter() {
        this.loadedApk = new ReceiverRegistry();
        this.valueAt = new SparseArray<>();
        this.executor = core.ThreadPools.getExecutor();
        // Gives the registry a reference back to this service.
        this.loadedApk.setService(this);
    }

    public void registerReceiver(BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        this.loadedApk.register(broadcastReceiver, intentFilter);
    }

    public void registerReceiver(BroadcastReceiver broadcastReceiver, String... strArr) {
        this.loadedApk.register(broadcastReceiver, strArr);
    }

    public void registerReceiver(IBroadcastReceiver.Stub taskDescription, String... strArr) {
        this.loadedApk.registerTask(taskDescription, strArr);
    }

    @Override
    public void registerReceiver(String[] strArr, IBinder iBinder) {
        try {
            int pid = Binder.getCallingPid();
            // A null binder or a null or empty action array is silently ignored, with nothing
            // stored.
            if (iBinder != null && strArr != null && strArr.length > 0) {
                // Drop the registration once the remote side dies.
                iBinder.linkToDeath(() -> onBinderDied(iBinder), 0);
                synchronized (this.valueAt) {
                    IntArrayEvaluator evaluator = new IntArrayEvaluator(Arrays.asList(strArr), iBinder);
                    // Registering the same binder again replaces its earlier entry because the key
                    // is the same, though another death link is still added above.
                    this.valueAt.put(iBinder.hashCode(), evaluator);
                    FileOutputStream.asBinder("[" + pid + "] register virtual receiver " + iBinder
                            + ", actions = " + Arrays.toString(strArr));
                }
            }
        } catch (Exception e) {
            // Any exception, such as the RemoteException that linkToDeath throws for an already
            // dead binder, goes to FileOutputStream.asBinder, and nothing is stored.
            FileOutputStream.asBinder(e);
        }
    }

    /**
     * Called through the death link when the registered binder dies.
     */
    private void onBinderDied(IBinder iBinder) {
        try {
            unregisterReceiver(iBinder);
        } catch (Exception e) {
            FileOutputStream.asBinder(e);
        }
    }

    public void unregisterReceiver(BroadcastReceiver broadcastReceiver) {
        this.loadedApk.unregister(broadcastReceiver);
    }

    @Override
    public void unregisterReceiver(IBinder iBinder) {
        if (iBinder == null) {
            return;
        }
        try {
            synchronized (this.valueAt) {
                for (int i = 0; i < this.valueAt.size(); i++) {
                    int key = this.valueAt.keyAt(i);
                    // Entries are matched by the identity of the binder they hold, not by their
                    // key.
                    if (this.valueAt.valueAt(i).onTransact() == iBinder) {
                        this.valueAt.remove(key);
                        FileOutputStream.asBinder("unregister virtual receiver " + iBinder);
                    }
                }
            }
        } catch (Exception e) {
            FileOutputStream.asBinder(e);
        }
    }

    @Override
    public void sendBroadcast(Intent intent, boolean synchronous) {
        // The intent is captured as given; a null intent reaches dispatchBroadcast and matches no
        // entries.
        Runnable runnable = () -> dispatchBroadcast(intent);
        // Synchronous broadcasts run on the caller's thread, others on the executor.
        if (synchronous) {
            runnable.run();
        } else {
            this.executor.execute(runnable);
        }
    }

    private void dispatchBroadcast(Intent intent) {
        try {
            // Matches are gathered under the lock and delivered after it is released, so the lock
            // is not held during onReceive calls, which may cross processes.
            List<Object> receivers = new ArrayList<>();
            if (intent != null) {
                String action = intent.getAction();
                if (!TextUtils.isEmpty(action)) {
                    synchronized (this.valueAt) {
                        for (int i = 0; i < this.valueAt.size(); i++) {
                            IntArrayEvaluator evaluator = this.valueAt.valueAt(i);
                            // Exact string match: an entry registered with actions ["a", "b"]
                            // receives an intent whose action is "b".
                            if (evaluator.getDefaultImpl().contains(action)) {
                                receivers.add(evaluator.asBinder());
                            }
                        }
                    }
                }
            }
            for (int i = 0; i < receivers.size(); i++) {
                // Each receiver gets its own catch, so one failing receiver does not stop delivery
                // to the rest.
                try {
                    ((IBroadcastReceiver) receivers.get(i)).onReceive(intent);
                } catch (Throwable th) {
                    FileOutputStream.getDefaultImpl("send broadcast error " + intent + ", " + th);
                }
            }
        } catch (Throwable th) {
            FileOutputStream.asBinder(th);
        }
    }
}
