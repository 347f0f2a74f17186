package internal;

import static org.junit.Assert.assertEquals;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import core.CallerIdentity;
import core.Engine;
import core.VirtualPackageManager;

/** The engine's process table: a guest's start gets its process in a stub process. */
@RunWith(RobolectricTestRunner.class)
public class ProcessListTest {
    private static final String GUEST = "com.google.android.apps.youtube.music";

    /** The guest's process runs in stub slot 01, whose pid calls count as the guest's uid. */
    @Test
    public void guestStartGetsAProcessInAStubProcess() {
        PackageInfo guest = new PackageInfo();
        guest.applicationInfo = new ApplicationInfo();
        guest.applicationInfo.sourceDir = getClass().getResource("/guest.apk").getPath();
        Engine.getInstance().installPackage(guest);
        Engine.getInstance().startActivity(Engine.getInstance().getLaunchIntent(GUEST));
        ProcessRecord process = ProcessList.getDefault().findProcessByName(GUEST);
        assertEquals(1, process.stubId);
        assertEquals(VirtualPackageManager.getDefault().getApplicationInfo(GUEST, 0).uid, CallerIdentity.callingUid());
    }

    @Test(expected = PackageManager.NameNotFoundException.class)
    public void packageNotInstalledGetsNoProcess() throws Exception {
        ProcessList.getDefault().onCreateBusinessScene("com.example.absent", "com.example.absent", -1, false);
    }
}
