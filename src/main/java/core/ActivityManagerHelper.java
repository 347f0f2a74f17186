package core;

import android.app.ActivityClient;
import android.app.ActivityManager;
import android.content.Intent;
import android.os.IBinder;

/** The system's activity calls that ActivityManagerClient makes for activities of this process. */
public final class ActivityManagerHelper {
    /** The start result of a start that failed before the engine's activity service answered. */
    public static final int START_ERROR = ActivityManager.START_CANCELED;

    private ActivityManagerHelper() {
    }

    /** Finishes the activity of the token with its result, through the system's activity client. */
    public static boolean finishActivity(IBinder token, int resultCode, Intent resultData, int finishTask) {
        return ActivityClient.getInstance().finishActivity(token, resultCode, resultData, finishTask);
    }
}
