package internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;

import com.calvitia.sdk.server.ServerGuardService;
import com.calvitia.sdk.server.ServerProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

import core.VirtualPackageManager;
import ipc.IServerInterface;

/** The engine's server provider (from the manifest) and its start, ServerProviderDelegate.onCreate. */
@RunWith(RobolectricTestRunner.class)
public class ServerProviderTest {
    private static final String GUEST = "com.google.android.apps.youtube.music";

    /** The server's start starts its guard service, and its binder then answers for the engine's package service. */
    @Test
    public void serverStartsWithTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Android creates the manifest's providers at the app's start, Robolectric when first asked for.
        app.getContentResolver().acquireContentProviderClient(app.getPackageName() + ".calvitia.server.provider").close();
        assertEquals(ServerGuardService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        IServerInterface server = IServerInterface.Stub.asInterface(ServerManagerService.get());
        assertSame(VirtualPackageManager.getDefault(), server.getServiceBinder("package"));
    }

    /** A server whose guard service can't be started still kills the guest processes running. */
    @Test
    public void guardServiceRefusedStillKillsAppProcesses() {
        // a guest process of its own in the engine's process table (other tests' records have pid 0)
        ApplicationInfo info = new ApplicationInfo();
        info.packageName = GUEST;
        ProcessRecord running = new ProcessRecord(99, GUEST + ":remote");
        running.attach(info, info.uid, 4321, null);
        ProcessList.getDefault().addProcess(running);

        ContextWrapper refusing = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public ComponentName startService(Intent service) {
                throw new IllegalStateException("Not allowed to start service " + service);
            }
        };
        // attachInfo runs the provider's onCreate
        new ServerProvider().attachInfo(refusing, null);
        assertTrue(ShadowProcess.wasKilled(4321));
    }
}
