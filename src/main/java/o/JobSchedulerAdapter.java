package o;

import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.pm.ParceledListSlice;
import android.os.IBinder;
import android.os.IInterface;
import java.util.ArrayList;
import java.util.List;

/**
 * Client for the "jobscheduler_v2" service. Every call passes the caller's uid, and failures are
 * logged and turned into 0, null or an empty list.
 */
public class JobSchedulerAdapter extends BinderServiceClient
{
    private static JobSchedulerAdapter instance;
    
    private JobSchedulerAdapter() {
        super("jobscheduler_v2");
    }
    
    /**
     * Before CoreRuntime has initialised there is no virtual client, so the host uid is used.
     */
    private int callingUid() {
        int virtualClientUid;
        if (CoreRuntime.getInst().hasInit()) {
            virtualClientUid = CoreRuntime.getInst().getVirtualClientUid();
        }
        else {
            virtualClientUid = HostEnv.getUid();
        }
        return virtualClientUid;
    }
    
    public static JobSchedulerAdapter get() {
        // Created lazily under the class lock, so at most one instance exists.
        synchronized (JobSchedulerAdapter.class) {
            if (JobSchedulerAdapter.instance == null) {
                JobSchedulerAdapter.instance = new JobSchedulerAdapter();
            }
            return JobSchedulerAdapter.instance;
        }
    }
    
    public void cancel(final int n) {
        try {
            ((IJobSchedulerService)this.getInterface()).cancel(this.callingUid(), n);
        }
        catch (Exception ex) {
            ErrorLog.log(ex);
        }
    }
    
    public void cancelAll() {
        try {
            ((IJobSchedulerService)this.getInterface()).cancelAll(this.callingUid());
        }
        catch (Exception ex) {
            ErrorLog.log(ex);
        }
    }
    
    public int enqueue(final JobInfo jobInfo, final JobWorkItem jobWorkItem) {
        try {
            return ((IJobSchedulerService)this.getInterface()).enqueue(this.callingUid(), jobInfo, jobWorkItem);
        }
        catch (Exception ex) {
            ErrorLog.log(ex);
            // 0 equals JobScheduler.RESULT_FAILURE, so callers see an ordinary scheduling failure.
            return 0;
        }
    }
    
    public List<JobInfo> getAllPendingJobs() {
        try {
            final ParceledListSlice allPendingJobs = ((IJobSchedulerService)this.getInterface()).getAllPendingJobs(this.callingUid());
            if (allPendingJobs != null) {
                return allPendingJobs.getList();
            }
        }
        catch (Throwable t) {
            // Throwable rather than Exception, so errors from getList also end in the empty list.
            ErrorLog.log(t);
        }
        // A null slice or any failure yields a new, modifiable empty list, never null.
        return new ArrayList<JobInfo>();
    }
    
    public JobInfo getPendingJob(final int n) {
        try {
            return ((IJobSchedulerService)this.getInterface()).getPendingJob(this.callingUid(), n);
        }
        catch (Exception ex) {
            ErrorLog.log(ex);
            return null;
        }
    }
    
    public IJobSchedulerService getService(final IBinder binder) {
        return IJobSchedulerService.Stub.asInterface(binder);
    }
    
    @Override
    public IInterface asInterface(final IBinder binder) {
        // Binder conversion is shared with getService.
        return this.getService(binder);
    }
    
    public int schedule(final JobInfo jobInfo) {
        try {
            return ((IJobSchedulerService)this.getInterface()).schedule(this.callingUid(), jobInfo);
        }
        catch (Exception ex) {
            ErrorLog.log(ex);
            return 0;
        }
    }
}
