package com.evvalor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;

import com.evvalor.com.google.android.apps.youtube.music.R;

import broadcast.EngineBroadcastTest;
import core.ActivityManagerClient;
import core.AppEnv;
import core.Engine;
import core.PackageManagerClient;
import core.PackageServiceHandler;

@RunWith(RobolectricTestRunner.class)
public class HostStartTest {
    private static final String GBOX = "com.evvalor.android";
    private static final String GUEST = "com.google.android.apps.youtube.music";

    private ShadowPackageManager packages() {
        return shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
    }

    private void installGbox() {
        ComponentName main = new ComponentName(GBOX, GBOX + ".Main");
        ShadowPackageManager pm = packages();
        pm.addActivityIfNotPresent(main);
        pm.addIntentFilterForActivity(main, new IntentFilter(Intent.ACTION_MAIN));
        pm.addIntentFilterForActivity(main, filter(Intent.ACTION_MAIN, Intent.CATEGORY_LAUNCHER));
    }

    private static IntentFilter filter(String action, String category) {
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(category);
        return filter;
    }

    private LaunchAppActivity focus(Intent intent) {
        ActivityController<LaunchAppActivity> controller =
                Robolectric.buildActivity(LaunchAppActivity.class, intent).setup();
        controller.get().onWindowFocusChanged(true);
        return controller.get();
    }

    /** The launch's coroutine runs on a background thread, then finishes on the main looper. */
    private static void awaitFinish(LaunchAppActivity activity) throws InterruptedException {
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void applicationStartsTheEngine() {
        MainApplication application = (MainApplication) RuntimeEnvironment.getApplication();
        Engine engine = Engine.getInstance();
        assertEquals(GBOX, AppEnv.getHostPackageName());
        assertTrue(engine.isConfigured());
        assertTrue(engine.getHandler("package") instanceof PackageServiceHandler);
        assertNotNull(engine.getHandler("com.android.contacts"));
        assertEquals(GUEST, engine.resolvePackageName(application.getPackageName()));
    }

    @Test
    public void withoutGboxTheButtonOpensTheWebsite() {
        String website = RuntimeEnvironment.getApplication().getString(R.string.official_website);
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(website));
        ComponentName browser = new ComponentName("org.browser", "org.browser.Main");
        packages().addActivityIfNotPresent(browser);
        IntentFilter filter = filter(Intent.ACTION_VIEW, Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        packages().addIntentFilterForActivity(browser, filter);

        LaunchAppActivity activity = focus(new Intent());
        View button = activity.findViewById(R.id.get_gbox);
        assertNotNull(button);
        button.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(view.getData(), started.getData());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withGboxInstalledTheButtonLaunchesIt() {
        LaunchAppActivity activity = focus(new Intent());
        installGbox();
        activity.findViewById(R.id.get_gbox).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GBOX, started.getComponent().getPackageName());
    }

    private PackageInfo guestPackage() {
        PackageInfo guest = new PackageInfo();
        guest.packageName = GUEST;
        guest.applicationInfo = new ApplicationInfo();
        guest.applicationInfo.packageName = GUEST;
        guest.applicationInfo.sourceDir = getClass().getResource("/guest.apk").getPath();
        return guest;
    }

    /** A first start: GBox prepares the environment, then the guest is installed from the device and opened. */
    @Test
    public void firstStartInstallsTheGuestAndOpensIt() throws InterruptedException {
        installGbox();
        packages().installPackage(guestPackage());
        PackageManagerClient.get().uninstallPackage(GUEST);

        LaunchAppActivity activity = focus(new Intent());
        EngineBroadcastTest.awaitDelivery(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent prepare = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.evvalor.android.action.PREPARE_ENVIRONMENT", prepare.getAction());
        shadowOf(activity).receiveResult(prepare, Activity.RESULT_OK, new Intent());
        awaitFinish(activity);

        assertTrue(Engine.getInstance().isPackageInstalled(GUEST));
        assertTrue(ActivityManagerClient.get().isApplicationRunning(GUEST, false));
    }

    @Test
    public void shortcutIntentReachesTheEngine() throws InterruptedException {
        installGbox();
        Engine.getInstance().installPackage(guestPackage());
        String data = encode("android.intent.action.SEARCH") + "$??$" + encode(GUEST) + "$" + encode(GUEST + ".Search");
        Intent shortcut = new Intent("com.evvalor.proxy.shortcut", Uri.parse(data));

        LaunchAppActivity activity = focus(shortcut);
        awaitFinish(activity);

        assertNull(activity.findViewById(R.id.get_gbox));
        String started = "act=android.intent.action.SEARCH flg=0x1000c000 pkg=" + GUEST + " cmp=" + GUEST + "/.Search";
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains(started)));
    }

    private static String encode(String text) {
        return Base64.encodeToString(text.getBytes(), Base64.NO_WRAP);
    }
}
