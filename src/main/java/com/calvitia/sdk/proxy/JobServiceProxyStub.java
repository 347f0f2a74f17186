/*
 * Exposes an Android job service whose binder forwards each job callback to static helpers of
 * JobWorkServiceProxyStub, passing this service as the context. The system binds through onBind,
 * which returns the binder of the anonymous IJobService stub. Start and stop calls go through
 * asBinder and onTransact, while the network and transfer-byte callbacks go to the object returned
 * by engine. Two pairs of static counters advance on the counter-stepping calls, each staying in
 * 0..127 through modulo 128, and their parity chooses between branches.
 */
package com.calvitia.sdk.proxy;

import android.app.Service;
import android.app.job.IJobService;
import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

public class JobServiceProxyStub extends Service {
    /**
     * Shared by onCreate and onBind; being static, the values carry across instances of this
     * service in the same process.
     */
    private static int stateOne;
    private static int stateTwo = 1;

    // Counters used by the binder stub below
    private static int stubStateOne;
    private static int stubStateTwo = 1;

    /**
     * Held in a field so every onBind call returns the binder of this same stub object.
     */
    private final IJobService stub = new IJobService.Stub() {
        @Override
        public void startJob(JobParameters param) {
            boolean z = true;
            // stubStateOne is written only by stopJob, so startJob reads the value the last stop
            // left; with both counters at their initial values, the first start gives 25, which is
            // odd, so z stays true.
            int i = stubStateOne + 25;
            stubStateTwo = i % 128;
            if (i % 2 == 0) {
                z = false;
            }
            if (z) {
                JobWorkServiceProxyStub.asBinder(JobServiceProxyStub.this, param);
            } else {
                JobWorkServiceProxyStub.asBinder(JobServiceProxyStub.this, param);
                // Throws ArithmeticException on this path
                int unused = 48 / 0;
            }
        }

        @Override
        public void stopJob(JobParameters param) {
            boolean z;
            // Reads the counter that startJob writes, mirroring the start path with the two
            // counters swapped.
            int i = stubStateTwo + 53;
            stubStateOne = i % 128;
            if (i % 2 != 0) {
                z = false;
            } else {
                z = true;
            }
            if (z) {
                JobWorkServiceProxyStub.onTransact(JobServiceProxyStub.this, param);
            } else {
                JobWorkServiceProxyStub.onTransact(JobServiceProxyStub.this, param);
                // Throws ArithmeticException on this path
                int unused = 34 / 0;
            }
        }

        @Override
        public void getTransferredDownloadBytes(JobParameters param, JobWorkItem item) throws RemoteException {
            // These three callbacks skip the counter step and pass any RemoteException from the
            // engine object back to the binder caller.
            JobWorkServiceProxyStub.engine(JobServiceProxyStub.this).getTransferredDownloadBytes(param, item);
        }

        @Override
        public void onNetworkChanged(JobParameters param) throws RemoteException {
            JobWorkServiceProxyStub.engine(JobServiceProxyStub.this).onNetworkChanged(param);
        }

        @Override
        public void getTransferredUploadBytes(JobParameters param, JobWorkItem item) throws RemoteException {
            JobWorkServiceProxyStub.engine(JobServiceProxyStub.this).getTransferredUploadBytes(param, item);
        }
    };

    @Override // android.app.Service
    public void onCreate() {
        int i = stateTwo + 61;
        stateOne = i % 128;
        int marker = i % 2 != 0 ? 67 : 2;
        // super.onCreate runs before any of the counter checks below.
        super.onCreate();
        if (marker == 67) {
            // Throws NullPointerException on this path
            Object[] none = null;
            int length = none.length;
        }
        int i2 = stateOne + 3;
        stateTwo = i2 % 128;
        if (i2 % 2 == 0) {
            // Throws NullPointerException on this path
            Object[] none = null;
            int length = none.length;
        }
    }

    @Override // android.app.Service
    public IBinder onBind(Intent intent) {
        int i = stateTwo + 71;
        stateOne = i % 128;
        IBinder iBinder;
        boolean z = i % 2 != 0;
        if (!z) {
            iBinder = this.stub.asBinder();
        } else {
            iBinder = this.stub.asBinder();
            // Throws NullPointerException on this path
            Object[] none = null;
            int length = none.length;
        }
        // stateTwo is updated after the binder is chosen, so the next onBind starts from a new
        // value.
        stateTwo = (stateOne + 95) % 128;
        return iBinder;
    }
}
