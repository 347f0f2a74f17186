package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Binder;

import com.android.internal.appwidget.IAppWidgetService;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * The host's app widget provider (DragShadowBuilder) hands the widget broadcasts it gets into the
 * engine. Robolectric serves no IServiceManager, so the "appwidget" wrapper is given a binder whose
 * local IAppWidgetService records the calls it gets.
 */
@RunWith(RobolectricTestRunner.class)
public class AppWidgetProxyTest {
    private static final String HOST = "com.evvalor.com.google.android.apps.youtube.music";
    private final List<String> widgetCalls = new ArrayList<>();

    @Before
    public void giveTheWidgetService() throws Exception {
        Binder binder = new Binder();
        binder.attachInterface((IAppWidgetService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IAppWidgetService.class}, (proxy, method, args) -> {
                    widgetCalls.add(method.getName());
                    return null;
                }), "com.android.internal.appwidget.IAppWidgetService");
        Field instance = AppWidgetServiceProxy.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, new AppWidgetServiceProxy() {
            @Override
            protected Object queryService(String name) {
                return binder;
            }
        });
    }

    @Test
    public void widgetUpdateReachesTheEngine() throws InterruptedException {
        List<Intent> received = broadcast.EngineBroadcastTest.engineReceived(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setPackage(HOST).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{7}));
        broadcast.EngineBroadcastTest.awaitDelivery(() -> !received.isEmpty());
        assertEquals(1, received.size());
        assertArrayEquals(new int[]{7}, received.get(0).getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS));
        // The widget's package is not installed in the engine, so no widget is updated.
        assertTrue(widgetCalls.isEmpty());
    }
}
