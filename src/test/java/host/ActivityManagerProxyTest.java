package host;

import static org.junit.Assert.assertTrue;

import android.app.IActivityManager;
import android.os.Binder;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;

/** The wrapper over the host's "activity" service, given a binder whose service has died. */
@RunWith(RobolectricTestRunner.class)
public class ActivityManagerProxyTest {
    @Test
    public void deadServiceGivesAnEmptyProcessList() {
        Binder binder = new Binder();
        binder.attachInterface((IActivityManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IActivityManager.class}, (proxy, method, args) -> {
                    throw new RemoteException("dead");
                }), "android.app.IActivityManager");
        ActivityManagerProxy activity = new ActivityManagerProxy() {
            @Override
            protected Object queryService(String name) {
                return binder;
            }
        };
        assertTrue(activity.getRunningAppProcesses().isEmpty());
    }
}
