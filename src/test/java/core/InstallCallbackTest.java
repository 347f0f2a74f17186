package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.calvitia.sdk.model.ResultParcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The install callback of the engine's package manager, and the resolvers it fills. */
@RunWith(RobolectricTestRunner.class)
public class InstallCallbackTest {
    private static final String GUEST = "com.google.android.apps.youtube.music";

    private static void installGuest() {
        PackageInfo guest = new PackageInfo();
        guest.applicationInfo = new ApplicationInfo();
        guest.applicationInfo.sourceDir = InstallCallbackTest.class.getResource("/guest.apk").getPath();
        assertTrue(Engine.getInstance().installPackage(guest).isSuccess());
    }

    @Test
    public void installBroadcastsPackageAdded() {
        installGuest();
        boolean added = false;
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            added |= "_vlite_android.intent.action.PACKAGE_ADDED".equals(intent.getAction())
                    && ("package:" + GUEST).equals(intent.getDataString());
        }
        assertTrue(added);
    }

    @Test
    public void uninstallThroughTheClientBroadcastsPackageRemoved() {
        installGuest();
        assertTrue(PackageManagerClient.get().uninstallPackage(GUEST));
        assertFalse(PackageManagerClient.get().isPackageInstalled(GUEST));
        assertTrue(VirtualPackageManager.getDefault().queryIntentReceivers(new Intent("guest.PING"), null, 0, 0).getList().isEmpty());
        List<String> actions = new ArrayList<>();
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (("package:" + GUEST).equals(intent.getDataString())) {
                actions.add(intent.getAction());
            }
        }
        assertTrue(actions.contains("_vlite_android.intent.action.PACKAGE_REMOVED"));
        assertTrue(actions.contains("_vlite_android.intent.action.PACKAGE_FULLY_REMOVED"));
    }

    @Test
    public void failedInstallDispatchesItsCode() {
        List<Bundle> failures = new ArrayList<>();
        EventDispatcher.Callback callback = (type, data) -> {
            if (type == 1001) {
                failures.add(data);
            }
        };
        EventDispatcher.register(callback);
        try {
            VirtualPackageManager.getDefault().installPackage("missing.apk", null, null);
        } finally {
            EventDispatcher.unregister(callback);
        }
        assertEquals(1, failures.size());
        assertEquals(ResultParcel.CODE_FILE_NOT_FOUND, failures.get(0).getInt("code"));
    }

    @Test
    public void installedReceiversAndServicesAreResolvedByTheirFilters() {
        installGuest();
        VirtualPackageManager pm = VirtualPackageManager.getDefault();
        List<ResolveInfo> receivers = pm.queryIntentReceivers(new Intent("guest.PING"), null, 0, 0).getList();
        assertEquals(1, receivers.size());
        assertEquals("core.GuestReceiver", receivers.get(0).activityInfo.name);
        ResolveInfo service = pm.resolveService(new Intent("android.accounts.AccountAuthenticator"), null, 0, 0);
        assertEquals(GUEST + ".Authenticator", service.serviceInfo.name);
    }

    @Test
    public void intentForAnUnknownPackageResolvesToNothing() {
        installGuest();
        VirtualPackageManager pm = VirtualPackageManager.getDefault();
        assertTrue(pm.queryIntentReceivers(new Intent("guest.PING").setPackage("no.such.app"), null, 0, 0).getList().isEmpty());
        assertTrue(pm.queryIntentServices(new Intent("android.accounts.AccountAuthenticator").setPackage("no.such.app"), null, 0, 0).getList().isEmpty());
        assertTrue(pm.queryIntentContentProviders(new Intent("guest.PING").setPackage("no.such.app"), null, 0, 0).getList().isEmpty());
    }
}
