/*
 * Runs runtime permission requests on behalf of callers that pass a permission list and an
 * IRequestPermissionsCallback binder, using a tiny window that shows no animation. start posts
 * launch to the main thread, and launch fires an intent at this activity. Each intent becomes a
 * RequestPermissionInfo in a concurrent queue. A single background thread takes the head of the
 * queue, asks for it on the UI thread, and waits on a ConditionVariable until
 * onRequestPermissionsResult removes the matching entry and opens it again. Requests still queued
 * when the activity stops, or when an intent is bad, are answered with the current grant state.
 */
package com.calvitia.sdk.proxy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.ConditionVariable;
import android.os.IBinder;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.Window;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;

import core.AppEnv;
import core.IRequestPermissionsCallback;
import core.Logger;
import core.ThreadPools;
import core.BinderExtras;
import o.PermissionManagerImpl;

public class RequestPermissionsActivity extends Activity {
    private static int stateA = 1;
    private static int stateB = 0;
    private static final int REQUEST_CODE = 666;
    private final ExecutorService executor = ThreadPools.newSingleThread();
    private final Queue<RequestPermissionInfo> pending = new ConcurrentLinkedQueue<>();
    private final ConditionVariable gate = new ConditionVariable();
    private boolean isDone = false;

    public static void start(Context ctx, String[] permissions, IRequestPermissionsCallback callback) {
        stateB = (stateA + 97) % 128;
        // Posting to the main handler lets callers on any thread use this; the launch runs later,
        // not before start returns.
        AppEnv.getMainHandler().post(() -> launch(permissions, callback, ctx));
        stateB = (stateA + 85) % 128;
    }

    private static void launch(String[] permissions, IRequestPermissionsCallback callback, Context ctx) {
        Intent intent = new Intent();
        intent.setClassName(AppEnv.getContext().getPackageName(), RequestPermissionsActivity.class.getName());
        intent.putExtra("permissions", permissions);
        // NEW_TASK is needed because ctx may be an application or service context rather than an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The callback binder travels as an intent extra, so enqueue can rebuild the proxy on the
        // activity side.
        BinderExtras.putBinder(intent, "callback", callback.asBinder());
        ctx.startActivity(intent);
        stateA = (stateB + 101) % 128;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        stateA = (stateB + 35) % 128;
        // Calling this before super.onCreate and setting a 2x2 layout keeps the activity
        // effectively unseen.
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
        Window win = getWindow();///invisible activity
        win.setLayout(2, 2);
        win.setGravity(Gravity.START | Gravity.BOTTOM);
        // The first request must be queued before the worker starts; otherwise the worker could
        // find the queue empty, finish and return at once.
        enqueue(getIntent());
        startQueue();
        stateB = (stateA + 119) % 128;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        stateB = (stateA + 119) % 128;
        super.onNewIntent(intent);
        // Only queues the request; the worker started in onCreate picks it up on its next 1 ms
        // poll.
        enqueue(intent);
        stateA = (stateB + 89) % 128;
    }

    private void enqueue(Intent intent) {
        stateB = (stateA + 95) % 128;
        try {
            if (intent == null) throw new NullPointerException("request permissions: intent is null");
            stateB = (stateA + 97) % 128;
            String[] perms = intent.getStringArrayExtra("permissions");
            // A missing permissions extra becomes an empty request instead of an error.
            if (perms == null) perms = new String[0];
            IBinder binder = BinderExtras.getBinder(intent, "callback");// callback binder from the intent extras
            if (binder == null) throw new NullPointerException("request permissions: binder or permissions is null");
            IRequestPermissionsCallback cb = IRequestPermissionsCallback.Stub.asInterface(binder);
            RequestPermissionInfo info = new RequestPermissionInfo(perms, cb);
            pending.offer(info);
            Logger.debug("request permissions add queue: " + binder + " -> " + info);
        } catch (Exception e) {
            Logger.error(e);
            drainQueue();
        }
    }

    private void startQueue() {
        stateA = (stateB + 51) % 128;
        executor.execute(this::processQueue);
        stateA = (stateB + 109) % 128;
    }

    /**
     * Runs on the executor thread and handles one request at a time in queue order.
     */
    private void processQueue() {
        while (true) {
            SystemClock.sleep(1L);
            if (pending.isEmpty()) {
                stateA = (stateB + 115) % 128;
                continue;
            }
            try {
                // peek, not poll: the entry stays queued so dispatchResult can find and remove it
                // when the result arrives.
                RequestPermissionInfo info = pending.peek();
                if (info != null) {
                    // Closing before posting the request means an open from a very fast result
                    // cannot be lost before block is reached.
                    gate.close();
                    runOnUiThread(() -> requestPermissionsFor(info));
                    Logger.debug("request permissions: " + info.permissionKey);
                    // wait until the result for this request has been dispatched
                    gate.block();
                }
            } catch (Exception ex) {
                Logger.warn(ex);
            }
            // Once the last result is handled, the loop sets isDone so drainQueue has nothing more
            // to do, finishes on the UI thread and ends.
            if (pending.isEmpty()) {
                stateA = (stateB + 113) % 128;
                isDone = true;
                runOnUiThread(this::finishNow);
                return;
            }
        }
    }

    private void requestPermissionsFor(RequestPermissionInfo info) {
        stateB = (stateA + 21) % 128;
        // The code sent here is passed unchanged to every callback in onRequestPermissionsResult.
        int requestCode = (stateA + 21) % 2 != 0 ? 12637 : REQUEST_CODE;
        requestPermissions(info.permissions, requestCode);
    }

    private void finishNow() {
        stateB = (stateA + 83) % 128;
        finish();
        stateB = (stateA + 1) % 128;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
        stateB = (stateA + 119) % 128;
        super.onRequestPermissionsResult(requestCode, permissions, results);
        dispatchResult(requestCode, permissions, results);
        stateB = (stateA + 27) % 128;
    }

    /**
     * Matching uses the permissionKey string, so order matters: a request for [A, B] matches a
     * result for [A, B] but not for [B, A]. An empty result array counts as a match for the first
     * queued entry.
     */
    private void dispatchResult(int requestCode, String[] permissions, int[] results) {
        RequestPermissionInfo matched = null;
        try {
            Iterator<RequestPermissionInfo> it = pending.iterator();
            while (it.hasNext()) {
                stateA = (stateB + 83) % 128;
                RequestPermissionInfo info = it.next();
                if (info.matches(permissions) || permissions.length == 0) {
                    matched = info;
                    stateA = (stateB + 79) % 128;
                    it.remove();
                    break;
                }
            }
        } catch (Exception e) {
            Logger.warn(e);
        }
        deliverResult(matched, requestCode, permissions, results);
        // Opened even when nothing matched, so the waiting worker thread always moves on.
        gate.open();
    }

    private void deliverResult(RequestPermissionInfo info, int requestCode, String[] permissions, int[] results) {
        stateA = (stateB + 67) % 128;
        if (info == null) return;
        // The permission manager is told before the per-request callbacks run.
        PermissionManagerImpl.getDefault().onHostRequestPermissionsResult(permissions, results);
        Logger.debug("request permissions: callback result requestCode = " + requestCode + " -> " + info.permissionKey + " -> " + Arrays.toString(results));
        stateA = (stateB + 57) % 128;
        for (int i = 0; !(i >= info.callbacks.size()); i++) {
            try {
                // Each callback is isolated: a dead binder or a throwing callback is logged, and
                // the rest are still called.
                info.callbacks.get(i).onResult(requestCode, permissions, results);
            } catch (Exception e) {
                Logger.warn(e);
            }
            stateB = (stateA + 109) % 128;
        }
    }

    private void drainQueue() {
        stateA = (stateB + 29) % 128;
        // After the worker has finished normally there is nothing left to answer.
        if (isDone && pending.isEmpty()) return;
        try {
            // shutdown stops new tasks from being accepted; it does not interrupt a processQueue
            // loop that is already running.
            executor.shutdown();
        } catch (Exception ex) {
            Logger.warn(ex);
        }
        Logger.debug("request permissions: default -> " + pending.size());
        try {
            while (!pending.isEmpty()) {
                stateB = (stateA + 19) % 128;
                RequestPermissionInfo info = pending.poll();
                if (info == null) continue;
                // answer the remaining requests with the current grant state
                String[] perms = info.permissions;
                int[] results = new int[perms.length];
                for (int i = 0; i < perms.length; i++) {
                    try {
                        // The result is PERMISSION_GRANTED or PERMISSION_DENIED as the app
                        // currently holds it, so a request that was never shown still gets an
                        // answer.
                        results[i] = checkSelfPermission(perms[i]);
                    } catch (Exception e) {
                        results[i] = PackageManager.PERMISSION_DENIED;
                        Logger.warn(e);
                    }
                    stateA = (stateB + 23) % 128;
                }
                deliverResult(info, REQUEST_CODE, perms, results);
            }
        } catch (Exception e) {
            Logger.warn(e);
        }
        // Skipped when finish has already been requested, for example by the worker's own
        // finishNow.
        if (!isFinishing()) finish();
    }
    @Override
    public void finish() {
        stateB = (stateA + 37) % 128;
        super.finish();
        // Suppresses the exit animation, matching the one suppressed in onCreate.
        overridePendingTransition(0, 0);
        stateB = (stateA + 41) % 128;
    }

    @Override
    protected void onStop() {
        // Both branches call super.onStop and then drainQueue, so leaving the foreground answers
        // every outstanding request.
        int i = stateB + 69;
        stateA = i % 128;
        if (i % 2 == 0) {
            super.onStop();
            drainQueue();
            int i1 = 19 / 0;
        } else {
            super.onStop();
            drainQueue();
        }
        stateB = (stateA + 103) % 128;

    }

    @Deprecated
    private boolean allGrantedOrNoRationale(String[] permissions) {
        for (String permission : permissions) {
            Logger.debug("request permissions: permission -> "
                    + checkSelfPermission(permission)
                    + "----->" + shouldShowRequestPermissionRationale(permission) );
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                stateA = (stateB + 1) % 128;
                if (!shouldShowRequestPermissionRationale(permission)) {
                    continue;
                }
            }
            stateA = (stateB + 37) % 128;
            return false;
        }
        return true;
    }


    /**
     * A queued request: its permission array, the callbacks to notify, and a string key used to
     * match system results.
     */
    public static class RequestPermissionInfo {
        private static int seedA = 1;
        private static int seedB = 0;
        public String[] permissions;
        public List<IRequestPermissionsCallback> callbacks;
        private final String permissionKey;

        public RequestPermissionInfo(String[] perms, IRequestPermissionsCallback cb) {
            this.callbacks = new ArrayList<>();
            callbacks.add(cb);
            this.permissions = (perms != null ? perms : new String[0]);
            // The key is fixed here, so later changes to the public permissions field do not
            // change how results are matched.
            this.permissionKey = Arrays.toString(permissions);
        }

        public boolean matches(String[] perms) {
            seedA = (seedB + 29) % 128;
            // Arrays.toString of a null array gives "null", which never equals a key built from a
            // non-null array.
            boolean matches = permissionKey.equals(Arrays.toString(perms));
            seedA = (seedB + 87) % 128;
            return matches;
        }

        /**
         * Adds another listener to the same request; deliverResult notifies all of them in the
         * order they were added.
         */
        public void addCallback(IRequestPermissionsCallback cb) {
            seedB = (seedA + 117) % 128;
            callbacks.add(cb);
            seedA = (seedB + 11) % 128;
        }

        @Override
        public String toString() {
            String s = "RequestPermissionInfo{" +
                    "permissions=" + permissionKey +
                    ", callbacks=" + callbacks +
                    '}';
            seedA = (seedB + 43) % 128;
            return s;
        }
    }
}
