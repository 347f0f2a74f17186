package com.evvalor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import org.json.JSONObject;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import com.evvalor.app.activities.DeeplinkActivity;
import com.evvalor.app.receivers.DownloadCompleteReceiver;
import com.evvalor.com.google.android.apps.youtube.music.R;

import core.AppExAidlApiClient;
import core.Engine;
import core.UpdateDialog;
import xcrash.XCrash;

/** The host's other entry points: deep links, its API provider, the download receiver, the update dialog. */
@RunWith(RobolectricTestRunner.class)
public class HostComponentsTest {
    private static final String HOST = "com.evvalor.com.google.android.apps.youtube.music";
    private static final String GUEST = "com.google.android.apps.youtube.music";

    private static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains(text));
    }

    private static DeeplinkActivity open(Intent intent) {
        return Robolectric.buildActivity(DeeplinkActivity.class, intent).create().get();
    }

    @Test
    public void zoomLinkGoesToZoomInTheEngine() {
        DeeplinkActivity activity = open(new Intent(Intent.ACTION_VIEW, Uri.parse("zoomus://zoom.us/join?confno=1")));
        assertTrue(activity.isFinishing());
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith("start activity Intent { act=android.intent.action.VIEW dat=zoomus:")
                && log.msg.contains("pkg=us.zoom.videomeetings")));
    }

    @Test
    public void otherLinkKeepsTheDeeplinkScreen() {
        assertFalse(open(new Intent(Intent.ACTION_VIEW, Uri.parse("https://zoom.us/j/1"))).isFinishing());
    }

    @Test
    public void deeplinkWithoutActionIsReportedAndStays() {
        assertFalse(open(new Intent().setData(Uri.parse("zoomus://zoom.us/join"))).isFinishing());
        assertTrue(logged("NullPointerException"));
    }

    private static Bundle callApi(String method) {
        Context context = RuntimeEnvironment.getApplication();
        return context.getContentResolver().call(Uri.parse("content://" + HOST + ".app_ex_api"), method, null, null);
    }

    @Test
    public void apiClientReportsTheEngine() throws Exception {
        PackageInfo guest = new PackageInfo();
        guest.packageName = GUEST;
        guest.applicationInfo = new ApplicationInfo();
        guest.applicationInfo.sourceDir = getClass().getResource("/guest.apk").getPath();
        Engine.getInstance().installPackage(guest);
        AppExAidlApiClient client = AppExAidlApiClient.Stub.asInterface(callApi("get_api_client").getBinder("clint_binder"));
        JSONObject info = new JSONObject(client.getClientInfo());
        assertEquals(GUEST, info.getString("guest_package_name"));
        assertTrue(info.getBoolean("guest_installed"));
        assertEquals("1.5.4", info.getString("version_name"));
    }

    @Test
    public void apiProviderAnswersOtherMethodsWithNothing() {
        assertNull(callApi("get_other").getBinder("clint_binder"));
    }

    @Test
    public void downloadCompleteReachesTheGuest() throws InterruptedException {
        List<Intent> received = broadcast.EngineBroadcastTest.engineReceived(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        Context context = RuntimeEnvironment.getApplication();
        context.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).setPackage(HOST));
        shadowOf(Looper.getMainLooper()).idle();
        broadcast.EngineBroadcastTest.awaitDelivery(() -> !received.isEmpty());
        assertEquals(1, received.size());
        assertEquals(GUEST, received.get(0).getPackage());
    }

    @Test
    public void otherBroadcastsStayWithTheHost() {
        List<Intent> received = broadcast.EngineBroadcastTest.engineReceived(Intent.ACTION_VIEW);
        new DownloadCompleteReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent(Intent.ACTION_VIEW).setPackage(HOST));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(received.isEmpty());
    }

    @Test
    public void updateDialogButtonQuitsAndCloses() {
        boolean[] quit = new boolean[1];
        UpdateDialog dialog = new UpdateDialog(RuntimeEnvironment.getApplication()).setQuitListener(v -> quit[0] = true);
        dialog.setTitle("SDK update").show();
        ShadowWindowManagerImpl windows = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(WindowManager.class));
        View root = windows.getViews().get(windows.getViews().size() - 1);
        root.findViewById(R.id.quit_app).performClick();
        assertTrue(quit[0]);
        assertFalse(windows.getViews().contains(root));
    }

    @Test
    public void crashReporterIsSetUpAtTheStart() {
        // xCrash's start runs once per class loader, so the folder is the first test app's.
        assertTrue(XCrash.getLogDir(), XCrash.getLogDir().endsWith(HOST + "-dataDir/files/tombstones"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void updateDialogNeedsAContext() {
        new UpdateDialog(null);
    }
}
