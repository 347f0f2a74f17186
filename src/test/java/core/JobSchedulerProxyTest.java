package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.IJobCallback;
import android.app.job.IJobService;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Binder;
import android.os.IInterface;
import android.os.Looper;
import android.os.PersistableBundle;

import com.calvitia.sdk.server.virtualservice.job.ProxyJobService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import common.JobParamsFields;

/** A guest's job goes to the host's JobScheduler as a proxy job and runs through ProxyJobService. */
@RunWith(RobolectricTestRunner.class)
public class JobSchedulerProxyTest {
    private static final int UID = 10001;
    private static final ComponentName GUEST_SERVICE =
            new ComponentName("com.google.android.apps.youtube.music", "com.google.android.apps.youtube.music.Sync");

    private final List<String> calls = new ArrayList<>();

    /** A local binder whose interface records each call by name (and answers startJob by finishing the job). */
    private Binder binder(Class<? extends IInterface> type, String descriptor) {
        Binder binder = new Binder();
        IInterface local = (IInterface) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().equals("asBinder")) {
                return binder;
            }
            calls.add(method.getName() + (args != null && args[0] instanceof Integer ? " " + args[0] : ""));
            if (method.getName().equals("startJob")) {
                JobParameters params = (JobParameters) args[0];
                IJobCallback.Stub.asInterface(JobParamsFields.callback.get(params)).jobFinished(params.getJobId(), false);
            }
            return null;
        });
        binder.attachInterface(local, descriptor);
        return binder;
    }

    @Test
    public void scheduledJobIsStoredAsProxyJobAndRunByProxyJobService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JobSchedulerProxy service = JobSchedulerProxy.getDefault();
        JobInfo job = new JobInfo.Builder(5, GUEST_SERVICE).setMinimumLatency(1000).build();
        assertEquals(JobScheduler.RESULT_SUCCESS, service.schedule(UID, job));

        JobScheduler host = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        assertEquals(1, host.getAllPendingJobs().size());
        JobInfo stored = host.getAllPendingJobs().get(0);
        assertEquals(ProxyJobService.class.getName(), stored.getService().getClassName());
        JobInfo original = service.getPendingJob(UID, 5);
        assertEquals(5, original.getId());
        assertEquals(GUEST_SERVICE, original.getService());

        shadowOf(app).setComponentNameAndServiceForBindService(GUEST_SERVICE,
                binder(IJobService.class, "android.app.job.IJobService"));
        // Robolectric calls onServiceDisconnected on every unbind, which Android does not; the job's
        // connection unbinds again there, so here an unbind throws (and is logged) instead.
        shadowOf(app).setUnbindServiceShouldThrowIllegalArgument(true);
        JobParameters params = new JobParameters(binder(IJobCallback.class, "android.app.job.IJobCallback"), null,
                stored.getId(), stored.getExtras(), null, null, 0, false, false, false, null, null, null);
        ProxyJobService proxy = Robolectric.buildService(ProxyJobService.class).create().get();
        assertTrue(proxy.onStartJob(params));
        for (int i = 0; i < 200 && !calls.contains("jobFinished " + stored.getId()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of("startJob", "jobFinished " + stored.getId()), calls);
    }

    @Test
    public void jobWhoseServiceCantBeBoundIsAcknowledgedAndCancelled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JobSchedulerProxy service = JobSchedulerProxy.getDefault();
        service.schedule(UID, new JobInfo.Builder(5, GUEST_SERVICE).setMinimumLatency(1000).build());
        JobScheduler host = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        JobInfo stored = host.getAllPendingJobs().get(0);

        shadowOf(app).declareComponentUnbindable(GUEST_SERVICE);
        // A copy of the extras: the service clears those of its parameters, which would empty the stored job.
        JobParameters params = new JobParameters(binder(IJobCallback.class, "android.app.job.IJobCallback"), null,
                stored.getId(), new PersistableBundle(stored.getExtras()), null, null, 0, false, false, false, null, null, null);
        ProxyJobService proxy = Robolectric.buildService(ProxyJobService.class).create().get();
        assertNotNull(service.getPendingJob(UID, 5));
        assertTrue(proxy.onStartJob(params));
        for (int i = 0; i < 200 && service.getPendingJob(UID, 5) != null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of("acknowledgeStartMessage " + stored.getId()), calls);
        assertNull(service.getPendingJob(UID, 5));
    }

    @Test
    public void cancellingAnUnknownJobIdLeavesTheOthers() throws Exception {
        JobSchedulerProxy service = JobSchedulerProxy.getDefault();
        service.schedule(UID, new JobInfo.Builder(5, GUEST_SERVICE).setMinimumLatency(1000).build());
        service.cancel(UID, 99);
        assertNull(service.getPendingJob(UID, 99));
        assertNotNull(service.getPendingJob(UID, 5));
        service.cancel(UID, 5);
        assertNull(service.getPendingJob(UID, 5));
    }
}
