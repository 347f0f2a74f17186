/*
 * Checks the mirror classes that reach framework members by reflection, on SDK 35. The first test
 * uses mirrors to call a static method, to set and get a field, and to call a constructor. The
 * second shows that a member this platform lacks leaves its handle null, while the other members
 * of the same class still work.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.AttributionSourceState;
import android.os.Binder;
import android.os.IInterface;
import android.os.IUserManager;
import android.os.WorkSource;
import o.AttributionSourceStateRef;
import o.MountServiceRefs;
import o.StrictModeRefs;
import o.WorkSourceRefs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MirrorLoaderTest {

    @Test
    public void callsAndReadsFrameworkMembersThroughMirrors() {
        Binder binder = new Binder();
        // The binder has no local interface attached, so asInterface wraps it in a proxy that
        // implements IUserManager.
        IInterface service = UserManagerRef.Stub.asInterface.invoke(binder);
        assertSame(binder, service.asBinder());
        assertEquals(IUserManager.class, service.getClass().getInterfaces()[0]);

        AttributionSourceState state = new AttributionSourceState();
        AttributionSourceStateRef.setPackageName(state, "com.example");
        assertEquals("com.example", AttributionSourceStateRef.getPackageName(state));

        // The mirrored constructor builds a WorkSource whose first entry is uid 1000.
        WorkSource workSource = WorkSourceRefs.ctor.newInstance(1000);
        assertEquals(1000, workSource.getUid(0));
    }

    @Test
    public void memberMissingOnThisAndroidLeavesHandleNull() {
        // Missing members are handled one at a time: this handle is null while another constant of
        // the same class resolves.
        assertNull(StrictModeRefs.sVmPolicyMask);
        assertNotNull(StrictModeRefs.DETECT_VM_FILE_URI_EXPOSURE);
        assertNull(MountServiceRefs.Stub.TYPE);
        assertNull(MountServiceRefs.Stub.asInterface);

        AttributionSourceState state = new AttributionSourceState();
        // This setter does not throw, and the uid set and read afterwards still work.
        AttributionSourceStateRef.setUidPidOrigin(state, 5);
        AttributionSourceStateRef.setUid(state, 1000);
        assertEquals(1000, AttributionSourceStateRef.getUid(state));
    }
}
