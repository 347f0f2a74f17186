package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import core.ActivityManagerClient;
import core.Engine;
import core.VirtualPackageManager;

/** The activity service's process calls, served from the engine's process table. */
@RunWith(RobolectricTestRunner.class)
public class ActivityManagerServiceTest {
    private static final String GUEST = "com.google.android.apps.youtube.music";

    @Test
    public void startedGuestProcessIsReportedByPid() {
        PackageInfo apk = new PackageInfo();
        apk.applicationInfo = new ApplicationInfo();
        apk.applicationInfo.sourceDir = getClass().getResource("/guest.apk").getPath();
        Engine.getInstance().installPackage(apk);
        Engine.getInstance().startActivity(Engine.getInstance().getLaunchIntent(GUEST));

        ActivityManagerClient client = ActivityManagerClient.get();
        int pid = Process.myPid();
        assertEquals(VirtualPackageManager.getDefault().getApplicationInfo(GUEST, 0).uid, client.getUidByPid(pid));
        assertEquals(GUEST, client.getRunningAppProcessInfo(pid).processName);
        assertEquals(1, client.initProcess(GUEST, GUEST));
        assertNotNull(client.getTaskInfo(client.getTaskInfoList(GUEST).get(0).taskId));
    }

    @Test
    public void unknownPidIsNoGuestProcess() {
        ActivityManagerClient client = ActivityManagerClient.get();
        assertFalse(client.isAppPid(-5));
        assertEquals(-1, client.getUidByPid(-5));
        assertNull(client.getAppProcessName(-5));
    }
}
