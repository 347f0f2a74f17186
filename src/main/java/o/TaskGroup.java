package o;

/** The group of o.VirtualPackageManager's tasks; its callers use only the TaskSpec type. */
public class TaskGroup {
    /** A task that o.VirtualPackageManager.execTask and runTask take. */
    public static class TaskSpec {
    }
}
