package o;

import android.content.ComponentName;
import java.lang.reflect.Method;

class ComponentCheckProxy extends WallpaperManager {
    private static int index = 1;
    private static int state;
    final BluetoothHidHost outer;

    ComponentCheckProxy(BluetoothHidHost bluetoothHidHost) {
        this.outer = bluetoothHidHost;
    }

    @Override // o.WallpaperManager
    public Object setDefaultImpl(Object obj, Method method, Object[] args) throws Throwable {
        index = (state + 79) % 128;
        int position = NotificationChannelGroup.setDefaultImpl(args, ComponentName.class, 0);
        if (position >= 0) {
            ComponentName componentName = (ComponentName) args[position];
            Boolean result = UiAutomationConnection.asInterface().onTransact(componentName);
            int step = state + 39;
            index = step % 128;
            if (step % 2 != 0) {
                return result;
            }
            try {
                ((ComponentCheckProxy) null).superHashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        Boolean result = Boolean.TRUE;
        index = (state + 79) % 128;
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
