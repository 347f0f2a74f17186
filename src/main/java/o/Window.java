package o;

/**
 * The holder of the channel id o.BluetoothHidHost's channel-delete handler compares with; nothing
 * in the tree gives it a value.
 */
public final class Window {
    public static String ActivityViewModelLazyKt$viewModels$1;

    private Window() {}
}
