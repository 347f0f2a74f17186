/*
 * Checks package queries that the engine's package service answers through PackageManagerClient.
 * The first test installs the bundled guest through Engine.installPackage. It then asks the client
 * whether the guest is installed, which activity launches it and whether it holds a permission.
 * The second test asks about a name that was never installed.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.calvitia.sdk.model.ResultParcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The engine's package service, reached through PackageManagerClient after the program's start. */
@RunWith(RobolectricTestRunner.class)
public class PackageManagerClientTest {
    private static final String GUEST = VirtualPackageManagerTest.GUEST;

    @Test
    public void guestInstalledThroughTheEngineIsSeenAndResolved() {
        PackageInfo apk = new PackageInfo();
        // Only sourceDir is set, so the checks on GUEST below pass only if the install takes the
        // package name from the APK itself.
        apk.applicationInfo = new ApplicationInfo();
        apk.applicationInfo.sourceDir = getClass().getResource("/guest.apk").getPath();
        assertEquals(ResultParcel.CODE_SUCCESS, Engine.getInstance().installPackage(apk).getCode());

        PackageManagerClient client = PackageManagerClient.get();
        assertTrue(client.isPackageInstalled(GUEST));
        assertTrue(client.checkPackage(GUEST));
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(GUEST);
        // setPackage limits the MAIN/LAUNCHER match to the guest, whose launcher activity is
        // expected to be its Main class.
        assertEquals(GUEST + ".Main", client.resolveIntent(main, null, 0).activityInfo.name);
        // Answered by the engine's permission service, through PermissionClient.
        assertEquals(PackageManager.PERMISSION_GRANTED, client.checkPermission(GUEST, "android.permission.RECEIVE_BOOT_COMPLETED"));
    }

    @Test
    public void unknownPackageGivesNeutralValues() {
        PackageManagerClient client = PackageManagerClient.get();
        // An unknown name answers false and null, not an exception.
        assertFalse(client.checkPackage("no.such.app"));
        assertNull(client.getPackageInfo("no.such.app", 0));
    }
}
