package o;

import android.app.NotificationChannel;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

class ChannelListProxy extends WallpaperManager {
    private static int index;
    private static int counter = 1;
    final BluetoothHidHost outer;

    ChannelListProxy(BluetoothHidHost bluetoothHidHost) {
        this.outer = bluetoothHidHost;
    }

    @Override // o.WallpaperManager
    public Object setDefaultImpl(Object obj, Method method, Object... args) throws Throwable {
        String packageName = (String) args[1];
        String hostPackage = (String) (args[1] = AccessibilityNodeInfo.onTransact());
        args[0] = hostPackage;
        WallpaperManager.write(args);
        boolean wrapped = ViewManager.asBinder(method);
        Object result = super.setDefaultImpl(obj, method, args);
        if (wrapped) {
            counter = (index + 29) % 128;
            result = GatheringByteChannel.getList.invoke(result);
        }
        List list = (List) result;
        Object returned = list;
        if (TabActivity.onTransact().IconCompatParcelizer(Spanned.getInst().getVirtualClientPkgName())) {
            int step = counter + 13;
            index = step % 128;
            if (step % 2 == 0) {
                UiAutomationConnection.asInterface().asInterface(list, packageName);
                if (!wrapped) {
                    return returned;
                }
            } else {
                UiAutomationConnection.asInterface().asInterface(list, packageName);
                try {
                    ((ChannelListProxy) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (!wrapped) {
                    return returned;
                }
            }
            index = (counter + 83) % 128;
            returned = ViewManager.asInterface(list);
            return returned;
        }
        ArrayList<NotificationChannel> filtered = new ArrayList<>();
        Object filteredResult = filtered;
        if (returned != null) {
            for (NotificationChannel channel : (List<NotificationChannel>) list) {
                if (channel.getImportance() == 0 || !UiAutomationConnection.asInterface().asBinder(channel.getId(), packageName)) {
                    continue;
                }
                int step = counter + 63;
                index = step % 128;
                int parity = step % 2;
                UiAutomationConnection.asInterface().asBinder(channel, packageName, true);
                filtered.add(channel);
            }
        }
        if (wrapped) {
            int step = index + 73;
            counter = step % 128;
            int marker = step % 2 == 0 ? 19 : 2;
            filteredResult = ViewManager.asInterface(filtered);
            if (marker != 2) {
                try {
                    ((ChannelListProxy) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        return filteredResult;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
