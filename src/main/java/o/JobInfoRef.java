/*
 * MirrorLoader binds these handles to JobInfo's same-named fields, searching superclasses; unbound
 * reads give 0 or null.
 */
package o;

import android.content.ComponentName;
import android.os.PersistableBundle;

/** Mirror of android.app.job.JobInfo's final fields. */
public class JobInfoRef {
    /**
     * TYPE comes first, but the handle fields below have no initializers, so the values init
     * stores in them stay.
     */
    public static Class<?> TYPE = MirrorLoader.init(JobInfoRef.class, "android.app.job.JobInfo");

    public static IntFieldRef jobId;
    public static FieldRef<ComponentName> service;
    public static FieldRef<PersistableBundle> extras;
}
