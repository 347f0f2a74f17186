/*
 * Routes job scheduler calls from a proxied interface to JobSchedulerAdapter. Each nested handler
 * extends WallpaperManager and overrides setDefaultImpl(receiver, method, args). It pulls job ids,
 * JobInfo objects or work items out of args and forwards them to JobSchedulerAdapter.get().
 * onTransact builds one handler per call and passes it to getDefaultImpl under a name produced by
 * decodeString and then interned. The get-job handler is added only on API 24 and up, and the
 * work-enqueue handler only on API 26 and up.
 */
package o;

import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.graphics.Color;
import android.os.Build;
import android.os.Process;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.List;

public class Utils extends ConfigurationChangeItem {
    /**
     * Parity counters read and written by onTransact; every nested handler declares its own static
     * sequence and state, so the handlers never touch these two.
     */
    private static int pendingState = 0;
    private static int sequence = 1;
    /**
     * Select the source decodeString reads: useByteInput is checked first, then useCharInput, and
     * the int array is used only when both are false.
     */
    public static boolean useByteInput = true;
    public static boolean useCharInput = true;
    /**
     * Table and shift for decodeString: each input element picks an entry of KEYS, and keyOffset
     * is subtracted from that entry.
     */
    public static char[] KEYS = {};
    public static int keyOffset = 136;

    /**
     * Cancels the job whose Integer id is in args[0] and returns an Integer status.
     */
    class CancelJobHandler extends WallpaperManager {
        private static int sequence = 0;
        private static int state = 1;

        private CancelJobHandler() {}

        @Override // o.WallpaperManager
        public Object setDefaultImpl(Object receiver, Method method, Object... args) throws Throwable {
            // sequence starts at 0 and this class never writes it, so next is 0 + 115 = 115, which
            // is odd, and result is 0; after is 49, also odd, so the last return hands back that
            // 0.
            int next = sequence + 115;
            state = next % 128;
            Integer result;
            if (next % 2 != 0) {
                // args[0] must be a non-null Integer, or the cast or unboxing throws before
                // anything is cancelled.
                int jobId = (Integer) args[0];
                JobSchedulerAdapter.get().cancel(jobId);
                result = 0;
            } else {
                int jobId = (Integer) args[0];
                JobSchedulerAdapter.get().cancel(jobId);
                result = 1;
            }
            int after = sequence + 49;
            state = after % 128;
            if (after % 2 == 0) {
                try {
                    ((CancelJobHandler) null).baseHashCode();
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Returns the pending JobInfo that the adapter reports for the Integer id in args[0],
     * unchanged; onTransact registers this handler only on API 24 and up.
     */
    class GetJobHandler extends WallpaperManager {
        private static int sequence = 0;
        private static int state = 1;

        private GetJobHandler() {}

        @Override // o.WallpaperManager
        public Object setDefaultImpl(Object receiver, Method method, Object... args) throws Throwable {
            sequence = (state + 49) % 128;
            int jobId = (Integer) args[0];
            JobInfo job = JobSchedulerAdapter.get().getPendingJob(jobId);
            sequence = (state + 111) % 128;
            return job;
        }
    }

    /**
     * Returns the adapter's pending jobs in a shape that depends on the API level; a null list is
     * passed through as null.
     */
    class PendingJobsHandler extends WallpaperManager {
        private static int sequence = 0;
        private static int state = 1;

        private PendingJobsHandler() {}

        @Override // o.WallpaperManager
        public Object setDefaultImpl(Object receiver, Method method, Object... args) throws Throwable {
            List<JobInfo> pendingJobs = JobSchedulerAdapter.get().getAllPendingJobs();
            if (pendingJobs == null) {
                int next = sequence + 97;
                state = next % 128;
                if (next % 2 == 0) {
                    try {
                        int unused = 90 / 0;
                        return null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return null;
            }
            // From API 24 the list is passed to GatheringByteChannel.ctorQ.newInstance and the
            // created object is returned; older releases get the List itself.
            if (Build.VERSION.SDK_INT >= 24) {
                return GatheringByteChannel.ctorQ.newInstance(pendingJobs);
            }
            int next = state + 73;
            sequence = next % 128;
            if (next % 2 != 0) {
                try {
                    int unused = 7 / 0;
                    return pendingJobs;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return pendingJobs;
        }
    }

    /**
     * Cancels every job through the adapter and returns an Integer status.
     */
    class ResultCodeHandler extends WallpaperManager {
        private static int sequence = 1;
        private static int state = 0;

        private ResultCodeHandler() {}

        @Override // o.WallpaperManager
        public Object setDefaultImpl(Object receiver, Method method, Object... args) throws Throwable {
            // sequence is 1 and never written here, so next is 1 + 119 = 120, which is even, and
            // the handler returns 0.
            int next = sequence + 119;
            state = next % 128;
            Integer result;
            if (next % 2 == 0) {
                JobSchedulerAdapter.get().cancelAll();
                result = 0;
            } else {
                JobSchedulerAdapter.get().cancelAll();
                result = 1;
            }
            return result;
        }
    }

    /**
     * Schedules the JobInfo in args[0] and returns the adapter's schedule result as is.
     */
    class ScheduleHandler extends WallpaperManager {
        private static int sequence = 1;
        private static int state = 0;

        private ScheduleHandler() {}

        @Override // o.WallpaperManager
        public Object setDefaultImpl(Object receiver, Method method, Object... args) throws Throwable {
            int next = sequence + 5;
            state = next % 128;
            // Both arms of the parity test read args[0], so the counter does not change which
            // argument is scheduled.
            JobInfo job = (JobInfo) (next % 2 != 0 ? args[0] : args[0]);
            return JobSchedulerAdapter.get().schedule(job);
        }
    }

    /**
     * Schedules a job only when TabActivity.onTransact().onTransact(name, 0) returns non-null for
     * the String name; otherwise the call is passed to the WallpaperManager default.
     */
    class ScheduleJobHandler extends WallpaperManager {
        private static int sequence = 0;
        private static int state = 1;

        private ScheduleJobHandler() {}

        @Override // o.WallpaperManager
        public Object setDefaultImpl(Object receiver, Method method, Object... args) throws Throwable {
            // sequence starts at 0 and this class never writes it, so next is 45, which is odd,
            // and the first arm runs, taking the JobInfo from args[0] and the name from args[1].
            int next = sequence + 45;
            state = next % 128;
            JobInfo job;
            int scheduleResult;
            if (next % 2 != 0) {
                job = (JobInfo) args[0];
                String name = (String) args[1];
                if (TabActivity.onTransact().onTransact(name, 0) != null) {
                    scheduleResult = JobSchedulerAdapter.get().schedule(job);
                    state = (sequence + 119) % 128;
                    return scheduleResult;
                }
            } else {
                job = (JobInfo) args[0];
                String name = (String) args[0];
                if (TabActivity.onTransact().onTransact(name, 0) != null) {
                    scheduleResult = JobSchedulerAdapter.get().schedule(job);
                    state = (sequence + 119) % 128;
                    return scheduleResult;
                }
            }
            // Reached when the lookup gives null; the superclass receives the original receiver,
            // method and args untouched.
            return super.setDefaultImpl(receiver, method, args);
        }
    }

    /**
     * Enqueues a work item for a job after RestoreSet.getDefaultImpl has processed it with
     * InterruptedIOException.asBinder() and the package name from VirtualRuntime's
     * getVirtualClientPkgName.
     */
    class ScheduleWorkHandler extends WallpaperManager {
        private static int sequence = 1;
        private static int state = 0;

        private ScheduleWorkHandler() {}

        @Override // o.WallpaperManager
        public Object setDefaultImpl(Object receiver, Method method, Object... args) throws Throwable {
            // state is 0 and only sequence is written here, so next is 3, which is odd, and the
            // first arm takes the job from args[0] and the work item from args[1].
            int next = state + 3;
            sequence = next % 128;
            JobInfo job;
            JobWorkItem workItem;
            if (next % 2 != 0) {
                job = (JobInfo) args[0];
                workItem = RestoreSet.getDefaultImpl(InterruptedIOException.asBinder(),
                        (JobWorkItem) args[1], internal.VirtualRuntime.getInst().getVirtualClientPkgName());
            } else {
                job = (JobInfo) args[0];
                workItem = RestoreSet.getDefaultImpl(InterruptedIOException.asBinder(),
                        (JobWorkItem) args[0], internal.VirtualRuntime.getInst().getVirtualClientPkgName());
            }
            // The item that RestoreSet.getDefaultImpl returns, not the caller's original, is what
            // reaches enqueue.
            return JobSchedulerAdapter.get().enqueue(job, workItem);
        }
    }

    /**
     * The wrapped object goes straight to ConfigurationChangeItem; handlers are added in
     * onTransact, not here.
     */
    public Utils(Object obj) {
        super(obj);
    }

    // Registers a handler for each job scheduler call under its decoded method name.
    @Override // o.ConfigurationChangeItem
    protected void onTransact() {
        CancelJobHandler cancelHandler = new CancelJobHandler();
        // Every offset passed to decodeString here works out to 127; Color.alpha(0) is 0, so this
        // one is 0 + 127.
        int alpha = Color.alpha(0);
        Object[] cancelName = new Object[1];
        decodeString("", null, null, alpha + 127, cancelName);
        // The decoded name is interned and then passed with its handler to getDefaultImpl.
        getDefaultImpl(((String) cancelName[0]).intern(), cancelHandler);
        ResultCodeHandler resultHandler = new ResultCodeHandler();
        // Any key repeat delay below 65536 shifts right by 16 to 0, giving 127.
        int keyRepeatDelay = ViewConfiguration.getKeyRepeatDelay();
        Object[] resultName = new Object[1];
        decodeString("", null, null, (keyRepeatDelay >> 16) + 127, resultName);
        getDefaultImpl(((String) resultName[0]).intern(), resultHandler);
        PendingJobsHandler pendingHandler = new PendingJobsHandler();
        // Thread priorities run from -20 to 19, so priority + 20 is 0 to 39, and shifting right by
        // 6 gives 0, which leaves 127.
        int threadPriority = Process.getThreadPriority(0);
        Object[] pendingName = new Object[1];
        decodeString("", null, null, (threadPriority + 20 >> 6) + 127, pendingName);
        getDefaultImpl(((String) pendingName[0]).intern(), pendingHandler);
        ScheduleHandler scheduleHandler = new ScheduleHandler();
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, or -16777216, and -16777089 -
        // (-16777216) = 127.
        int rgb = Color.rgb(0, 0, 0);
        Object[] scheduleName = new Object[1];
        decodeString("", null, null, -16777089 - rgb, scheduleName);
        getDefaultImpl(((String) scheduleName[0]).intern(), scheduleHandler);
        ScheduleJobHandler scheduleJobHandler = new ScheduleJobHandler();
        // Color.red(0) is 0, so the offset is 127 - 0 = 127.
        int red = Color.red(0);
        Object[] scheduleJobName = new Object[1];
        decodeString("", null, null, 127 - red, scheduleJobName);
        getDefaultImpl(((String) scheduleJobName[0]).intern(), scheduleJobHandler);
        // The get-job call exists only from API 24, so its handler is registered only there.
        if (Build.VERSION.SDK_INT >= 24) {
            GetJobHandler getJobHandler = new GetJobHandler();
            long uptimeMillis = SystemClock.uptimeMillis();
            Object[] getJobName = new Object[1];
            // Uptime since boot is positive on a running device, so its sign is 1, and 1 + 126 =
            // 127.
            decodeString("", null, null,
                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 126, getJobName);
            getDefaultImpl(((String) getJobName[0]).intern(), getJobHandler);
            pendingState = (sequence + 5) % 128;
        }
        // Work-item enqueueing exists only from API 26.
        if (Build.VERSION.SDK_INT >= 26) {
            ScheduleWorkHandler scheduleWorkHandler = new ScheduleWorkHandler();
            // With no gravity bits set, getAbsoluteGravity returns 0, so the offset is 127.
            int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
            Object[] scheduleWorkName = new Object[1];
            decodeString("", null, null, 127 - absoluteGravity, scheduleWorkName);
            getDefaultImpl(((String) scheduleWorkName[0]).intern(), scheduleWorkHandler);
        }
        int next = pendingState + 111;
        sequence = next % 128;
        if (next % 2 != 0) {
            return;
        }
        try {
            int unused = 34 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Throws any Throwable unchecked. The cast to the type parameter T lets a checked exception
     * leave decodeString without a throws clause, and the RuntimeException return type lets the
     * caller write throw rethrow(...), so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Decodes an obfuscated string from a byte, char or int source and stores it in result[0].
    private static void decodeString(String byteSource, String charSource, int[] codes, int offset, Object[] result) {
        try {
            // Both sources are converted up front; the one the flags select must be non-null,
            // because its length is read with no check.
            char[] chars = charSource != null ? charSource.toCharArray() : null;
            byte[] bytes = byteSource != null ? byteSource.getBytes("") : null;
            String decoded;
            // The loop length and index live in static fields of BackupTransport, so holding the
            // lock on BackupTransport.getDefaultImpl stops two decodes from overwriting each
            // other's counters.
            synchronized (BackupTransport.getDefaultImpl) {
                // KEYS and keyOffset are read once under the lock, so a single decode uses one
                // table and one shift throughout.
                char[] table = KEYS;
                int shift = keyOffset;
                if (useByteInput) {
                    char[] decodedChars = new char[bytes.length];
                    BackupTransport.setDefaultImpl = bytes.length;
                    BackupTransport.asInterface = 0;
                    while (BackupTransport.asInterface < BackupTransport.setDefaultImpl) {
                        // Element length - 1 - i lands at position i, so the output is the input
                        // reversed; with three bytes, position 0 is built from bytes[2]. Each byte
                        // plus offset indexes the table, and keyOffset is subtracted from the
                        // entry.
                        decodedChars[BackupTransport.asInterface] = (char) (table[bytes[(BackupTransport.setDefaultImpl - 1) - BackupTransport.asInterface] + offset] - shift);
                        BackupTransport.asInterface++;
                    }
                    decoded = new String(decodedChars);
                } else {
                    if (useCharInput) {
                        char[] decodedChars = new char[chars.length];
                        BackupTransport.setDefaultImpl = chars.length;
                        BackupTransport.asInterface = 0;
                        while (BackupTransport.asInterface < BackupTransport.setDefaultImpl) {
                            // Unlike the byte path, offset is subtracted from each char before the
                            // table lookup.
                            decodedChars[BackupTransport.asInterface] = (char) (table[chars[(BackupTransport.setDefaultImpl - 1) - BackupTransport.asInterface] - offset] - shift);
                            BackupTransport.asInterface++;
                        }
                        decoded = new String(decodedChars);
                    } else {
                        char[] decodedChars = new char[codes.length];
                        BackupTransport.setDefaultImpl = codes.length;
                        BackupTransport.asInterface = 0;
                        while (BackupTransport.asInterface < BackupTransport.setDefaultImpl) {
                            // Same reversal and subtraction as the char path, reading ints from
                            // codes.
                            decodedChars[BackupTransport.asInterface] = (char) (table[codes[(BackupTransport.setDefaultImpl - 1) - BackupTransport.asInterface] - offset] - shift);
                            BackupTransport.asInterface++;
                        }
                        decoded = new String(decodedChars);
                    }
                }
            }
            // The result is handed back through result[0], so callers must pass an array with at
            // least one slot.
            result[0] = decoded;
        } catch (Throwable thrown) {
            // Any failure, including a table index out of range, leaves as its original type
            // through rethrow.
            throw rethrow(thrown);
        }
    }
}
