package o;

/**
 * The handler base of a ready handler of the set o.BluetoothMap. The set names it only under an
 * encoded method name and passes it nothing, so it is the plain handler of o.WallpaperManager: the
 * call goes to the service unchanged.
 */
public class ScanSettings extends WallpaperManager {
    public static class StateListAnimator extends ScanSettings {
    }
}
