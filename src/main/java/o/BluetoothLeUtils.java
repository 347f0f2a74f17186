package o;

/**
 * The holder whose string o.PeriodicAdvertisingParameters reads when it loads; nothing in the tree
 * gives the string a value.
 */
public final class BluetoothLeUtils {
    public static final class ActionBar {
        public static String viewModels$default;
    }
}
