/*
 * A client wrapper for the service named "jobscheduler", reached through the parent class. Every
 * call passes the virtual client's uid from Spanned.getInst(). getInstance lazily creates one
 * shared instance under a class lock. Each method casts getDefaultImpl() to NavigationRes. On any
 * exception it passes the exception to FileOutputStream.asBinder and returns a fallback: 0 from
 * schedule, -1 from enqueue, null from the two queries, and nothing from cancel and cancelAll.
 */
package o;

import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.os.IBinder;
import android.os.IInterface;

import java.util.List;

@Deprecated
public class WifiDeviceFilter extends OnContextClickListener {
    private static WifiDeviceFilter instance;

    @Override // o.OnContextClickListener
    public IInterface onTransact(IBinder binder) {
        return toInterface(binder);
    }

    public static WifiDeviceFilter getInstance() {
        WifiDeviceFilter wifiDeviceFilter;
        // Creation and the read both happen under the class monitor, so concurrent first calls get
        // the same instance.
        synchronized (WifiDeviceFilter.class) {
            if (instance == null) {
                instance = new WifiDeviceFilter();
            }
            wifiDeviceFilter = instance;
        }
        return wifiDeviceFilter;
    }

    private WifiDeviceFilter() {
        super("jobscheduler");
    }

    /**
     * onTransact uses this to turn the service binder into the NavigationRes interface.
     */
    public NavigationRes toInterface(IBinder binder) {
        return NavigationRes.Activity.asInterface(binder);
    }

    public int schedule(JobInfo jobInfo) {
        try {
            return ((NavigationRes) getDefaultImpl()).schedule(Spanned.getInst().getVirtualClientUid(), jobInfo);
        } catch (Exception e) {
            // A failed call reports 0 here, so callers cannot tell it apart from a scheduler
            // result of 0.
            FileOutputStream.asBinder(e);
            return 0;
        }
    }

    public void cancel(int jobId) {
        try {
            ((NavigationRes) getDefaultImpl()).cancel(Spanned.getInst().getVirtualClientUid(), jobId);
        } catch (Exception e) {
            FileOutputStream.asBinder(e);
        }
    }

    public void cancelAll() {
        try {
            ((NavigationRes) getDefaultImpl()).cancelAll(Spanned.getInst().getVirtualClientUid());
        } catch (Exception e) {
            FileOutputStream.asBinder(e);
        }
    }

    public List<JobInfo> getAllPendingJobs() {
        try {
            return ((NavigationRes) getDefaultImpl()).getAllPendingJobs(Spanned.getInst().getVirtualClientUid());
        } catch (Exception e) {
            FileOutputStream.asBinder(e);
            return null;
        }
    }

    public JobInfo getPendingJob(int jobId) {
        try {
            return ((NavigationRes) getDefaultImpl()).getPendingJob(Spanned.getInst().getVirtualClientUid(), jobId);
        } catch (Exception e) {
            FileOutputStream.asBinder(e);
            return null;
        }
    }

    public int enqueue(JobInfo jobInfo, JobWorkItem jobWorkItem) {
        try {
            // The platform JobWorkItem is wrapped in the virtual service's own JobWorkItem class
            // before being sent.
            return ((NavigationRes) getDefaultImpl()).enqueue(Spanned.getInst().getVirtualClientUid(), jobInfo, new com.calvitia.sdk.server.virtualservice.job.JobWorkItem(jobWorkItem));
        } catch (Exception e) {
            FileOutputStream.asBinder(e);
            // -1 is the fallback when the enqueue call throws.
            return -1;
        }
    }
}
