/*
 * Passes scheduling, enqueuing, cancelling and pending-job queries straight to the system
 * JobScheduler of the engine's context and returns its answers unchanged.
 */
package core;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Context;

import java.util.List;

/** The host app's own JobScheduler, which runs the guests' jobs as proxy jobs of the host. */
public class HostJobScheduler {
    private final JobScheduler scheduler;

    private HostJobScheduler(JobScheduler scheduler) {
        this.scheduler = scheduler;
    }

    public static HostJobScheduler getInstance() {
        // Builds a new wrapper on each call around the service looked up from AppEnv's context;
        // nothing is cached.
        return new HostJobScheduler((JobScheduler) AppEnv.getContext().getSystemService(Context.JOB_SCHEDULER_SERVICE));
    }

    public int schedule(JobInfo job) {
        return scheduler.schedule(job);
    }

    public int enqueue(JobInfo job, JobWorkItem work) {
        return scheduler.enqueue(job, work);
    }

    public void cancel(int jobId) {
        scheduler.cancel(jobId);
    }

    public List<JobInfo> getAllPendingJobs() {
        return scheduler.getAllPendingJobs();
    }

    public JobInfo getPendingJob(int jobId) {
        // Null when no pending job has that id.
        return scheduler.getPendingJob(jobId);
    }
}
