package o;

/** An icon that o.VirtualPackageManager.setIcon takes; no caller uses its members. */
public interface IconSource {
}
