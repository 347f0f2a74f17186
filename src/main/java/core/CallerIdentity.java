/*
 * Looks up the UID of the process making the current Binder call by resolving its calling PID
 * through the default process list.
 */
package core;

import android.os.Binder;

public class CallerIdentity {
    private static int state = 1;
    private static int seed = 0;

    public static int callingUid() {
        seed = (state + 5) % 128;
        int callingUid = internal.ProcessList.getDefault().getUidByPid(Binder.getCallingPid());
        state = (seed + 83) % 128;
        return callingUid;
    }
}
