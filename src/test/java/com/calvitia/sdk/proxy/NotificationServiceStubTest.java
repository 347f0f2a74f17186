package com.calvitia.sdk.proxy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.service.notification.INotificationListener;
import android.service.notification.NotificationListenerService;
import android.service.notification.NotificationRankingUpdate;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import core.Engine;
import o.NotificationManagerService;

/**
 * Once the user lets the host's notification-listener stub listen, the engine's notification
 * service (o.NotificationManagerService) binds the guest's own listener and the stub passes the system's callbacks on
 * to it.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationServiceStubTest {
    private static final String GUEST = "com.google.android.projection.gearhead";

    @Test
    public void guestListenerGetsTheCallbacksTheStubGets() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationServiceStub.class).flattenToString());
        PackageInfo apk = new PackageInfo();
        apk.applicationInfo = new ApplicationInfo();
        apk.applicationInfo.sourceDir = getClass().getResource("/gearhead.apk").getPath();
        Engine.getInstance().installPackage(apk);
        List<String> calls = new ArrayList<>();
        Binder guestListener = new Binder();
        guestListener.attachInterface((INotificationListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {INotificationListener.class}, (proxy, method, args) -> {
                    if (method.getName().equals("asBinder")) {
                        return guestListener;
                    }
                    calls.add(method.getName());
                    return null;
                }), "android.service.notification.INotificationListener");
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(GUEST, GUEST + ".Listener"), guestListener);

        // The service reads the listener setting and the guest's listeners a second after it starts.
        NotificationManagerService.getDefault();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        idle("lite-notification-thread");
        IBinder stub = Robolectric.buildService(NotificationServiceStub.class).create().get().onBind(new Intent());
        INotificationListener system = INotificationListener.Stub.asInterface(stub);
        system.onListenerConnected(new NotificationRankingUpdate(new NotificationListenerService.Ranking[0]));
        shadowOf(Looper.getMainLooper()).idle();
        system.onNotificationPosted(null, new NotificationRankingUpdate(new NotificationListenerService.Ranking[0]));

        assertEquals(List.of("onListenerConnected", "onNotificationPosted"), calls);
        // The engine's package records outlive the test: the other tests expect only their guest.
        core.VirtualPackageManager.getDefault().uninstallPackage(GUEST, true);
    }

    @Test
    public void notificationAddedWithoutOriginGivesItsOwnId() throws Exception {
        NotificationManagerService service = NotificationManagerService.getDefault();
        service.addNotification(7, GUEST, "tag", 0);
        assertEquals(7, service.getOrgNotificationId(7, GUEST, "tag", 0));
    }

    private static void idle(String threadName) {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof HandlerThread && thread.getName().equals(threadName)) {
                shadowOf(((HandlerThread) thread).getLooper()).idle();
            }
        }
    }
}
