/*
 * MethodHook holder with a local ISystemUpdateManager binder stub that reports a fixed status and
 * ignores updates.
 */
package o;

import android.os.Bundle;
import android.os.ISystemUpdateManager;
import android.os.PersistableBundle;

public class SystemUpdateHolder extends MethodHook {

    public static class UpdateStub extends ISystemUpdateManager.Stub {
        private static int state = 1;
        private static int nextState;

        @Override // android.os.ISystemUpdateManager
        public Bundle retrieveSystemUpdateInfo() {
            // Each call returns a fresh Bundle whose only entry is status 0; no stored update
            // state is read.
            Bundle bundle = new Bundle();
            bundle.putInt("status", 0);
            nextState = (state + 109) % 128;
            return bundle;
        }

        @Override // android.os.ISystemUpdateManager
        public void updateSystemUpdateInfo(PersistableBundle persistableBundle) {
            // The incoming bundle is neither stored nor read, so later retrieve calls still report
            // status 0.
            state = (nextState + 41) % 128;
        }
    }

    public SystemUpdateHolder(Object obj) {
        super(obj);
    }
}
