package o;

import android.app.usage.StorageStats;
import java.lang.reflect.Method;

class PackageStatsHandler extends WallpaperManager {

    private static int lastIndex;
    private static int currentIndex;

    static {
        lastIndex = 1;
    }

    final BluetoothHearingAid owner;

    PackageStatsHandler(BluetoothHearingAid bluetoothHearingAid) {
        super();
        owner = bluetoothHearingAid;
    }

    @Override
    public Object setDefaultImpl(Object proxy, Method method, Object... args) throws Throwable {
        int packageIndex = NotificationChannelGroup.setDefaultImpl(args, String.class);
        int userIndex = NotificationChannelGroup.asInterface(args, Integer.class);

        if (packageIndex != -1) {
            lastIndex = ((currentIndex+63)%128);
            if (userIndex != -1) {
                currentIndex = (lastIndex + 69) % 128;
                if(currentIndex % 2 == 0){
                    String packageName = (String)args[packageIndex];
                    int userId = (Integer)args[userIndex];
                    return BluetoothHearingAid.queryStatsFor(owner, packageName, userId);
                }else {
                    String packageName = (String)args[packageIndex];
                    int userId = (Integer)args[userIndex];
                    StorageStats stats = BluetoothHearingAid.queryStatsFor(owner, packageName, userId);
                    ((PackageStatsHandler) null).superHashCode();
                    return stats;
                }
            }
        }

        WallpaperManager.write(args);
        return super.setDefaultImpl(proxy, method, args);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
