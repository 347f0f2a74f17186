package o;

import android.app.NotificationChannel;
import java.lang.reflect.Method;

class ChannelLookupProxy extends WallpaperManager {
    private static int index = 1;
    private static int state;
    final BluetoothHidHost outer;

    ChannelLookupProxy(BluetoothHidHost bluetoothHidHost) {
        this.outer = bluetoothHidHost;
    }

    @Override // o.WallpaperManager
    public Object setDefaultImpl(Object obj, Method method, Object... args) throws Throwable {
        int step = index + 29;
        state = step % 128;
        String packageName;
        convertId:
        {
            if (step % 2 != 0) {
                packageName = (String) args[4];
                args[1] = args[4] = AccessibilityNodeInfo.onTransact();
                if (!UiAutomationConnection.asInterface().getDefaultImpl(false)) {
                    break convertId;
                }
            } else {
                packageName = (String) args[2];
                args[0] = args[2] = AccessibilityNodeInfo.onTransact();
                if (!UiAutomationConnection.asInterface().getDefaultImpl(false)) {
                    break convertId;
                }
            }
            int step2 = index + 123;
            state = step2 % 128;
            if (step2 % 2 != 0) {
                Object result = super.setDefaultImpl(obj, method, args);
                try {
                    ((ChannelLookupProxy) null).superHashCode();
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return super.setDefaultImpl(obj, method, args);
        }
        String id = (String) args[3];
        args[3] = UiAutomationConnection.asInterface().asInterface(id, packageName, false);
        Object result = super.setDefaultImpl(obj, method, args);
        if (result instanceof NotificationChannel) {
            UiAutomationConnection.asInterface().asBinder((NotificationChannel) result, packageName, true);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
