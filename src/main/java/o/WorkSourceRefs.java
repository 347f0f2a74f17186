/*
 * Reflection mirror exposing WorkSource's int-argument constructor, bound by MirrorLoader.
 */
package o;

import android.os.WorkSource;

public class WorkSourceRefs {
    @ParamTypeNames({"int"})
    public static ConstructorRef<WorkSource> ctor;
    public static Class<?> TYPE = MirrorLoader.init(WorkSourceRefs.class, WorkSource.class);
}
