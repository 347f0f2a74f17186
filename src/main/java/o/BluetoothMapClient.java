package o;

import android.content.AttributionSource;
import android.media.AudioTrack;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;

public class BluetoothMapClient extends ConfigurationChangeItem {
    private static int stateIndex = 1;
    private static int seed;

    public static long key = -6164376687685340250L;
    public BluetoothMapClient(Object obj) {
        super(obj);
    }

    @Override // o.ConfigurationChangeItem
    protected void onTransact() {
        StateListAnimator stateListAnimator = new StateListAnimator();
        Object[] objArr = new Object[1];
        decode("", 45361 - ExpandableListView.getPackedPositionType(0L), objArr);
        getDefaultImpl(((String) objArr[0]).intern(), stateListAnimator);
        StateListAnimator stateListAnimator2 = new StateListAnimator();
        Object[] objArr2 = new Object[1];
        decode("", 13554 - (AudioTrack.getMaxVolume() > 0.0f ? 1 : (AudioTrack.getMaxVolume() == 0.0f ? 0 : -1)), objArr2);
        getDefaultImpl(((String) objArr2[0]).intern(), stateListAnimator2);
        stateIndex = (seed + 73) % 128;
    }

    // XORs each char with its index times i and with the key
    private static void decode(String str, int i, Object[] objArr) {
        String str2;
        char[] charArray = str != null ? str.toCharArray() : null;
        synchronized (BackupManagerMonitor.setDefaultImpl) {
            BackupManagerMonitor.asBinder = i;
            char[] cArr = new char[charArray.length];
            BackupManagerMonitor.getDefaultImpl = 0;
            while (BackupManagerMonitor.getDefaultImpl < charArray.length) {
                cArr[BackupManagerMonitor.getDefaultImpl] = (char) (charArray[BackupManagerMonitor.getDefaultImpl] ^ ((char) (BackupManagerMonitor.asBinder * BackupManagerMonitor.getDefaultImpl)) ^ key);
                BackupManagerMonitor.getDefaultImpl++;
            }
            str2 = new String(cArr);
        }
        objArr[0] = str2;
    }

    static class ActionBar extends WallpaperManager {
        private static int seed = 1;
        private static int stateIndex;

        private ActionBar() {
        }

        @Override // o.WallpaperManager
        public boolean getDefaultImpl(Object obj, Method method, Object[] objArr) {
            if ((OnScrollChangeListener.Api19Impl() ? '(' : 'R') != '(') {
                return super.getDefaultImpl(obj, method, objArr);
            }
            seed = (stateIndex + 95) % 128;
            int defaultImpl = getDefaultImpl(objArr, AttributionSource.class);
            if (defaultImpl < 0) {
                return super.getDefaultImpl(obj, method, objArr);
            }
            int i = seed + 117;
            stateIndex = i % 128;
            AttributionSource source;
            if (i % 2 != 0) {
                source = (AttributionSource) objArr[defaultImpl];
                // always throws a NullPointerException
                int length = ((Object[]) null).length;
                if (source == null) {
                    return super.getDefaultImpl(obj, method, objArr);
                }
            } else {
                source = (AttributionSource) objArr[defaultImpl];
                if (source == null) {
                    return super.getDefaultImpl(obj, method, objArr);
                }
            }
            AttributionSource attributionSource = (AttributionSource) RandomAccessFile.newInstance(AttributionSource.class, source, source.getNext());
            if ((attributionSource == null ? '*' : 2) != 2) {
                CharArrayReader.onTransact("AttributionSource", "BluetoothGattStub FixAttributionSource AttributionSource is null", null);
                return super.getDefaultImpl(obj, method, objArr);
            }
            objArr[defaultImpl] = attributionSource;
            Object mAttributionSourceState = internal.AttributionSourceRef.mAttributionSourceState(attributionSource);
            AttributionSourceStateRef.setUid(mAttributionSourceState, AccessibilityNodeInfo.write());
            AttributionSourceStateRef.setPackageName(mAttributionSourceState, AccessibilityNodeInfo.onTransact());
            stateIndex = (seed + 29) % 128;
            return super.getDefaultImpl(obj, method, objArr);
        }
    }

    static class StateListAnimator extends ActionBar {
        private static int seed = 1;
        private static int stateIndex;

        private StateListAnimator() {
            super();
        }

        @Override // o.WallpaperManager
        public Object setDefaultImpl(Object obj, Method method, Object[] objArr) throws Throwable {
            String str;
            if ((OnScrollChangeListener.Api19Impl() ? ';' : 'k') != ';') {
                str = "android.permission.BLUETOOTH";
            } else {
                seed = (stateIndex + 113) % 128;
                str = "android.permission.BLUETOOTH_SCAN";
            }
            boolean z = core.PackageManagerWrapper.getInstance().checkPermission(str, AccessibilityNodeInfo.onTransact()) == 0;
            int i = 11;
            if (z) {
                i = 80;
            }
            if (i == 80) {
                int i2 = seed + 99;
                stateIndex = i2 % 128;
                if (i2 % 2 != 0) {
                    Object result = super.setDefaultImpl(obj, method, objArr);
                    // always throws a NullPointerException
                    int length = ((Object[]) null).length;
                    return result;
                }
                return super.setDefaultImpl(obj, method, objArr);
            }
            FileOutputStream.asInterface(method.getName() + str + " denied");
            seed = (stateIndex + 99) % 128;
            return null;
        }
    }
}
