package o;

import android.app.usage.StorageStats;
import android.content.pm.PackageManager;
import android.os.ParcelableException;
import java.lang.reflect.Method;

import internal.VirtualRuntime;

public class BluetoothHearingAid extends ConfigurationChangeItem {

    static int stateSeed=0;
    static int stateIndex=1;

    public BluetoothHearingAid(Object agent) {
        super(agent);
    }

    @Override
    protected void onTransact() {
        getDefaultImpl("getTotalBytes", new WallpaperManager.ActionBar());
        getDefaultImpl("getCacheBytes", new WallpaperManager.ActionBar());
        getDefaultImpl("getCacheQuotaBytes", new WallpaperManager() {
            private static int nextIndex = 1;
            private static int lastValue = 0;

            @Override
            public Object setDefaultImpl(Object proxy, Method method, Object... args) throws Throwable {
                nextIndex = (lastValue + 59) % 128;
                Long result = 0L;
                nextIndex = ((lastValue + 35) % 128);
                if(nextIndex % 2 == 0){
                    int quotient = 49 / 0;
                    return result;
                }
                return result;
            }

            @Override
            public boolean getDefaultImpl() {
                boolean result = true;
                nextIndex = (lastValue + 105) % 128;
                return result;
            }
        });

        getDefaultImpl("queryStatsForUser", new WallpaperManager.ActionBar() {

            private static int nextIndex = 1;
            private static int prevIndex = 0;

            @Override
            public Object setDefaultImpl(Object proxy, Method method, Object... args) throws Throwable {
                nextIndex = (prevIndex + 75) % 128;
                WallpaperManager.write(args);
                Object result = super.setDefaultImpl(proxy, method, args);
                prevIndex = (nextIndex + 1) % 128;
                return result;
            }
        });

        getDefaultImpl("queryExternalStatsForUser", new WallpaperManager.ActionBar() {

            private static int nextIndex = 1;
            private static int prevIndex = 0;

            @Override
            public Object setDefaultImpl(Object proxy, Method method, Object... args) throws Throwable {
                nextIndex = (prevIndex + 101) % 128;
                Object result;
                if(nextIndex % 2 == 0){
                    WallpaperManager.write(args);
                    result = super.setDefaultImpl(proxy, method, args);
                    int length = ((Object[]) null).length;
                } else {
                    WallpaperManager.write(args);
                    result = super.setDefaultImpl(proxy, method, args);
                }
                prevIndex = (nextIndex + 53) % 128;
                if(prevIndex % 2 == 0){
                    return result;
                }
                int length = ((Object[]) null).length;
                return result;
            }
        });

        getDefaultImpl("queryStatsForUid", new WallpaperManager() {
            private static int lastValue = 0;
            private static int nextIndex = 1;

            @Override
            public Object setDefaultImpl(Object proxy, Method method, Object... args) throws Throwable {
                nextIndex = (lastValue + 91) % 128;
                Object result;
                if(nextIndex % 2 != 0){
                    WallpaperManager.ActivityViewModelLazyKt(args);
                    WallpaperManager.onTransact(args, Integer.valueOf(VirtualRuntime.getInst().getVirtualClientUid()));
                    result = super.setDefaultImpl(proxy, method, args);
                }else {
                    WallpaperManager.ActivityViewModelLazyKt(args);
                    WallpaperManager.onTransact(args, Integer.valueOf(VirtualRuntime.getInst().getVirtualClientUid()));
                    result = super.setDefaultImpl(proxy, method, args);
                    int quotient = 13 / 0;
                }
                nextIndex = (lastValue + 61) % 128;
                return result;
            }
        });

        getDefaultImpl("queryStatsForPackage", new PackageStatsHandler(this));
        stateIndex = ((stateSeed + 115) % 128);
        if(stateIndex % 2 == 0){
            ((BluetoothHearingAid) null).superHashCode();
        }
    }

    final StorageStats queryStats(String packageName, int userId) {
        stateIndex = ((stateSeed+71)%128);
        if(stateIndex % 2 == 0){
            if (TabActivity.onTransact().onTransact(packageName, 0) == null){
                throw new ParcelableException(new PackageManager.NameNotFoundException(packageName));
            }
        }else {
            if (TabActivity.onTransact().onTransact(packageName, 0) == null){
                throw new ParcelableException(new PackageManager.NameNotFoundException(packageName));
            }
        }
        StorageStats stats = Package.ctor.newInstance();
        Package.cacheBytes.set(stats, 0L);
        Package.codeBytes.set(stats, 0L);
        Package.dataBytes.set(stats, 0L);
        stateIndex = ((stateSeed+1)%128);
        return stats;
    }

    static StorageStats queryStatsFor(BluetoothHearingAid aid, String packageName, int userId) {
        int value = stateSeed + 91;
        stateIndex = value % 128;
        StorageStats stats = aid.queryStats(packageName, userId);
        if (value % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        stateIndex = (stateSeed + 87) % 128;
        return stats;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
