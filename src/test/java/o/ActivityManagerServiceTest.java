package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import common.GboxManager;
import core.ActivityManagerClient;
import core.Engine;
import core.VirtualPackageManager;
import internal.ProcessList;
import internal.ProcessRecord;

/** The activity service's process calls, served from the engine's process table. */
@RunWith(RobolectricTestRunner.class)
public class ActivityManagerServiceTest {
    private static final String GUEST = "com.google.android.apps.youtube.music";

    private void installGuest() {
        PackageInfo apk = new PackageInfo();
        apk.applicationInfo = new ApplicationInfo();
        apk.applicationInfo.sourceDir = getClass().getResource("/guest.apk").getPath();
        Engine.getInstance().installPackage(apk);
    }

    @Test
    public void startedGuestProcessIsReportedByPid() {
        installGuest();
        Engine.getInstance().startActivity(Engine.getInstance().getLaunchIntent(GUEST));

        ActivityManagerClient client = ActivityManagerClient.get();
        int pid = Process.myPid();
        assertEquals(VirtualPackageManager.getDefault().getApplicationInfo(GUEST, 0).uid, client.getUidByPid(pid));
        assertEquals(GUEST, client.getRunningAppProcessInfo(pid).processName);
        assertEquals(1, client.initProcess(GUEST, GUEST));
        assertNotNull(client.getTaskInfo(client.getTaskInfoList(GUEST).get(0).taskId));
    }

    /** LaunchAppActivity stops the guest after its first install; a next start gets a new process. */
    @Test
    public void stoppedGuestEndsItsProcessAndStartsAgain() {
        installGuest();
        Engine.getInstance().startActivity(Engine.getInstance().getLaunchIntent(GUEST));
        ActivityManagerClient client = ActivityManagerClient.get();
        ProcessRecord first = ProcessList.getDefault().findProcessByName(GUEST);
        assertTrue(client.isApplicationRunning(GUEST, false));

        GboxManager.instance().stopPackage(GUEST);
        assertFalse(client.isApplicationRunning(GUEST, false));
        assertTrue(client.getTaskInfoList(GUEST).isEmpty());

        Engine.getInstance().startActivity(Engine.getInstance().getLaunchIntent(GUEST));
        assertTrue(client.isApplicationRunning(GUEST, false));
        assertNotSame(first, ProcessList.getDefault().findProcessByName(GUEST));
    }

    @Test
    public void unknownPidIsNoGuestProcess() {
        ActivityManagerClient client = ActivityManagerClient.get();
        assertFalse(client.isAppPid(-5));
        assertEquals(-1, client.getUidByPid(-5));
        assertNull(client.getAppProcessName(-5));
    }
}
