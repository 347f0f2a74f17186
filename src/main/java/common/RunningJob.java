/*
 * Binds the guest JobService named by the JobProxyInfo, starts the job once connected, and relays
 * every IJobCallback call from the guest to the host callback with the job id replaced by the host
 * id; the guest's own jobId arguments are ignored. The job ends through finish, which runs when
 * the start fails, when the guest acknowledges a non-ongoing start, acknowledges a stop or reports
 * the job finished, or when a stop comes with no connection. The lock guards bound and jobService,
 * which binder callbacks can reach from other threads.
 */
package common;

import android.app.Notification;
import android.app.job.IJobCallback;
import android.app.job.IJobService;
import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import core.AppEnv;
import core.Logger;
import o.JobProxyInfo;

/**
 * A guest job that the host's ProxyJobService runs: binds the guest's JobService, starts the job
 * there, and passes the guest's callbacks on to the system under the host job id.
 */
public class RunningJob extends IJobCallback.Stub implements ServiceConnection {
    private final JobProxyInfo request;
    private final JobRemovalListener listener;
    /**
     * Not final: setHostRunningCallback can swap it, and every relayed call reads the current
     * value.
     */
    private IJobCallback hostCallback;
    private JobParameters params;
    private IJobService jobService;
    private boolean bound;

    public RunningJob(JobParameters params, JobProxyInfo request, IJobCallback hostCallback, JobRemovalListener listener) {
        this.params = params;
        this.request = request;
        this.hostCallback = hostCallback;
        this.listener = listener;
    }

    public IBinder getBinder() {
        return asBinder();
    }

    public void setHostRunningCallback(IJobCallback callback) {
        hostCallback = callback;
    }

    public void setParams(JobParameters params) {
        this.params = params;
    }

    /**
     * The result is kept so that finish unbinds only a connection that was made; false means the
     * guest service could not be bound and onServiceConnected will not run.
     */
    public synchronized boolean bindJobService() {
        Intent intent = new Intent().setComponent(request.getService());
        bound = AppEnv.getContext().bindService(intent, this, Context.BIND_AUTO_CREATE);
        return bound;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        IJobService service = IJobService.Stub.asInterface(binder);
        // The connection is published under the lock before startJob, so a stopJob arriving
        // meanwhile can reach the service.
        synchronized (this) {
            jobService = service;
        }
        try {
            service.startJob(params);
        } catch (RemoteException e) {
            Logger.error("start job " + request + " failed", e);
            // A failed start still ends the job: the service is unbound and the listener is told.
            finish();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (this) {
            jobService = null;
        }
    }

    /** Asks the guest's service to stop the job; without a connection the job just ends. */
    public void stopJob() throws RemoteException {
        IJobService service;
        // Read under the lock but called outside it, so the remote stopJob never runs while the
        // lock is held.
        synchronized (this) {
            service = jobService;
        }
        if (service != null) {
            service.stopJob(params);
        } else {
            finish();
        }
    }

    private void finish() {
        synchronized (this) {
            // Clearing bound here means only the first finish after a bind unbinds; the listener
            // call below runs outside the lock on every finish.
            if (bound) {
                bound = false;
                jobService = null;
                AppEnv.getContext().unbindService(this);
            }
        }
        listener.onJobRemoved(request.getHostId());
    }

    @Override
    public void acknowledgeStartMessage(int jobId, boolean ongoing) throws RemoteException {
        // With ongoing true the job keeps running until jobFinished or a stop acknowledgement;
        // false means the work is already done, so the job ends at once.
        hostCallback.acknowledgeStartMessage(request.getHostId(), ongoing);
        if (!ongoing) {
            finish();
        }
    }

    @Override
    public void acknowledgeStopMessage(int jobId, boolean reschedule) throws RemoteException {
        // The stop is final on this side; reschedule is only passed on, so the system decides
        // whether the job comes back.
        hostCallback.acknowledgeStopMessage(request.getHostId(), reschedule);
        finish();
    }

    @Override
    public void jobFinished(int jobId, boolean reschedule) throws RemoteException {
        hostCallback.jobFinished(request.getHostId(), reschedule);
        finish();
    }

    @Override
    public JobWorkItem dequeueWork(int jobId) throws RemoteException {
        // The guest dequeues from the work queue that the system holds for the host job id.
        return hostCallback.dequeueWork(request.getHostId());
    }

    @Override
    public boolean completeWork(int jobId, int workId) throws RemoteException {
        return hostCallback.completeWork(request.getHostId(), workId);
    }

    @Override
    public void acknowledgeGetTransferredDownloadBytesMessage(int jobId, int workId, long bytes) throws RemoteException {
        hostCallback.acknowledgeGetTransferredDownloadBytesMessage(request.getHostId(), workId, bytes);
    }

    @Override
    public void acknowledgeGetTransferredUploadBytesMessage(int jobId, int workId, long bytes) throws RemoteException {
        hostCallback.acknowledgeGetTransferredUploadBytesMessage(request.getHostId(), workId, bytes);
    }

    @Override
    public void updateEstimatedNetworkBytes(int jobId, JobWorkItem item, long downloadBytes, long uploadBytes) throws RemoteException {
        hostCallback.updateEstimatedNetworkBytes(request.getHostId(), item, downloadBytes, uploadBytes);
    }

    @Override
    public void updateTransferredNetworkBytes(int jobId, JobWorkItem item, long downloadBytes, long uploadBytes) throws RemoteException {
        hostCallback.updateTransferredNetworkBytes(request.getHostId(), item, downloadBytes, uploadBytes);
    }

    @Override
    public void setNotification(int jobId, int notificationId, Notification notification, int policy) throws RemoteException {
        hostCallback.setNotification(request.getHostId(), notificationId, notification, policy);
    }
}
