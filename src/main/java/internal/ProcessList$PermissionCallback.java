/*
 * Binder callback given to the permission request screen: it passes the permission names and grant
 * results on to PermissionHost, then opens the ConditionVariable that
 * ProcessList.requestPermissionsIfNeeded is blocked on.
 */
package internal;

import android.os.ConditionVariable;
import android.os.RemoteException;
import core.Logger;

class ProcessList$PermissionCallback extends ResultCallback.Stub {
    final ProcessList this$0;
    final ConditionVariable val$variable;

    ProcessList$PermissionCallback(ProcessList processList, ConditionVariable variable) {
        super();
        this.this$0 = processList;
        this.val$variable = variable;
    }

    @Override
    public boolean onResult(
            int i,
            java.lang.String[] ss,
            int[] is)
            throws RemoteException {
        boolean granted;
        try {
            PermissionHost.getDefault()
                    .onHostRequestPermissionsResult(
                            ss,
                            is);
            granted =
                    PermissionUtil.isAllGranted(is);
        } catch (java.lang.Exception e) {
            Logger.d(e);
            granted = false;
        } finally {
            // Opening the variable in finally releases the waiting thread even when forwarding
            // throws, so a start never hangs on a failed callback.
            val$variable.open();
        }
        return granted;
    }
}
