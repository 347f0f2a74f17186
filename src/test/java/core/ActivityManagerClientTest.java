package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.calvitia.sdk.server.virtualservice.am.AppTaskInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.StubActivity;

/** Guest activity starts through the engine's activity service, reached by ActivityManagerClient. */
@RunWith(RobolectricTestRunner.class)
public class ActivityManagerClientTest {
    private static final String GUEST = VirtualPackageManagerTest.GUEST;

    @Test
    public void guestLaunchGoesToAStubAndGetsATaskRecord() {
        PackageInfo apk = new PackageInfo();
        apk.applicationInfo = new ApplicationInfo();
        apk.applicationInfo.sourceDir = getClass().getResource("/guest.apk").getPath();
        Engine.getInstance().installPackage(apk);
        Engine.getInstance().startActivity(Engine.getInstance().getLaunchIntent(GUEST));

        Intent stub = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ComponentName main = new ComponentName(GUEST, GUEST + ".Main");
        assertEquals(main, ((Intent) stub.getParcelableExtra(StubActivity.EXTRA_INTENT)).getComponent());
        List<AppTaskInfo> tasks = ActivityManagerClient.get().getTaskInfoList(GUEST);
        assertEquals(1, tasks.size());
        assertEquals(main, tasks.get(0).topActivity);
    }

    @Test
    public void unknownPackageIsNotStartedAndHasNoTask() {
        Intent intent = new Intent().setClassName("no.such.app", "no.such.app.Main");
        assertEquals(ActivityManager.START_CLASS_NOT_FOUND, ActivityManagerClient.get().startActivity(intent));
        assertTrue(ActivityManagerClient.get().getTaskInfoList("no.such.app").isEmpty());
    }
}
