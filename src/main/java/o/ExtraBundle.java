package o;

/** The extra type that o.VirtualPackageManager.getExtra names by its class. */
public class ExtraBundle {
}
