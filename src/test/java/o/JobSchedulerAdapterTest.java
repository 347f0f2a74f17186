/*
 * Checks that jobs scheduled through JobSchedulerAdapter.get() reach the job service the engine's
 * start registers. A job with id 7 is accepted and then found pending with the guest's Sync
 * service, while id 99, never scheduled, gives null.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The guest-side job client reaches the job service that the engine's start registers. */
@RunWith(RobolectricTestRunner.class)
public class JobSchedulerAdapterTest {
    private static final ComponentName GUEST_SERVICE =
            new ComponentName("com.google.android.apps.youtube.music", "com.google.android.apps.youtube.music.Sync");

    @Test
    public void scheduledJobIsPendingAndUnknownIdIsNot() {
        JobSchedulerAdapter jobs = JobSchedulerAdapter.get();
        // The framework refuses to build a job without a constraint; the 1000 ms minimum latency
        // is that constraint.
        JobInfo job = new JobInfo.Builder(7, GUEST_SERVICE).setMinimumLatency(1000).build();
        assertEquals(JobScheduler.RESULT_SUCCESS, jobs.schedule(job));
        assertEquals(GUEST_SERVICE, jobs.getPendingJob(7).getService());
        assertNull(jobs.getPendingJob(99));
    }
}
