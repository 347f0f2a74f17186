package common;

import android.app.Notification;
import android.app.job.IJobCallback;
import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import android.os.IBinder;
import android.os.RemoteException;

import core.Logger;
import o.JobProxyInfo;

/**
 * A guest job that the host's ProxyJobService runs: o.JobServiceContext binds the guest's JobService,
 * starts the job there, and passes the guest's callbacks on to the system under the host job id.
 * The calls of newer releases that o.JobServiceContext leaves unanswered are passed on here the same way.
 */
public class RunningJob extends o.JobServiceContext {
    private final JobProxyInfo request;
    private IJobCallback hostCallback;

    public RunningJob(JobParameters params, JobProxyInfo request, IJobCallback hostCallback, JobRemovalListener listener) {
        super(params, request, hostCallback, listener);
        this.request = request;
        this.hostCallback = hostCallback;
    }

    public IBinder getBinder() {
        return asBinder();
    }

    @Override
    public void setHostRunningCallback(IJobCallback callback) {
        super.setHostRunningCallback(callback);
        hostCallback = callback;
    }

    @Override
    public void acknowledgeGetTransferredDownloadBytesMessage(int jobId, int workId, long bytes) {
        try {
            hostCallback.acknowledgeGetTransferredDownloadBytesMessage(request.getHostId(), workId, bytes);
        } catch (RemoteException e) {
            Logger.error(e);
        }
    }

    @Override
    public void acknowledgeGetTransferredUploadBytesMessage(int jobId, int workId, long bytes) {
        try {
            hostCallback.acknowledgeGetTransferredUploadBytesMessage(request.getHostId(), workId, bytes);
        } catch (RemoteException e) {
            Logger.error(e);
        }
    }

    @Override
    public void updateEstimatedNetworkBytes(int jobId, JobWorkItem item, long downloadBytes, long uploadBytes) {
        try {
            hostCallback.updateEstimatedNetworkBytes(request.getHostId(), item, downloadBytes, uploadBytes);
        } catch (RemoteException e) {
            Logger.error(e);
        }
    }

    @Override
    public void updateTransferredNetworkBytes(int jobId, JobWorkItem item, long downloadBytes, long uploadBytes) {
        try {
            hostCallback.updateTransferredNetworkBytes(request.getHostId(), item, downloadBytes, uploadBytes);
        } catch (RemoteException e) {
            Logger.error(e);
        }
    }

    @Override
    public void setNotification(int jobId, int notificationId, Notification notification, int policy) {
        try {
            hostCallback.setNotification(request.getHostId(), notificationId, notification, policy);
        } catch (RemoteException e) {
            Logger.error(e);
        }
    }
}
