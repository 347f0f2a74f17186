/*
 * Installs the bundled guest APK into the engine and checks what VirtualPackageManager and Engine
 * report about it, and how both refuse unknown names and a missing file. installGuestOnDevice
 * registers the guest with Robolectric's package manager, with sourceDir pointing at guest.apk, so
 * the host's installer finds it there. Other tests in the package reuse it and GUEST. After
 * installation, the first test reads the package listing, version, activities, launch intent, an
 * explicit activity intent and a provider found by authority.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.calvitia.sdk.model.ResultParcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import common.AppInstaller;

/** Installs the test's guest APK (target/test-classes/guest.apk, made by aapt) into the engine. */
@RunWith(RobolectricTestRunner.class)
public class VirtualPackageManagerTest {
    static final String GUEST = "com.google.android.apps.youtube.music";

    /** Puts the guest on the "device" with guest.apk as its APK, as the host's installer expects. */
    static void installGuestOnDevice() {
        PackageInfo info = new PackageInfo();
        info.packageName = GUEST;
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = GUEST;
        info.applicationInfo.sourceDir = VirtualPackageManagerTest.class.getResource("/guest.apk").getPath();
        // Only Robolectric's package manager learns of the guest here; the engine has it only
        // after AppInstaller.install runs.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void hostInstallsTheGuestWhichIsListedAndResolved() throws Exception {
        installGuestOnDevice();
        Context context = RuntimeEnvironment.getApplication();
        // install returns the name of the package it installed; the completion callback does
        // nothing.
        assertEquals(GUEST, AppInstaller.instance.install(context, () -> { }));

        VirtualPackageManager pm = VirtualPackageManager.getDefault();
        assertTrue(Engine.getInstance().isPackageInstalled(GUEST));
        assertTrue(pm.getInstalledPackageNames().contains(GUEST));
        PackageInfo info = pm.getPackageInfo(GUEST, PackageManager.GET_ACTIVITIES);
        // 7 and 2 are the version code and activity count of the bundled guest.apk; GET_ACTIVITIES
        // asks for the activities array checked here.
        assertEquals(7, info.versionCode);
        assertEquals(2, info.activities.length);

        Intent launch = Engine.getInstance().getLaunchIntent(GUEST);
        assertEquals(GUEST + ".Main", launch.getComponent().getClassName());
        Intent search = new Intent().setClassName(GUEST, GUEST + ".Search");
        // An explicit intent naming the Search class resolves to exactly that one activity.
        assertEquals(1, pm.queryIntentActivities(search, 0).size());
        // The provider is found by its authority GUEST.data and has the class name GUEST.Data.
        assertEquals(GUEST + ".Data", pm.resolveContentProvider(GUEST + ".data", 0, 0).name);
    }

    @Test
    public void unknownPackageAndMissingApkAreRefused() {
        VirtualPackageManager pm = VirtualPackageManager.getDefault();
        assertNull(pm.getPackageInfo("no.such.app", 0));
        assertNull(Engine.getInstance().getLaunchIntent("no.such.app"));
        assertNull(pm.resolveContentProvider("no.such.authority", 0, 0));
        assertFalse(pm.uninstallPackage("no.such.app", true));
        // A path with no file behind it gives CODE_FILE_NOT_FOUND in the result, not an exception.
        ResultParcel result = pm.installPackage(new File("missing.apk").getPath(), null, null);
        assertEquals(ResultParcel.CODE_FILE_NOT_FOUND, result.getCode());
    }
}
