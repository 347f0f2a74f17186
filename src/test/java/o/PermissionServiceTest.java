/*
 * Exercises the permission handler that the engine registers under "permission", through its
 * IPermissionService interface. One test checks that a batch check answers each permission and
 * that results a guest reports are stored in the provider database; the other checks that an empty
 * or null package denies everything.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import core.Engine;
import internal.ProviderDatabase;

/** The permission service that the engine's start creates (PermissionManagerImpl). */
@RunWith(RobolectricTestRunner.class)
public class PermissionServiceTest {
    private static final String GUEST = "com.google.android.apps.youtube.music";
    private static final String CAMERA = "android.permission.CAMERA";
    private static final String BOOT = "android.permission.RECEIVE_BOOT_COMPLETED";

    private static IPermissionService service() {
        return (IPermissionService) Engine.getInstance().getHandler("permission");
    }

    @Test
    public void checksAreAnsweredAndRequestResultsKept() throws Exception {
        // Results come back in the order asked: 0 grants the boot permission and -1 denies the
        // cross-user one.
        int[] results = service().checkPermissions(GUEST, new String[] {BOOT, "android.permission.INTERACT_ACROSS_USERS"});
        assertArrayEquals(new int[] {0, -1}, results);
        service().setPermissionResults(GUEST, new String[] {CAMERA}, new int[] {-1});
        // The denial is read straight from the provider database, which shows the service stored
        // it.
        assertEquals(Integer.valueOf(-1), ProviderDatabase.getInstance().queryPermissionValue(GUEST, CAMERA));
    }

    @Test
    public void withoutPackageEveryPermissionIsDenied() throws Exception {
        assertArrayEquals(new int[] {-1}, service().checkPermissions("", new String[] {BOOT}));
        assertEquals(-1, service().checkPermission(null, BOOT));
    }
}
