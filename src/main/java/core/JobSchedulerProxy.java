/*
 * Implements the job scheduler binder interface as one shared instance that forwards each request
 * to HostJobScheduler. schedule and enqueue wrap the caller's JobInfo with its uid through
 * JobProxyInfo.wrap before the host sees it. cancel and getPendingJob turn (uid, jobId) into a
 * host job id with JobProxyInfo.getProxyJobId. The listing calls go through
 * getAllPendingJobsForList, which filters the host's pending jobs by the owner uid recorded in
 * each job. Four static int counters are read and rewritten by every method without locking, and
 * their parity picks which of two equivalent-looking branches runs.
 */
package core;

import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.pm.ParceledListSlice;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import o.JobProxyInfo;
import service.IJobScheduler;

public class JobSchedulerProxy extends IJobScheduler.Stub {
    // Counters and mixed values that steer which branches the methods below take.
    private static int mixResult = 1;
    private static int mixState;
    private static JobSchedulerProxy sInstance;
    private static int branchSeed;
    private static int pathSeed = 1;

    static {
        // By the identity, this is (0 + 0x25) % 128, so pathSeed starts at 37.
        pathSeed = ((0 ^ 0x25) + ((0 & 0x25) << 1)) % 128;
    }

    public static JobSchedulerProxy getDefault() {
        // The null check runs under the class lock, so concurrent first callers create only one
        // instance.
        synchronized (JobSchedulerProxy.class) {
            if (sInstance == null) {
                sInstance = new JobSchedulerProxy();
            }
        }
        return sInstance;
    }

    private JobSchedulerProxy() {
    }

    @Override
    public int schedule(int uid, JobInfo job) throws RemoteException {
        int mixed = mixResult;
        // This equals mixed + 0x65. With the starting mixResult of 1 it gives 102.
        int blended = ((mixed | 0x65) << 1) - (mixed ^ 0x65);
        // With branchSeed at 0, step is 25, which is odd, so mixState becomes 102 % 128 = 102. In
        // the even case, Java masks an int shift count to its low five bits, so >>> 128 shifts by
        // zero and leaves blended unchanged.
        int step = branchSeed + 25;
        pathSeed = step % 128;
        if (step % 2 == 0) {
            mixState = blended >>> 128;
        } else {
            mixState = blended % 128;
        }
        // A null job never reaches the host. It falls through to the arithmetic below, which
        // returns 1 or 0.
        if (job != null) {
            int result;
            try {
                // The host receives only this wrapped job. The log line shows both the caller's
                // job and the proxy so the mapping can be followed.
                JobInfo proxyJob = JobProxyInfo.wrap(uid, job);
                if (Logger.isEnabled()) {
                    StringBuilder builder = new StringBuilder();
                    int logStep = branchSeed + 24 - 1;
                    pathSeed = logStep % 128;
                    String message = builder.append("JobSchedulerService Scheduling job = ").append(job)
                            .append(", proxy job = ").append(proxyJob).toString();
                    logStep = branchSeed + 79;
                    pathSeed = logStep % 128;
                    if (logStep % 2 != 0) {
                        Logger.d(message);
                    } else {
                        Logger.d(message, new Object[1]);
                    }
                    int current = mixResult;
                    // The first term is current ^ 0x43, so by the identity sum is current + 67.
                    int sum = (current & ~0x43 | ~current & 0x43) + ((current & 0x43) << 1);
                    logStep = pathSeed + 119;
                    branchSeed = logStep % 128;
                    if (logStep % 2 != 0) {
                        mixState = sum / 11091;
                    } else {
                        mixState = sum % 128;
                    }
                }
                // The host's result code is handed back to the caller unchanged.
                result = HostJobScheduler.getInstance().schedule(proxyJob);
            } catch (Throwable e) {
                // Any Throwable from wrapping, logging or the host call is logged, and the caller
                // gets 0.
                Logger.e(e);
                return 0;
            }
            int seed = branchSeed;
            // This is seed + 0x61, and its parity decides the return path.
            int next = ((seed | 0x61) << 1) - (seed ^ 0x61);
            pathSeed = next % 128;
            if (next % 2 != 0) {
                return result;
            }
            int length = ((Object[]) null).length;
            return result;
        }
        int seed = pathSeed;
        int next = (seed ^ 0x5f) + ((seed & 0x5f) << 1);
        branchSeed = next % 128;

        int low = mixed & ~0x13 | ~mixed & 0x13;
        int carry = (mixed & 0x13) << 1;
        // Both steps add 0x13, so total is mixed + 19. With mixResult at 1 this gives 20, which is
        // even, so a null job gets 0. An odd mixResult always gives an even total, and an even one
        // gives 1.
        int total = (low ^ carry) + ((low & carry) << 1);
        int reduced = total % 128;
        mixState = reduced;
        int result;
        if (total % 2 != 0) {
            int oddStep = pathSeed + 17;
            branchSeed = oddStep % 128;
            result = 1;
        } else {
            result = 0;
        }
        int masked = reduced & 9;
        // Here masked is reduced & 9, and (reduced ^ 9) | masked is reduced | 9, so combined is
        // reduced + 9, at most 127 + 9 = 136.
        int combined = masked + (reduced ^ 9 | masked);
        seed = pathSeed;
        next = (seed & 0x57) + (seed | 0x57);
        branchSeed = next % 128;
        if (next % 2 != 0) {
            // Because combined is never more than 136, the division by 7424 always stores 0 here.
            mixResult = combined / 7424;
        } else {
            mixResult = combined % 128;
        }
        if (combined % 2 == 0) {
            step = branchSeed + 98 - 1;
            pathSeed = step % 128;
        } else {
            step = pathSeed + 108 - 1;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                return result;
            }
            ((JobSchedulerProxy) null).hashCode();
            return result;
        }
        int length = ((Object[]) null).length;
        return result;
    }

    @Override
    public int enqueue(int uid, JobInfo job, JobWorkItem work) throws RemoteException {
        int step = branchSeed + 74 - 1;
        pathSeed = step % 128;
        int mixed = mixResult;
        int shifted;
        if (step % 2 == 0) {
            // Which shift is used depends on the parity of branchSeed + 73. With branchSeed at 0,
            // step is 73 and the left-shift branch runs.
            shifted = (mixed & ~0x61 | ~mixed & 0x61) >> 1;
        } else {
            shifted = (mixed ^ 0x77 | mixed & 0x77) << 1;
        }
        int negated = -(~mixed & 0x77 | mixed & ~0x77);
        // This equals shifted minus (mixed ^ 0x77). For mixed 1 and the odd step, shifted is 0x77
        // << 1 = 238 and negated is -118, so blended is 120. That is even, so the first branch is
        // taken.
        int blended = ((shifted | negated) << 1) - (negated ^ shifted);
        mixState = blended % 128;
        if (blended % 2 == 0) {
            if (job == null) {
                int nullStep = branchSeed + 74 - 1;
                pathSeed = nullStep % 128;
                if (nullStep % 2 != 0) {
                    return 0;
                }
            } else {
                int seed = branchSeed;
                int next = (seed & 0x1b) + (seed | 0x1b);
                pathSeed = next % 128;
            }
            int next = pathSeed + 114 - 1;
            branchSeed = next % 128;
        } else {
            int length = ((Object[]) null).length;
            // On this branch a null job returns 0 without any host call.
            if (job == null) {
                int seed = pathSeed;
                int next = (seed & 7) + (7 | seed);
                branchSeed = next % 128;
                return 0;
            }
            int seed = branchSeed;
            int next = (seed ^ 0x11) + ((seed & 0x11) << 1);
            pathSeed = next % 128;
        }
        int result;
        try {
            // As in schedule, only the wrapped job goes to the host. The work item is passed
            // through as given.
            JobInfo proxyJob = JobProxyInfo.wrap(uid, job);
            if (Logger.isEnabled()) {
                StringBuilder builder = new StringBuilder().append("JobSchedulerService Enqueueing job = ").append(job);
                int logStep = pathSeed + 26 - 1;
                branchSeed = logStep % 128;
                String message = builder.append(" work = ").append(work).toString();
                logStep = branchSeed + 116 - 1;
                pathSeed = logStep % 128;
                Logger.d(message);
                int current = mixResult;
                logStep = pathSeed + 15;
                branchSeed = logStep % 128;
                // This stores (current + 0x5d) % 128.
                mixState = (((current | 0x5d) << 1) - (current ^ 0x5d)) % 128;
                int seed = branchSeed;
                logStep = (seed ^ 0x61) + ((seed & 0x61) << 1);
                pathSeed = logStep % 128;
            }
            result = HostJobScheduler.getInstance().enqueue(proxyJob, work);
        } catch (Throwable e) {
            // Wrapping, logging or host failures all collapse to a result of 0.
            Logger.e(e);
            return 0;
        }
        int seed = pathSeed;
        // This is seed + 0x7d, and the result is returned when the sum is even.
        int next = (seed & 0x7d) + (seed | 0x7d);
        branchSeed = next % 128;
        if (next % 2 == 0) {
            return result;
        }
        int quotient = 14 / 0;
        return result;
    }

    @Override
    public void cancel(int uid, int jobId) {
        try {
            // The caller's per-uid job id is translated to the id the host holds, and the host
            // cancels by that id.
            int hostJobId = JobProxyInfo.getProxyJobId(uid, jobId);
            HostJobScheduler.getInstance().cancel(hostJobId);
            // The log line is built only after the host cancel has been issued, so logging cannot
            // stop the cancel from happening.
            StringBuilder builder = new StringBuilder();
            int seed = branchSeed;
            int next = (seed & 0x5d) + (seed | 0x5d);
            pathSeed = next % 128;
            builder.append("JobSchedulerService cancel uid = ");
            builder.append(uid);
            if (next % 2 == 0) {
                ((JobSchedulerProxy) null).hashCode();
            }
            next = branchSeed + 53;
            pathSeed = next % 128;
            builder.append(", jobId = ");
            builder.append(jobId);
            seed = pathSeed;
            next = (seed & 0x15) + (seed | 0x15);
            branchSeed = next % 128;
            builder.append(", hostJobId = ");
            builder.append(hostJobId);
            seed = branchSeed;
            next = ((seed | 0x61) << 1) - (seed ^ 0x61);
            pathSeed = next % 128;
            Logger.d(builder.toString());
            int state = mixState;
            int masked = state & 0x3b;
            int combined = state ^ 0x3b | masked;
            // Here masked is state & 0x3b and combined is state | 0x3b, so total is state + 59 and
            // mixResult becomes (mixState + 59) % 128.
            int total = (masked & combined) + (combined | masked);
            seed = branchSeed;
            next = ((seed | 0x23) << 1) - (seed ^ 0x23);
            pathSeed = next % 128;
            mixResult = total % 128;
            seed = pathSeed;
            next = (seed ^ 0x43) + ((seed & 0x43) << 1);
            branchSeed = next % 128;
        } catch (Throwable e) {
            // The method returns nothing, so a failed translation or cancel is visible only in the
            // log.
            Logger.e(e);
        }
    }

    @Override
    public void cancelAll(int uid) {
        int state = mixState;
        // This adds 0x27, so mixed is mixState + 39.
        int mixed = (state ^ 0x27) + ((state & 0x27) << 1);
        mixResult = mixed % 128;
        int seed = pathSeed;
        int next = (seed ^ 0x73) + ((seed & 0x73) << 1);
        branchSeed = next % 128;
        // On an even next, useHostJobs is true when mixed is odd. On an odd next, it is true when
        // mixed >>> 2 is nonzero, which means mixed is at least 4 or negative.
        boolean useHostJobs = next % 2 == 0 ? mixed % 2 != 0 : mixed >>> 2 != 0;
        if (!useHostJobs) {
            next = pathSeed + 121;
            branchSeed = next % 128;
        }
        try {
            List<JobInfo> jobs;
            // When true, the list holds the host's wrapped jobs. Otherwise it holds the unwrapped
            // caller jobs. The id later passed to the host's cancel is whichever id the listed
            // JobInfo carries.
            if (useHostJobs) {
                seed = branchSeed;
                next = (seed ^ 3) + ((seed & 3) << 1);
                pathSeed = next % 128;
                jobs = getAllPendingJobsForList(uid, false);
                seed = branchSeed;
                next = ((seed | 0x13) << 1) - (seed ^ 0x13);
                pathSeed = next % 128;
            } else {
                jobs = getAllPendingJobsForList(uid, true);
            }
            Iterator<JobInfo> iterator = jobs.iterator();
            seed = pathSeed;
            next = ((seed | 0x7d) << 1) - (seed ^ 0x7d);
            branchSeed = next % 128;
            while (true) {
                if (!iterator.hasNext()) {
                    next = pathSeed + 69;
                    branchSeed = next % 128;
                    break;
                }
                next = branchSeed + 26 - 1;
                pathSeed = next % 128;
                next = branchSeed + 39;
                pathSeed = next % 128;
                int current = mixState;
                // This is mixState + 0x23, and its parity picks the loop branch.
                int blended = ((current | 0x23) << 1) - (current ^ 0x23);
                mixResult = blended % 128;
                if (blended % 2 != 0) {
                    JobInfo job = iterator.next();
                    next = pathSeed + 119;
                    branchSeed = next % 128;
                    HostJobScheduler.getInstance().cancel(job.getId());
                    continue;
                }
                seed = pathSeed;
                next = (seed & 0x43) + (seed | 0x43);
                branchSeed = next % 128;
                seed = branchSeed;
                next = (seed & 0x33) + (seed | 0x33);
                pathSeed = next % 128;
                JobInfo job = iterator.next();
                HostJobScheduler scheduler = HostJobScheduler.getInstance();
                seed = pathSeed;
                next = (seed ^ 0x27) + ((seed & 0x27) << 1);
                branchSeed = next % 128;
                scheduler.cancel(job.getId());
                int length = ((Object[]) null).length;
            }
            StringBuilder builder = new StringBuilder();
            seed = branchSeed;
            next = ((seed | 0x53) << 1) - (seed ^ 0x53);
            pathSeed = next % 128;
            // The uid and full job list are logged only after the loop ends.
            Logger.d(builder.append("JobSchedulerService cancelAll uid = ")
                    .append(uid).append(", jobsForUid = ").append(jobs).toString());
        } catch (Throwable e) {
            // A failure while listing or cancelling stops the loop, so any remaining jobs are left
            // pending and the summary log is skipped.
            Logger.e(e);
            return;
        }
        int current = mixState;
        int flipped = current ^ 0x77;
        // (current & 0x77 | flipped) is current | 0x77, so this reduces to (current + 0x77) % 128.
        int reduced = (((current & 0x77 | flipped) << 1) - flipped) % 128;
        next = pathSeed + 45;
        branchSeed = next % 128;
        mixResult = reduced;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public ParceledListSlice getAllPendingJobs(int uid) throws RemoteException {
        int step = branchSeed + 69;
        pathSeed = step % 128;
        int state = mixState;
        int masked;
        int bits;
        if (step % 2 != 0) {
            masked = state & 0x35;
            bits = 53;
        } else {
            masked = ~(state & 0x1a) & (state | 0x1a);
            bits = 5;
        }
        int seed = pathSeed;
        int next = (seed ^ 0x39) + ((seed & 0x39) << 1);
        branchSeed = next % 128;
        // The double negation cancels, so merged is state | bits. The next line stores (masked +
        // merged) % 128.
        int merged = -(-(state | bits));
        int divisor = 128;
        mixResult = (((masked | merged) << 1) - (merged ^ masked)) % 128;
        seed = pathSeed;
        next = (seed & 0x31) + (seed | 0x31);
        branchSeed = next % 128;
        // Passing true returns the caller-facing unwrapped jobs. ParceledListSlice carries the
        // list across the binder call.
        List<JobInfo> jobs = getAllPendingJobsForList(uid, true);
        ParceledListSlice slice = new ParceledListSlice<>(jobs);
        seed = pathSeed;
        next = (seed & 0x47) + (seed | 0x47);
        branchSeed = next % 128;
        int value;
        if (next % 2 != 0) {
            // On an odd next, value is mixState * 5 reduced modulo 25521. Otherwise it is mixState
            // + 47 reduced modulo 128.
            value = mixState * 5;
            divisor = 25521;
        } else {
            value = mixState + 48 - 1;
        }
        seed = pathSeed;
        next = (seed ^ 0x33) + ((seed & 0x33) << 1);
        branchSeed = next % 128;
        mixResult = value % divisor;
        // An odd value returns the slice right away.
        if (value % 2 != 0) {
            seed = branchSeed;
            next = ((seed | 0x75) << 1) - (seed ^ 0x75);
            pathSeed = next % 128;
            return slice;
        }
        seed = pathSeed;
        next = (seed ^ 0x3d) + ((seed & 0x3d) << 1);
        branchSeed = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        } else {
            int length = ((Object[]) null).length;
            ((JobSchedulerProxy) null).hashCode();
        }
        seed = branchSeed;
        next = (seed ^ 0x67) + ((seed & 0x67) << 1);
        pathSeed = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return slice;
    }

    // Collects the host's pending jobs owned by uid (-1 for all); original selects the mapped-back jobs.
    public List<JobInfo> getAllPendingJobsForList(int uid, boolean original) {
        // Every exit returns this list. After a failure the caller gets whatever was collected so
        // far rather than an exception.
        List<JobInfo> list = new ArrayList<>();
        Iterator<JobInfo> iterator;
        try {
            // If the host listing itself fails, the result is an empty list.
            iterator = HostJobScheduler.getInstance().getAllPendingJobs().iterator();
        } catch (Throwable e) {
            Logger.e(e);
            return list;
        }
        int state = mixState;
        mixResult = ((state ^ 0x53) + ((state & 0x53) << 1)) % 128;
        int seed = pathSeed;
        int next = ((seed | 0x49) << 1) - (seed ^ 0x49);
        branchSeed = next % 128;
        while (true) {
            boolean hasNext;
            try {
                hasNext = iterator.hasNext();
            } catch (Throwable e) {
                Logger.e(e);
                return list;
            }
            if (!hasNext) {
                seed = pathSeed;
                next = (seed ^ 0x73) + ((seed & 0x73) << 1);
                branchSeed = next % 128;
                return list;
            }
            seed = pathSeed;
            next = ((seed | 0x33) << 1) - (seed ^ 0x33);
            branchSeed = next % 128;
            state = mixState;
            // This is mixState + 3.
            int mixed = (state ^ 3) + ((state & 3) << 1);
            next = branchSeed + 55;
            pathSeed = next % 128;
            boolean directPath;
            // On an even next, mixResult is mixed * 128 with no reduction, and directPath is true
            // unless mixed equals 4. On an odd next, directPath is true when mixed is odd. Both
            // paths read the next job and its owner uid.
            if (next % 2 == 0) {
                mixResult = mixed * 128;
                mixed -= 3;
                directPath = mixed - 1 != 0;
            } else {
                mixResult = mixed % 128;
                directPath = mixed % 2 != 0;
            }
            JobInfo job;
            Integer ownerUid;
            if (!directPath) {
                seed = branchSeed;
                next = (seed ^ 0x61) + ((seed & 0x61) << 1);
                pathSeed = next % 128;
                try {
                    job = iterator.next();
                } catch (Throwable e) {
                    Logger.e(e);
                    return list;
                }
                next = pathSeed + 16 - 1;
                branchSeed = next % 128;
                try {
                    ownerUid = JobProxyInfo.getJobUid(job);
                } catch (Throwable e) {
                    Logger.e(e);
                    return list;
                }
                if (next % 2 != 0) {
                    ((JobSchedulerProxy) null).hashCode();
                }
                ((JobSchedulerProxy) null).hashCode();
                next = branchSeed + 66 - 1;
                pathSeed = next % 128;
                if (next % 2 == 0) {
                    int quotient = 74 / 0;
                }
                // A job with no recorded owner uid is skipped.
                if (ownerUid == null) {
                    continue;
                }
            } else {
                try {
                    job = iterator.next();
                } catch (Throwable e) {
                    Logger.e(e);
                    return list;
                }
                seed = branchSeed;
                next = (seed & 0x59) + (seed | 0x59);
                pathSeed = next % 128;
                try {
                    ownerUid = JobProxyInfo.getJobUid(job);
                } catch (Throwable e) {
                    Logger.e(e);
                    return list;
                }
                if (ownerUid == null) {
                    continue;
                }
            }
            JobInfo originalJob;
            boolean otherUid;
            try {
                // A host job that does not unwrap to a caller job is skipped as well.
                originalJob = JobProxyInfo.unwrap(job);
                if (originalJob == null) {
                    continue;
                }
                // Host jobs from other uids are kept only when uid is -1.
                otherUid = ownerUid.intValue() != uid;
            } catch (Throwable e) {
                Logger.e(e);
                return list;
            }
            if (otherUid) {
                next = pathSeed + 111;
                branchSeed = next % 128;
                state = mixState;
                // This stores (mixState + 0xb) % 128.
                mixResult = ((state ^ 0xb) + ((state & 0xb) << 1)) % 128;
                seed = pathSeed;
                next = ((seed | 0xf) << 1) - (seed ^ 0xf);
                branchSeed = next % 128;
                if (next % 2 != 0) {
                    int quotient = 51 / 0;
                }
                if (-1 != uid) {
                    continue;
                }
                seed = branchSeed;
                next = (seed & 0x31) + (0x31 | seed);
                pathSeed = next % 128;
            } else {
                next = pathSeed + 19;
                branchSeed = next % 128;
            }
            // The original flag selects which of the two objects goes into the list: the unwrapped
            // job when true, the host's wrapped job when false.
            if (original) {
                state = mixState;
                int low = state & ~0x51 | ~state & 0x51;
                int carry = -(-((state & 0x51) << 1));
                // Here low is state ^ 0x51 and carry is (state & 0x51) << 1, so mixResult becomes
                // (mixState + 81) % 128.
                mixResult = ((low ^ carry) + ((carry & low) << 1)) % 128;
                try {
                    list.add(originalJob);
                } catch (Throwable e) {
                    Logger.e(e);
                    return list;
                }
                state = mixState;
                // The first term is (state | 0xf) << 1, and ~-x equals x - 1, so this is (mixState
                // + 15) % 128.
                mixResult = (((state ^ 0xf | state & 0xf) << 1) - ~-(~state & 0xf | state & ~0xf) - 1) % 128;
                continue;
            }
            try {
                list.add(job);
            } catch (Throwable e) {
                Logger.e(e);
                return list;
            }
        }
    }

    @Override
    public JobInfo getPendingJob(int uid, int jobId) throws RemoteException {
        int step = pathSeed + 109;
        branchSeed = step % 128;
        int mixed = mixResult;
        // shifted is (mixed | 0x29) << 1 and flipped is mixed ^ 0x29. On an odd next, their
        // difference stores (mixed + 41) % 128.
        int shifted = (mixed ^ 0x29 | mixed & 0x29) << 1;
        int flipped = ~mixed & 0x29 | mixed & ~0x29;
        int seed = branchSeed;
        int next = (seed & 0x43) + (seed | 0x43);
        pathSeed = next % 128;
        if (next % 2 != 0) {
            int negated = -flipped;
            mixState = (((shifted | negated) << 1) - (negated ^ shifted)) % 128;
        } else {
            // Java uses only the low five bits of flipped as the shift count.
            mixState = (shifted >> flipped) * 20401;
        }
        // No try block guards this path, so failures from the id mapping, the host lookup or
        // unwrapping reach the binder caller.
        int hostJobId = JobProxyInfo.getProxyJobId(uid, jobId);
        // The host's job is unwrapped before return, so the caller sees its own JobInfo rather
        // than the proxy.
        JobInfo job = JobProxyInfo.unwrap(HostJobScheduler.getInstance().getPendingJob(hostJobId));
        seed = branchSeed;
        next = (seed & 0x63) + (seed | 0x63);
        pathSeed = next % 128;
        int low;
        int high;
        if (next % 2 != 0) {
            int state = mixState;
            low = state & 0x43;
            high = state ^ 0x43 | low;
        } else {
            int state = mixState;
            low = state | 0x75;
            high = state & 0xb;
        }
        next = branchSeed + 44 - 1;
        pathSeed = next % 128;
        // On an odd next, low is state & 0x43 and high is state | 0x43, so the sum stored is
        // mixState + 67, reduced modulo 128.
        mixResult = ((low ^ high) + ((high & low) << 1)) % 128;
        seed = branchSeed;
        next = (seed ^ 0x51) + ((seed & 0x51) << 1);
        pathSeed = next % 128;
        return job;
    }
}
