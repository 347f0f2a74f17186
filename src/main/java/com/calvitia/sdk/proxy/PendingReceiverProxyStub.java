package com.calvitia.sdk.proxy;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.ExecutorService;

import internal.WrappedBroadcast;
import internal.PendingIntentData;
import core.Logger;
import o.SdkVersions;
import core.ThreadPools;

public class PendingReceiverProxyStub extends BroadcastReceiver {

    private final ExecutorService executor = ThreadPools.getExecutor();

    private static int seed;
    private static int nextSeed = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent newIntent = new Intent(intent);
        PendingResult pendingResult = goAsync();
        executor.execute(() -> {
            seed = (nextSeed + 19) % 128;
            int i = seed % 2 != 0 ? 57 : 38;
            try {
                sendResult(context, newIntent, pendingResult);
            } finally {
                if (pendingResult != null) {
                    pendingResult.finish();
                }
            }
            if (i != 57) {
                return;
            }
            int k = 99 / 0;
        });

        int j = pendingResult != null ? 85 : 16;
        if (j == 85) {
            seed = (nextSeed + 3) % 128;
        }
        seed = (nextSeed + 71) % 128;
        int i = seed % 2;
        if (i == 0) {
            return;
        }
        int k = 15 / 0;
    }

    private static int adjustFlags(int flags) {
        int i = flags & PendingIntent.FLAG_IMMUTABLE;
        boolean immutable = i != 0;
        if (immutable) {
            nextSeed = (seed + 13) % 128;
            nextSeed = (seed + 83) % 128;
        }
        int i1 = flags & (PendingIntent.FLAG_MUTABLE);
        boolean mutable = i1 != 0;
        int j = !immutable ? 8 : 58;
        if (j != 8 && mutable) {
            return flags & ~(PendingIntent.FLAG_MUTABLE);
        }
        if (SdkVersions.isAtLeastS()) {
            seed = (nextSeed + 113) % 128;
            int i2 = seed % 2;
            if ((i2 != 0)) {
                ((PendingReceiverProxyStub) null).superHashCode();
            }
            if (immutable) {
                return flags;
            }
            if (!mutable) {
                nextSeed = (seed + 37) % 128;
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }
        }
        return flags;
    }

    private void sendResult(Context context, Intent intent, PendingResult bundle) {
        PendingIntentData connectEvent = null;
        try {
            connectEvent = PendingIntentData.parse(intent, false);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        if (connectEvent != null) {
            nextSeed = (seed + 101) % 128;
            if ((connectEvent.userId != -1 ? 82 : 80) != 80) {
                int flags = connectEvent.flags;
                if (flags == 0) {
                    flags = PendingIntent.FLAG_UPDATE_CURRENT;
                    seed = (nextSeed + 119) % 128;
                }
                int flags2 = adjustFlags(flags);
                Intent targetIntent = WrappedBroadcast.wrap(connectEvent.intent, connectEvent.userId);
                int j = 0;
                if ((bundle != null ? false : true) == false) {
                    j = bundle.getResultCode();
                    nextSeed = (seed + 57) % 128;
                }
                try {
                    int finalFlags = flags2;
                    PendingIntent pendingIntent =
                            PendingIntent.getBroadcast(context, 0, targetIntent, finalFlags);
                    pendingIntent.send(j);
                } catch (Exception e2) {
                    Logger.error("Failed to send Broadcast " + connectEvent.intent + " flags=" + flags2, e2);
                    context.sendBroadcast(targetIntent);
                }
            }
        }
        nextSeed = (seed + 17) % 128;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
