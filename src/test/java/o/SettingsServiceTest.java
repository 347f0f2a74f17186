/*
 * Drives the settings handler through its binder interface, wrapping the object the engine
 * registers under "settings" with Stub.asInterface. It checks that a "secure" value makes a round
 * trip and that a domain the service lacks is refused with a RemoteException.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.os.IBinder;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import core.Engine;
import settings.ISettingsProviderService;

/** The settings service that the engine's start creates, reached through its binder interface. */
@RunWith(RobolectricTestRunner.class)
public class SettingsServiceTest {

    private static ISettingsProviderService service() {
        return ISettingsProviderService.Stub.asInterface((IBinder) Engine.getInstance().getHandler("settings"));
    }

    @Test
    public void valueWrittenIsReadBack() throws Exception {
        service().putSettingsString("secure", "android_id", "guest-id");
        assertEquals("guest-id", service().getSettingsString("secure", "android_id"));
    }

    @Test
    public void unknownDomainIsRejected() {
        try {
            assertFalse(service().isDomainExist("system"));
            // An unknown domain must make this write throw; reaching fail() means the write was
            // accepted.
            service().putSettingsString("system", "k", "v");
            fail();
        } catch (RemoteException expected) {
            assertEquals("domain[system] is not exist!", expected.getMessage());
        }
    }
}
