/*
 * Starts an activity carried inside a pending-intent wrapper, handing the work to a shared
 * background executor. onCreate finishes this stub at once and queues a copy of its launch intent.
 * The queued task parses that intent into PendingIntentData, resolves the inner intent through
 * VirtualActivityManager for the current virtual user, and starts it. If parsing fails, the intent
 * is dropped after logging.
 */
package com.calvitia.sdk.proxy;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import java.util.concurrent.ExecutorService;

import internal.IntentFormatter;
import internal.PendingIntentData;
import core.Logger;
import core.ThreadPools;
import internal.VirtualActivityManager;
import internal.VirtualUserHandle;

public class PendingActivityProxyStub extends Activity {

    private static int seed = 1;
    private static int nextSeed;
    private final ExecutorService executor = ThreadPools.getExecutor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish() runs before the launch is queued, so this stub never stays on screen while the
        // target activity is resolved and started.
        finish();

        // The copy-constructed intent gives the background task its own instance, separate from
        // the one this activity holds.
        Intent intent = new Intent(getIntent());
        executor.execute(() -> launch(intent));
        nextSeed = (seed + 73) % 128;
        if (nextSeed % 2 != 0) {
            ((PendingActivityProxyStub) null).superHashCode();
        }
    }

    private void launch(Intent intent) {
        nextSeed = (seed + 79) % 128;
        int i = nextSeed % 2 != 0 ? 53 : 35;
        resolveAndStart(intent);
        if (i == 53) {
            ((PendingActivityProxyStub) null).superHashCode();
        }
        seed = (nextSeed + 11) % 128;
    }

    private void resolveAndStart(Intent intent) {
        PendingIntentData connectEvent = null;
        try {
            // Any throwable from parsing is logged and leaves connectEvent null. That skips the
            // launch but still reaches the debug log at the end.
            connectEvent = PendingIntentData.parse(intent, true);
        } catch (Throwable e) {
            Logger.error(e);
        }
        if (connectEvent != null) {
            seed = (nextSeed + 119) % 128;
            // A userId of -1 means no launch happens.
            if (connectEvent.userId != -1) {
                Intent targetIntent = connectEvent.intent;
                // Resolution uses the calling process's own virtual user id, not
                // connectEvent.userId.
                ActivityInfo activityInfo = VirtualActivityManager.getDefault().resolveActivityInfo(targetIntent, 0, VirtualUserHandle.myUserId());
                if (activityInfo == null) {
                    Logger.error("failed to resolve intent: " + intent);
                    seed = (nextSeed + 125) % 128;
                    int i = seed % 2;
                    if (!(i == 0)) {
                        return;
                    }
                    int j = 39 / 0;
                    return;
                }

                // firstTime is true exactly when the parsed data has no resultTo token.
                boolean firstTime = connectEvent.resultTo != null ? false : true;
                // Without a result target, or when this stub is the root of its task, the target
                // opens in a new task with a null resultTo and request code -1, so no result is
                // sent back.
                if (firstTime || isTaskRoot()) {
                    targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    VirtualActivityManager.getDefault().startActivity(targetIntent, activityInfo, null, connectEvent.resultWho, null, -1, connectEvent.options);
                } else {
                    // The result token and request code are passed through here, so the started
                    // activity's result is routed to the original requester.
                    VirtualActivityManager.getDefault().startActivity(targetIntent, activityInfo, connectEvent.resultTo, connectEvent.resultWho, null, connectEvent.requestCode, connectEvent.options);
                }
            }
        }

        // Reached on every path except the unresolved-activity return, including a parse failure.
        if (Logger.isDebugEnabled()) {
            Logger.debug(this + IntentFormatter.format(intent));
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
