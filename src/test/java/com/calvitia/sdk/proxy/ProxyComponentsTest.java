package com.calvitia.sdk.proxy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.job.IJobService;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Proxy;
import java.util.function.BooleanSupplier;

import core.BinderExtras;
import core.Engine;
import core.IRequestPermissionsCallback;
import core.JobSchedulerProxy;
import internal.VirtualRuntime;
import o.StubNames;

/** The SDK's proxy components, each started from an intent like the one the engine sends it. */
@RunWith(RobolectricTestRunner.class)
public class ProxyComponentsTest {
    private static final String GUEST = "com.google.android.apps.youtube.music";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void installGuest() throws Exception {
        PackageInfo guest = new PackageInfo();
        guest.applicationInfo = new ApplicationInfo();
        guest.applicationInfo.sourceDir = getClass().getResource("/guest.apk").getPath();
        Engine.getInstance().installPackage(guest);
        // Under Robolectric the stub process is this one, and its start swaps the Instrumentation
        // whose shadow records started components: start it first, as StaticReceiverTest does.
        internal.ProcessList.getDefault().onCreateBusinessScene(GUEST, GUEST, -1, false);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The guest activity the engine started: its stub activity, which takes the guest's intent. */
    private Intent guestActivityStarted() throws InterruptedException {
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ComponentProxyStubs.Activity01.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(ComponentProxyStubs.Activity01.class, started).create().get().getIntent();
    }

    @Test
    public void shortcutIsForwardedIntoTheEngine() throws Exception {
        Intent shortcut = new Intent(ShortcutForwardActivity.ACTION_SHORTCUT_FORWARD).putExtra("_calvitia_intent_",
                new Intent().setClassName(GUEST, GUEST + ".Search").toUri(Intent.URI_INTENT_SCHEME));
        assertTrue(Robolectric.buildActivity(ShortcutForwardActivity.class, shortcut).create().get().isFinishing());
        assertEquals(GUEST + ".Search", guestActivityStarted().getComponent().getClassName());
    }

    /** As core.IntentRedirector.wrapIntent sends a guest's pending activity intent. */
    @Test
    public void pendingActivityStubStartsTheGuestActivity() throws Exception {
        Intent pending = new Intent();
        pending.setSelector(new Intent().putExtra("_calvitia_user_id_", 0)
                .putExtra("_calvitia_intent_", new Intent().setClassName(GUEST, GUEST + ".Main")));
        assertTrue(Robolectric.buildActivity(PendingActivityProxyStub.class, pending).create().get().isFinishing());
        assertEquals(GUEST + ".Main", guestActivityStarted().getComponent().getClassName());
    }

    @Test
    public void pendingIntentWithoutGuestIntentStartsNothing() throws Exception {
        Robolectric.buildActivity(PendingActivityProxyStub.class, new Intent()).create();
        await(() -> ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("no guest intent in")));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void permissionResultsGoBackToTheCallback() throws Exception {
        String[] permissions = {Manifest.permission.CAMERA};
        int[][] results = new int[1][];
        Intent intent = new Intent().putExtra("permissions", permissions);
        BinderExtras.putBinder(intent, "callback", new IRequestPermissionsCallback.Stub() {
            @Override
            public boolean onResult(int requestCode, String[] asked, int[] grantResults) {
                results[0] = grantResults;
                return true;
            }
        });
        RequestPermissionsActivity activity = Robolectric.buildActivity(RequestPermissionsActivity.class, intent).create().get();
        await(() -> shadowOf(activity).getLastRequestedPermission() != null);
        assertArrayEquals(permissions, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, permissions, new int[] {0});
        await(activity::isFinishing);
        assertArrayEquals(new int[] {0}, results[0]);
    }

    /** As IntentRedirector.wrapIntent sends a guest's pending service intent: the guest service runs in a stub. */
    @Test
    public void pendingServiceStubStartsTheGuestServiceInAStub() throws Exception {
        startPendingService(GUEST + ".Authenticator");
        await(() -> shadowOf(app).peekNextStartedService() != null);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ComponentProxyStubs.Service01.class.getName(), started.getComponent().getClassName());
        assertEquals(GUEST + ".Authenticator", ((Intent) started.getParcelableExtra("_calvitia_intent_")).getComponent().getClassName());
    }

    @Test
    public void hostStartsTheGuestServiceInAStub() throws Exception {
        core.VirtualHost.get().startService(new Intent().setClassName(GUEST, GUEST + ".Authenticator"));
        await(() -> shadowOf(app).peekNextStartedService() != null);
        assertEquals(ComponentProxyStubs.Service01.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void pendingServiceTheGuestDoesNotDeclareStartsNothing() throws Exception {
        PendingServiceProxyStub stub = startPendingService(GUEST + ".Player");
        await(() -> shadowOf(stub).isStoppedBySelf());
        assertNull(shadowOf(app).getNextStartedService());
    }

    private static PendingServiceProxyStub startPendingService(String name) {
        Intent pending = new Intent();
        pending.setSelector(new Intent().putExtra("_calvitia_user_id_", 0)
                .putExtra("_calvitia_intent_", new Intent().setClassName(GUEST, name)));
        PendingServiceProxyStub stub = Robolectric.buildService(PendingServiceProxyStub.class).create().get();
        stub.onStartCommand(pending, 0, 1);
        return stub;
    }

    /** The system starts a job in JobServiceProxyStub; the engine binds the guest's JobService and starts it. */
    @Test
    public void jobStubRunsTheGuestJob() throws Exception {
        ComponentName guestService = new ComponentName(GUEST, GUEST + ".Sync");
        JobSchedulerProxy.getDefault().schedule(10001, new JobInfo.Builder(5, guestService).setMinimumLatency(1000).build());
        JobInfo stored = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs().get(0);
        boolean[] started = new boolean[1];
        Binder guest = new Binder();
        guest.attachInterface((IJobService) Proxy.newProxyInstance(IJobService.class.getClassLoader(), new Class<?>[] {IJobService.class},
                (proxy, method, args) -> started[0] |= method.getName().equals("startJob")), "android.app.job.IJobService");
        shadowOf(app).setComponentNameAndServiceForBindService(guestService, guest);
        Intent bind = new Intent().setClassName(app, JobServiceProxyStub.class.getName());
        IJobService stub = IJobService.Stub.asInterface(Robolectric.buildService(JobServiceProxyStub.class, bind).create().get().onBind(bind));
        stub.startJob(new JobParameters(new Binder(), null, stored.getId(), stored.getExtras(), null, null, 0, false, false, false, null, null, null));
        await(() -> started[0]);
    }

    /** A guest's pending broadcast goes out again as the engine's wrapped broadcast for its user. */
    @Test
    public void pendingReceiverStubSendsTheGuestBroadcast() throws Exception {
        Intent pending = new Intent();
        pending.setSelector(new Intent().putExtra("_calvitia_user_id_", 0)
                .putExtra("_calvitia_intent_", new Intent("guest.ACTION").setPackage(GUEST)));
        new PendingReceiverProxyStub().onReceive(app, pending);
        await(() -> shadowOf(app).getBroadcastIntents().stream().anyMatch(sent -> "guest.ACTION".equals(sent.getAction())
                && sent.hasCategory("_calvitia_static_receiver_")));
    }

    /** The engine's ProcessList starts a guest process by calling the stub provider at the authority o.StubNames names. */
    @Test
    public void stubProviderTakesOnTheGuestProcess() {
        Bundle args = new Bundle();
        args.putString("package_name", GUEST);
        args.putInt("uid", 10001);
        Bundle result = app.getContentResolver().call(StubNames.contentUriFor(ComponentProxyStubs.FIRST_STUB_INDEX, GUEST),
                "_stub_init_process_", null, args);
        assertEquals(android.os.Process.myPid(), result.getInt("pid"));
        assertEquals(GUEST, VirtualRuntime.getInst().getVirtualClientPkgName());
    }

    /** A share sent to the host goes into the engine, to the guest's package. */
    @Test
    public void shareIsForwardedToTheGuest() {
        Intent share = new Intent(Intent.ACTION_SEND).setClassName(app, ShareForwardActivity.class.getName()).setType("text/plain");
        assertTrue(Robolectric.buildActivity(ShareForwardActivity.class, share).create().get().isFinishing());
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith("start activity Intent { act=android.intent.action.SEND")
                && log.msg.contains("pkg=" + GUEST + " ")));
    }
}
