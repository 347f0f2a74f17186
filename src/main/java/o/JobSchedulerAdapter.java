/*
 * Client for the "jobscheduler_v2" service that forwards job scheduling, enqueueing, cancelling
 * and pending-job queries. Each call gets the IJobScheduler proxy from ServiceClient.getService()
 * and passes the caller's uid first. Failures are logged and turned into a default value instead
 * of being thrown. One shared instance is created lazily through get().
 */
package o;

import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.pm.ParceledListSlice;
import android.os.IBinder;
import android.os.IInterface;
import java.util.ArrayList;
import java.util.List;

import internal.VirtualRuntime;
import service.IJobScheduler;

public class JobSchedulerAdapter extends core.ServiceClient
{
    /**
     * Created on first use inside get() and guarded by the class lock.
     */
    private static JobSchedulerAdapter instance;
    
    private JobSchedulerAdapter() {
        super("jobscheduler_v2");
    }
    
    /**
     * Once VirtualRuntime has been initialised, the virtual client uid is used; before that, the
     * host app's uid is used. This lets calls made during startup still carry a uid.
     */
    private int callingUid() {
        int virtualClientUid;
        if (VirtualRuntime.getInst().hasInit()) {
            virtualClientUid = VirtualRuntime.getInst().getVirtualClientUid();
        }
        else {
            virtualClientUid = HostEnv.getHostUid();
        }
        return virtualClientUid;
    }
    
    /**
     * The class-level lock ensures that concurrent first calls create only one adapter.
     */
    public static JobSchedulerAdapter get() {
        synchronized (JobSchedulerAdapter.class) {
            if (JobSchedulerAdapter.instance == null) {
                JobSchedulerAdapter.instance = new JobSchedulerAdapter();
            }
            return JobSchedulerAdapter.instance;
        }
    }
    
    /**
     * Cancels job id n for the calling uid. A remote or lookup failure is logged and otherwise
     * ignored.
     */
    public void cancel(final int n) {
        try {
            ((IJobScheduler)this.getService()).cancel(this.callingUid(), n);
        }
        catch (Exception ex) {
            ErrorLog.log(ex);
        }
    }
    
    public void cancelAll() {
        try {
            ((IJobScheduler)this.getService()).cancelAll(this.callingUid());
        }
        catch (Exception ex) {
            ErrorLog.log(ex);
        }
    }
    
    /**
     * Returns the service's result, or 0 if the call throws.
     */
    public int enqueue(final JobInfo jobInfo, final JobWorkItem jobWorkItem) {
        try {
            return ((IJobScheduler)this.getService()).enqueue(this.callingUid(), jobInfo, jobWorkItem);
        }
        catch (Exception ex) {
            ErrorLog.log(ex);
            return 0;
        }
    }
    
    /**
     * Unpacks the ParceledListSlice returned by the service. If the service returns null or
     * anything throws, including an Error, an empty mutable list is returned, so callers never
     * receive null.
     */
    public List<JobInfo> getAllPendingJobs() {
        try {
            final ParceledListSlice allPendingJobs = ((IJobScheduler)this.getService()).getAllPendingJobs(this.callingUid());
            if (allPendingJobs != null) {
                return allPendingJobs.getList();
            }
        }
        catch (Throwable t) {
            ErrorLog.log(t);
        }
        return new ArrayList<JobInfo>();
    }
    
    /**
     * Returns null both when the service has no such job and when the call fails.
     */
    public JobInfo getPendingJob(final int n) {
        try {
            return ((IJobScheduler)this.getService()).getPendingJob(this.callingUid(), n);
        }
        catch (Exception ex) {
            ErrorLog.log(ex);
            return null;
        }
    }
    
    /**
     * Converts a raw binder into the typed proxy. asInterface below delegates here, which is how
     * ServiceClient gets the interface it returns from getService().
     */
    public IJobScheduler getService(final IBinder binder) {
        return IJobScheduler.Stub.asInterface(binder);
    }
    
    @Override
    public IInterface asInterface(final IBinder binder) {
        return this.getService(binder);
    }
    
    /**
     * Like enqueue, a failure is logged and reported as 0.
     */
    public int schedule(final JobInfo jobInfo) {
        try {
            return ((IJobScheduler)this.getService()).schedule(this.callingUid(), jobInfo);
        }
        catch (Exception ex) {
            ErrorLog.log(ex);
            return 0;
        }
    }
}
