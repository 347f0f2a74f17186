/*
 * Checks that the "system_update" handler is a MethodHook whose proxy, typed as
 * ISystemUpdateManager, reports status 0 in its update info.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.os.ISystemUpdateManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import core.Engine;

/** The engine's "system_update" service answers a guest's update query with its own info. */
@RunWith(RobolectricTestRunner.class)
public class SystemUpdateServiceTest {
    @Test
    public void updateInfoComesFromTheEngine() throws Exception {
        MethodHook hook = (MethodHook) Engine.getInstance().getHandler("system_update");
        // Calls go through the hook's proxy, cast to the system interface a guest would call.
        ISystemUpdateManager service = (ISystemUpdateManager) hook.getProxy();
        assertEquals(0, service.retrieveSystemUpdateInfo().getInt("status"));
    }
}
