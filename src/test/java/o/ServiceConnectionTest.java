package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ActivityInterceptor;
import common.ServiceProxy;
import core.Engine;

/** The host's activity-start interceptor (common.ServiceProxy) in a started guest. */
@RunWith(RobolectricTestRunner.class)
public class ServiceConnectionTest {
    private static final String GUEST = "com.google.android.apps.youtube.music";

    @Test
    public void linkToNoInstalledAppIsTakenAndOneToTheGuestPasses() {
        PackageInfo apk = new PackageInfo();
        apk.applicationInfo = new ApplicationInfo();
        apk.applicationInfo.sourceDir = getClass().getResource("/guest.apk").getPath();
        Engine.getInstance().installPackage(apk);
        Engine.getInstance().startActivity(Engine.getInstance().getLaunchIntent(GUEST));
        AccessibilityNodeInfo.getDefaultImpl().getSharedPreferences("remote", Context.MODE_MULTI_PROCESS).edit()
                .putString("dependency_pkg_name", "com.example.browser").commit();

        ActivityInterceptor interceptor = new ServiceProxy();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/"));
        assertEquals(Integer.valueOf(Activity.RESULT_CANCELED), interceptor.onStartActivity(link, true));
        assertNull(interceptor.onStartActivity(link.setPackage(GUEST), true));
    }
}
