package o;

/** A callback that o.VirtualPackageManager.dump and removeCallback take; they call none of its members. */
public interface ManagerCallback {
}
