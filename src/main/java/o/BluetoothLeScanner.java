package o;

import android.content.pm.ApplicationInfo;
import android.content.pm.ComponentInfo;

/**
 * The step the package hooks (o.Property) run on a device app's info before the guest gets it.
 * The engine keeps nothing to change in a device app's info, so the info is handed on as it is.
 */
public final class BluetoothLeScanner {
    private BluetoothLeScanner() {}

    public static void setDefaultImpl(ComponentInfo info) {
        setDefaultImpl(info.applicationInfo);
    }

    public static void setDefaultImpl(ApplicationInfo info) {
    }
}
