/*
 * Runs virtual jobs inside a host JobService: each system start is turned into a RunningJob that
 * takes over the job's callback binder, and each stop tears that RunningJob down. onStartJob
 * parses the request and hands the real work to runStartJob on a private HandlerThread, and
 * onStopJob queues stopJobInternal on that same thread, so starts and stops run one at a time in
 * arrival order. Running jobs are kept in a static SparseArray keyed by the host job id, guarded
 * by synchronizing on that array, and shared by every instance of the service.
 */
package com.calvitia.sdk.server.virtualservice.job;

import android.app.job.IJobCallback;
import android.app.job.JobParameters;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.SparseArray;

import common.JobCompat;
import common.JobParamsFields;
import common.JobParamsFormatter;
import common.JobRemovalListener;
import common.RunningJob;
import core.JobSchedulerProxy;
import core.Logger;
import o.JobProxyInfo;

/**
 * 宿主侧真实 JobService。
 */
public class ProxyJobService extends android.app.job.JobService {
    /**
     * 保存正在运行的虚拟 Job
     */
    private static final SparseArray<RunningJob> runningJobs = new SparseArray<>();
    /**
     * Created in onCreate and cleared in onDestroy; the start and stop work is posted to its
     * background looper.
     */
    private Handler handler;

    @Override
    public void onCreate() {
        super.onCreate();
        JobCompat.initialize();
        HandlerThread thread = new HandlerThread("ProxyJobService");
        thread.start();
        // The looper must be running before any job arrives, because onStartJob posts to this
        // handler right away.
        handler = new Handler(thread.getLooper());
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        return startJobInternal(jobParameters);
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        return scheduleStop(jobParameters);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // quitSafely lets messages that are already due finish before the thread stops.
            handler.getLooper().quitSafely();
            handler = null;
        }
    }

    private boolean startJobInternal(JobParameters jobParameters) {
        try {
            Logger.debug("JobSchedulerService startJobInternal [" + this + "] " + JobParamsFormatter.describe(jobParameters));
            int jobId = jobParameters.getJobId();
            JobProxyInfo jobRequest = JobProxyInfo.fromParameters(jobParameters);
            JobProxyInfo.clearExtras(jobParameters);
            if (jobRequest != null) {
                // Returning true tells the scheduler the job keeps working on another thread, so
                // the RunningJob must report its end later.
                handler.post(() -> runStartJob(jobId, jobParameters, jobRequest));
                return true;
            }
            Logger.info("JobSchedulerService startJobInternal: no job for id " + jobId);
        } catch (Exception e) {
            Logger.debug(e);
            // On failure the job is ended at once with no reschedule, and the method then returns
            // false.
            jobFinished(jobParameters, false);
        }
        return false;
    }

    private void runStartJob(int jobId, JobParameters jobParameters, JobProxyInfo jobRequest) {
        RunningJob runningJob;
        synchronized (runningJobs) {
            runningJob = runningJobs.get(jobId);
            //原来的 Job 如果存在，移除
            runningJobs.remove(jobId);
        }
        if (runningJob != null) {
            try {
                runningJob.stopJob();
            } catch (Throwable e) {
                Logger.error(e);
            }
        }
        runningJob = createRunningJob(jobParameters, jobRequest);
        synchronized (runningJobs) {
            //将新的 Job 放进管理容器中
            runningJobs.put(jobId, runningJob);
        }
        //尝试绑定，如果绑定不上咱们就把这个 Job 移除掉
        if (!runningJob.bindJobService()) {
            try {
                runningJob.acknowledgeStartMessage(jobId, false);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            //把这个 Job 取消
            JobSchedulerProxy.getDefault().cancel(jobRequest.getUid(), jobRequest.getId());
        }

    }

    private RunningJob createRunningJob(JobParameters jobParameters, JobProxyInfo jobRequest) {
        //拿到 Job 的回调添加到 RunningJob 内部
        IBinder binder = JobParamsFields.callback.get(jobParameters);
        // Reads the host callback before it is overwritten below, so the RunningJob can still
        // report to the system.
        IJobCallback callback = IJobCallback.Stub.asInterface(binder);
        //重置一下 Job 的ID
        JobParamsFields.jobId.set(jobParameters, jobRequest.getId());
        //构建一个新的管理 Job 的类
        RunningJob runningJob = new RunningJob(jobParameters, jobRequest, callback, new JobRemovalListener() {
            @Override
            public void onJobRemoved(int jobId) {
                synchronized (runningJobs) {
                    //将这个 Job 从管理他的容器内移除掉
                    runningJobs.remove(jobId);
                }
            }
        });
        //将 RunningJob 内部的 binder 设置到 JobParams 内
        JobParamsFields.callback.set(jobParameters, runningJob.getBinder());
        return runningJob;
    }

    private void attachJob(RunningJob runningJob, JobParameters jobParameters, JobProxyInfo jobRequest) {
        IBinder binder = JobParamsFields.callback.get(jobParameters);
        IJobCallback callback = IJobCallback.Stub.asInterface(binder);
        runningJob.setHostRunningCallback(callback);
        JobParamsFields.jobId.set(jobParameters, jobRequest.getId());
        JobParamsFields.callback.set(jobParameters, runningJob.getBinder());
        runningJob.setParams(jobParameters);
    }

    private boolean scheduleStop(JobParameters jobParameters) {
        if (handler != null) {
            handler.post(() -> stopJobInternal(jobParameters));
        }
        // Returns true even when the handler is already gone, which asks the scheduler to
        // reschedule the job.
        return true;
    }

    private void stopJobInternal(JobParameters jobParameters) {
        Logger.debug("JobSchedulerService stopJobInternal [" + this + "] "+ JobParamsFormatter.describe(jobParameters));
        try {
            int jobId = jobParameters.getJobId();
            JobProxyInfo.clearExtras(jobParameters);
            RunningJob runningJob;
            synchronized (runningJobs) {
                runningJob = runningJobs.get(jobId);
                // The entry is removed while the lock is held, so a later start with the same id
                // cannot stop this job a second time.
                runningJobs.remove(jobId);
            }
            if (runningJob != null) {
                runningJob.stopJob();
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

}
