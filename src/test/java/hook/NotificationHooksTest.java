package hook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.INotificationManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.calvitia.sdk.model.PackageConfiguration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;

import core.Engine;

/** A guest's notifications through the notification set the engine's start installs. */
@RunWith(RobolectricTestRunner.class)
public class NotificationHooksTest {
    private static final String GUEST = "com.google.android.apps.youtube.music";
    private NotificationManager host;
    private INotificationManager hooked;

    /**
     * Robolectric's INotificationManager does nothing, and its NotificationManager posts without
     * it; a service of the test's stands in for the host's, posting into the host's manager.
     */
    @Before
    public void setUp() throws Exception {
        PackageInfo guest = new PackageInfo();
        guest.applicationInfo = new ApplicationInfo();
        guest.applicationInfo.sourceDir = getClass().getResource("/guest.apk").getPath();
        Engine.getInstance().installPackage(guest);
        host = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        INotificationManager service = (INotificationManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {INotificationManager.class}, (proxy, method, args) -> {
                    if (method.getName().equals("enqueueNotificationWithTag")) {
                        assertEquals(o.HostInfo.packageName(), args[0]);
                        host.notify((String) args[2], (Integer) args[3], (Notification) args[4]);
                    }
                    return null;
                });
        NotificationHooks set = (NotificationHooks) Engine.getInstance().getHandler("notification");
        hooked = (INotificationManager) set.createProxy(service);
    }

    @Test
    public void guestNotificationReachesTheHostMapped() throws Exception {
        Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication(), "news").build();
        hooked.enqueueNotificationWithTag(GUEST, GUEST, "t", 5, notification, 0);
        int id = NotificationRegistry.get().mapId(5, GUEST, "t");
        Notification posted = shadowOf(host).getNotification(NotificationRegistry.get().mapTag(id, GUEST, "t"), id);
        assertSame(notification, posted);
        assertEquals(GUEST + ":news", posted.getChannelId());
    }

    /** Consumes every post, as a host's notification interceptor may. */
    public static class ConsumingInterceptor extends app.NotificationInterceptor {
        @Override
        public boolean onNotify(String packageName, String tag, int id, Notification notification) {
            return true;
        }
    }

    /** The interceptor the engine's package configuration names sees each post: the host's passes it on, a consuming one stops it. */
    @Test
    public void configuredInterceptorDecidesThePost() throws Exception {
        PackageConfiguration previous = Engine.getInstance().getPackageConfiguration();
        try {
            Engine.getInstance().setPackageConfiguration(new PackageConfiguration.Builder()
                    .setNotificationInterceptorClass(common.ProviderProxy.class).build(), false);
            hooked.enqueueNotificationWithTag(GUEST, GUEST, "a", 8, new Notification(), 0);
            assertEquals(1, shadowOf(host).size());
            Engine.getInstance().setPackageConfiguration(new PackageConfiguration.Builder()
                    .setNotificationInterceptorClass(ConsumingInterceptor.class).build(), false);
            hooked.enqueueNotificationWithTag(GUEST, GUEST, "b", 9, new Notification(), 0);
            assertEquals(1, shadowOf(host).size());
        } finally {
            Engine.getInstance().setPackageConfiguration(previous, false);
        }
    }

    @Test
    public void guestWithNotificationsOffPostsNothing() throws Exception {
        hooked.setNotificationsEnabledForPackage(GUEST, 0, false);
        try {
            hooked.enqueueNotificationWithTag(GUEST, GUEST, null, 7, new Notification(), 0);
            assertEquals(0, shadowOf(host).size());
        } finally {
            hooked.setNotificationsEnabledForPackage(GUEST, 0, true);
        }
    }
}
