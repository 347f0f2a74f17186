package o;

/** What o.VirtualPackageManager.getCreator gives; no caller uses its members. */
public interface InstanceCreator {
}
