/*
 * Starts a service carried inside a pending-intent wrapper. onStartCommand queues handleCommand on
 * the shared executor and returns without waiting. The queued task parses the intent into
 * PendingIntentData and, when it names a user other than -1, asks VirtualActivityManager to start
 * the inner service intent and then stops this stub.
 */
package com.calvitia.sdk.proxy;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;

import internal.PendingIntentData;
import core.ThreadPools;
import internal.VirtualActivityManager;

public class PendingServiceProxyStub extends Service {

    private final ExecutorService executor = ThreadPools.getExecutor();
    private static int seed;
    private static int nextSeed = 1;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int i2;
        nextSeed = (seed + 37) % 128;
        if (!(nextSeed % 2 != 0)) {

            // The intent is captured as passed in, with no copy. Any error parsing it is caught
            // inside startTarget.
            executor.execute(() -> handleCommand(intent));
            i2 = 4;
        } else {
            executor.execute(() -> handleCommand(intent));
            i2 = 2;
        }
        seed = (nextSeed + 49) % 128;
        int i = seed % 2 != 0 ? 1 : 0;
        if ((i != 0)) {
            ((PendingServiceProxyStub) null).superHashCode();
            return i2;
        }
        return i2;
    }

    private void handleCommand(Intent intent) {
        seed = (nextSeed + 1) % 128;
        startTarget(intent);
        seed = (nextSeed + 61) % 128;
    }

    private void startTarget(Intent intent) {
        PendingIntentData connectEvent = null;
        seed = (nextSeed + 11) % 128;
        try {
            // Parse failures are printed and leave connectEvent null, so nothing is started.
            connectEvent = PendingIntentData.parse(intent, false);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        boolean isConn = connectEvent != null;
        if (isConn) {
            nextSeed = (seed + 41) % 128;
            // A userId of -1 means no start is requested.
            boolean internal = connectEvent.userId != -1;
            if (internal) {
                Intent targetIntent = connectEvent.intent;
                VirtualActivityManager.getDefault().startService(this, targetIntent);
                // stopSelf runs only after a start request. When parsing fails or userId is -1,
                // this method does not stop the stub.
                stopSelf();
                nextSeed = (seed + 47) % 128;
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        seed = (nextSeed + 71) % 128;
        if (seed % 2 != 0) {
            int k = 92 / 0;
        }
        nextSeed = (seed + 73) % 128;
        boolean b = nextSeed % 2 == 0;
        if (b) {
            int length = ((Object[]) null).length;
        }
        // Returning null from onBind gives binding clients no interface.
        return null;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
