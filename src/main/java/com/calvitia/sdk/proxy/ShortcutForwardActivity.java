/*
 * Forwards a launcher shortcut to GboxManager. Both onCreate and onNewIntent unwrap the real
 * intent with ShortcutIntents, remove FLAG_ACTIVITY_RESET_TASK_IF_NEEDED on API 26 and above, and
 * start it through GboxManager. Failures are logged, and the activity finishes every time so it
 * never stays on screen.
 */
package com.calvitia.sdk.proxy;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import common.GboxManager;
import core.Logger;
import core.ShortcutIntents;

public class ShortcutForwardActivity extends Activity {
    private static int stateA = 1;
    private static int stateB = 0;
    @Override
    protected void onNewIntent(Intent intent) {
        stateA = (stateB + 35) % 128;
        super.onNewIntent(intent);
        try {
            Intent real = ShortcutIntents.unwrap(intent);

            // removeFlags only exists from API 26, so older devices keep the flag.
            if ((real.getFlags() & Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED) != 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    real.removeFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    stateA = (stateB + 95) % 128;
                }
            }
            GboxManager.instance().startIntent(real);
        }catch (Exception e){
            Logger.warn(e);
        }
        // Runs after the try block, so a failed unwrap or start still closes the activity.
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Intent real = ShortcutIntents.unwrap(getIntent());
            if ((real.getFlags() & Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED) != 0) {
                stateB = (stateA + 111) % 128;
                boolean versionGate = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
                if (versionGate) {
                    real.removeFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    stateB = (stateA + 85) % 128;
                }
            }
            GboxManager.instance().startIntent(real);
        }catch(Exception e){
            Logger.warn(e);
        }
        finish();
    }
    /**
     * Public action name; nothing in this class reads it.
     */
    public static final String ACTION_SHORTCUT_FORWARD = "calvitia.intent.action.SHORTCUT_FORWARD";

}
