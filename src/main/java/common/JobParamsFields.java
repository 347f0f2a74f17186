/*
 * Loading this class runs MirrorLoader.init on JobParameters; JobCompat logs an error when
 * callback or jobId is still null afterwards.
 */
package common;

import android.os.IBinder;

import o.FieldRef;
import o.IntFieldRef;
import o.MirrorLoader;

/** Mirror of android.app.job.JobParameters' final fields. */
public class JobParamsFields {
    public static Class<?> TYPE = MirrorLoader.init(JobParamsFields.class, "android.app.job.JobParameters");

    public static FieldRef<IBinder> callback;
    public static IntFieldRef jobId;
}
