/*
 * Binds to the job service whose component comes from jobIdMapper.onTransact(), sends it startJob
 * or stopJob with params, and relays the service's IJobCallback messages to the stored callback.
 * Each relayed message swaps the service's jobId for jobIdMapper.asInterface(). Control runs from
 * bindJobService to onServiceConnected, which starts the job unless stopJob ran first, and then to
 * the service's acknowledge, dequeueWork, completeWork and jobFinished calls. The stopping and
 * unbound flags are guarded by synchronized(this), so unbinding and release happen once.
 */
package o;

import android.app.Notification;
import android.app.job.IJobCallback;
import android.app.job.IJobService;
import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

public class JobServiceContext extends IJobCallback.Stub implements ServiceConnection {
    private final PluralsRes jobIdMapper;
    private boolean running;
    private JobParameters params;
    /**
     * Set once by stopJob under the lock; handleConnected reads it so that a stop requested before
     * the connection arrives ends in callbackEmpty instead of a start.
     */
    private boolean stopping;
    /**
     * Several paths reach unbindJobService (jobFinished, dequeueWork, stopJob and the cleanup
     * methods), and this flag keeps unbindService and release from running twice.
     */
    private boolean unbound;
    /**
     * Null until onServiceConnected and again after onServiceDisconnected; startJob and stopJob
     * both check it.
     */
    private IJobService jobService;
    private IJobCallback callback;
    private final RequiresFeature feature;

    public JobServiceContext(JobParameters params, PluralsRes jobIdMapper, IJobCallback callback, RequiresFeature requiresFeature) {
        this.unbound = false;
        this.stopping = false;
        this.params = params;
        this.jobIdMapper = jobIdMapper;
        this.callback = callback;
        this.feature = requiresFeature;
    }

    public void setParams(JobParameters params) {
        this.params = params;
    }

    public void setHostRunningCallback(IJobCallback iJobCallback) {
        this.callback = iJobCallback;
    }

    private void handleConnected() {
        if (!this.stopping && this.jobService != null) {
            sendStartJob();
            return;
        }
        // Stopped before the service connected, or no service: report an empty run.
        callbackEmpty();
    }

    /**
     * Does nothing before the service connects; after that it resends the current params, for
     * example ones replaced through setParams.
     */
    public void startJob() {
        if (this.jobService == null) {
            return;
        }
        sendStartJob();
    }

    private void sendStartJob() {
        // If the service throws, the host is told the job finished without reschedule and the
        // service is unbound, so the host is not left waiting.
        try {
            this.jobService.startJob(this.params);
        } catch (Exception e) {
            FileOutputStream.asBinder(e);
            handleJobFinishedCleanup();
        }
    }

    public void stopJob() {
        try {
            // The check and the set happen under one lock, so a second or concurrent call returns
            // at once.
            synchronized (this) {
                if (this.stopping) {
                    return;
                }
                this.stopping = true;
            }
            IJobService service = this.jobService;
            // With no service this calls release and returns before the unbind step, so unbound
            // stays false.
            if (service == null) {
                internal.EventReporter.report("JobService", "stop job service is null", null);
                release();
                return;
            }
            service.stopJob(this.params);
        } catch (Exception e) {
            FileOutputStream.asBinder(e);
        }
        // Reached after a successful stop and also after an exception, which is passed to
        // FileOutputStream.asBinder first.
        unbindJobService();
    }

    private void unbindJobService() {
        synchronized (this) {
            if (!this.unbound) {
                core.ActivityManagerClient.get().unbindService(AccessibilityNodeInfo.getDefaultImpl(), this);
                release();
                this.unbound = true;
            }
        }
    }

    private void release() {
        // Skipped when feature is null.
        if (this.feature != null) {
            this.feature.asBinder(this.jobIdMapper.asInterface());
        }
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        this.jobService = IJobService.Stub.asInterface(iBinder);
        handleConnected();
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        try {
            // Unbinds directly rather than through unbindJobService, so unbound and release are
            // left untouched; clearing jobService afterwards turns startJob into a no-op and sends
            // stopJob down its null branch.
            AccessibilityNodeInfo.getDefaultImpl().unbindService(this);
        } catch (Exception e) {
            FileOutputStream.asBinder(e);
        }
        this.jobService = null;
    }

    @Override
    public void acknowledgeStartMessage(int jobId, boolean ongoing) throws RemoteException {
        this.running = true;
        // The jobId from the service is ignored in favour of the host id.
        this.callback.acknowledgeStartMessage(this.jobIdMapper.asInterface(), ongoing);
    }

    @Override
    public void acknowledgeStopMessage(int jobId, boolean reschedule) throws RemoteException {
        this.running = false;
        this.callback.acknowledgeStopMessage(this.jobIdMapper.asInterface(), reschedule);
    }

    @Override
    public JobWorkItem dequeueWork(int jobId) throws RemoteException {
        try {
            JobWorkItem jobWorkItem = this.callback.dequeueWork(this.jobIdMapper.asInterface());
            if (jobWorkItem != null) {
                // A non-null item goes through WindowInsets.setDefaultImpl before being returned
                // to the service.
                return WindowInsets.setDefaultImpl(jobWorkItem);
            }
            // No more work queued: the job is done.
            this.running = false;
            unbindJobService();
        } catch (Exception e) {
            // On failure this stops the job, which also unbinds, and then returns null.
            FileOutputStream.onTransact(e);
            stopJob();
        }
        return null;
    }

    @Override
    public boolean completeWork(int jobId, int workId) throws RemoteException {
        // A false result is only reported; the service always receives true.
        if (!this.callback.completeWork(this.jobIdMapper.asInterface(), workId)) {
            internal.EventReporter.report("JobService", "completeWork return false", null);
        }
        return true;
    }

    @Override
    public void jobFinished(int jobId, boolean reschedule) throws RemoteException {
        this.running = false;
        try {
            this.callback.jobFinished(this.jobIdMapper.asInterface(), reschedule);
        } finally {
            // Unbinding happens even if the host callback throws; in that case the exception
            // propagates and the summary below is never built.
            unbindJobService();
        }
        StringBuilder sb = new StringBuilder();
        sb.append("JobServiceContext.jobFinished -> jobId = ");
        sb.append(jobId);
        sb.append(", hostJobId = ");
        sb.append(this.jobIdMapper.asInterface());
        sb.append(", reschedule = ");
        sb.append(reschedule);
        sb.append(", ");
        sb.append(this.jobIdMapper.onTransact());
        FileOutputStream.asBinder(sb.toString());
    }

    private void handleJobFinishedCleanup() {
        try {
            this.callback.jobFinished(this.jobIdMapper.asInterface(), false);
        } catch (Exception e) {
            FileOutputStream.onTransact(e);
        } finally {
            unbindJobService();
        }
    }

    /**
     * Acknowledging with ongoing false and then finishing without reschedule reports a run that
     * did no work; either failure still unbinds.
     */
    public void callbackEmpty() {
        try {
            this.callback.acknowledgeStartMessage(this.jobIdMapper.asInterface(), false);
            this.callback.jobFinished(this.jobIdMapper.asInterface(), false);
        } catch (Exception e) {
            FileOutputStream.onTransact(e);
        } finally {
            unbindJobService();
        }
    }

    public boolean bindJobService() {
        try {
            Intent intent = new Intent();
            ComponentName onTransact = this.jobIdMapper.onTransact();
            // Copies package and class names into a new ComponentName; any Throwable turns into a
            // false return instead of propagating.
            intent.setComponent(new ComponentName(onTransact.getPackageName(), onTransact.getClassName()));
            return core.ActivityManagerClient.get().bindService(AccessibilityNodeInfo.getDefaultImpl(), intent, this, 5);
        } catch (Throwable th) {
            FileOutputStream.asBinder(th);
            return false;
        }
    }

    /**
     * These IJobCallback methods throw AbstractMethodError when called instead of forwarding to
     * callback.
     */
    public void acknowledgeGetTransferredDownloadBytesMessage(int p0, int p1, long p2) {
        throw new AbstractMethodError();
    }

    public void acknowledgeGetTransferredUploadBytesMessage(int p0, int p1, long p2) {
        throw new AbstractMethodError();
    }

    public void handleAbandonedJob(int p0) {
        throw new AbstractMethodError();
    }

    public void setNotification(int p0, int p1, Notification p2, int p3) {
        throw new AbstractMethodError();
    }

    public void updateEstimatedNetworkBytes(int p0, JobWorkItem p1, long p2, long p3) {
        throw new AbstractMethodError();
    }

    public void updateTransferredNetworkBytes(int p0, JobWorkItem p1, long p2, long p3) {
        throw new AbstractMethodError();
    }
}
