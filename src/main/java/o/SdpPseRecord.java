/*
 * Installs four call handlers when onTransact runs, after the superclass hook. Each handler's key
 * is a string produced by asBinder from the char table getDefaultImpl, interned and passed with
 * its handler to getDefaultImpl(String, ...). Three keys get a plain
 * WallpaperManager.TaskStackBuilder(0), and the fourth gets an anonymous WallpaperManager that
 * rewrites an argument when the first one matches the virtual client uid. The offset, key and
 * length of each decode are built from platform calls combined with fixed numbers.
 */
package o;

import android.graphics.Color;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public class SdpPseRecord extends ConfigurationChangeItem {
    private static int asBinder = 0;
    /**
     * Multiplier in the decode: the char at position i is XORed with i times this value, truncated
     * to int, before the key is applied.
     */
    public static long asInterface = 4732275060877765079L;
    public static char[] getDefaultImpl = {};
    private static int setDefaultImpl = 1;

    public SdpPseRecord(java.lang.Object baseValue) {
        super(baseValue);
    }

    @Override
    protected void onTransact() {
        super.onTransact();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        char c = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
        int scrollBarSize = ViewConfiguration.getScrollBarSize();
        java.lang.Object[] objArr = new java.lang.Object[1];
        // The nested ternary is the sign of the value (-1, 0 or 1); with a positive
        // elapsedRealtimeNanos it yields 1, so the offset is 1 - 1 = 0.
        asBinder(1 - (elapsedRealtimeNanos > 0L ? 1 : (elapsedRealtimeNanos == 0L ? 0 : -1)), c, (scrollBarSize >> 8) + 28, objArr);
        // Each decoded string is interned before use as a key, so equal keys share one String
        // instance.
        getDefaultImpl(((java.lang.String) objArr[0]).intern(), new WallpaperManager.TaskStackBuilder(0));
        int blue = Color.blue(0);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char c2 = (char) (1198 - (convertQuartSecToDecDegrees > 0.0 ? 1 : (convertQuartSecToDecDegrees == 0.0 ? 0 : -1)));
        long elapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos();
        java.lang.Object[] objArr2 = new java.lang.Object[1];
        asBinder(blue + 28, c2, (elapsedRealtimeNanos2 > 0L ? 1 : (elapsedRealtimeNanos2 == 0L ? 0 : -1)) + 28, objArr2);
        getDefaultImpl(((java.lang.String) objArr2[0]).intern(), new WallpaperManager.TaskStackBuilder(0));
        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        char c3 = (char) ((currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1)) - 1);
        int tapTimeout = ViewConfiguration.getTapTimeout();
        java.lang.Object[] objArr3 = new java.lang.Object[1];
        asBinder((complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)) + 57, c3, (tapTimeout >> 16) + 29, objArr3);
        getDefaultImpl(((java.lang.String) objArr3[0]).intern(), new WallpaperManager.TaskStackBuilder(0));
        WallpaperManager wallpaperManager = new WallpaperManager() {
            private static int asBinder = 0;
            private static int asInterface = 1;

            @Override
            public java.lang.Object setDefaultImpl(java.lang.Object baseValue, Method method, java.lang.Object... args)
                    throws java.lang.Throwable {
                asInterface = (asBinder + 123) % 128;
                // replaces an argument when the first one is the virtual client uid
                if (((java.lang.Integer) args[0]).intValue() == Spanned.getInst().getVirtualClientUid()) {
                    // asBinder in this anonymous class is only read and stays 0, so i is 55, which
                    // is odd, and args[0] is the slot overwritten with
                    // AccessibilityNodeInfo.write().
                    int i = asBinder + 55;
                    asInterface = i % 128;
                    if (i % 2 != 0) {
                        args[0] = AccessibilityNodeInfo.write();
                    } else {
                        args[1] = AccessibilityNodeInfo.write();
                    }
                }
                return super.setDefaultImpl(baseValue, method, args);
            }
        };
        int normalizeMetaState = KeyEvent.normalizeMetaState(0);
        char threadPriority = (char) (((Process.getThreadPriority(0) + 20) >> 6) + 38537);
        long elapsedCpuTime = Process.getElapsedCpuTime();
        java.lang.Object[] objArr4 = new java.lang.Object[1];
        asBinder(normalizeMetaState + 86, threadPriority, 25 - (elapsedCpuTime > 0L ? 1 : (elapsedCpuTime == 0L ? 0 : -1)), objArr4);
        getDefaultImpl(((java.lang.String) objArr4[0]).intern(), wallpaperManager);
        asBinder = (setDefaultImpl + 111) % 128;
    }

    // Decodes length chars of getDefaultImpl starting at offset with the given key and stores the text in out[0].
    private static void asBinder(int offset, char key, int length, java.lang.Object[] out) {
        // Locks BluetoothHidDeviceAppSdpSettings.asInterface because the loop index lives in that
        // class's static asBinder field, which concurrent decodes would otherwise overwrite.
        synchronized (BluetoothHidDeviceAppSdpSettings.asInterface) {
            char[] chars = new char[length];
            int index = 0;
            while (true) {
                BluetoothHidDeviceAppSdpSettings.asBinder = index;
                if (BluetoothHidDeviceAppSdpSettings.asBinder < length) {
                    // Reads getDefaultImpl[i + offset], so offset + length must not exceed the
                    // table length or an ArrayIndexOutOfBoundsException is thrown.
                    chars[BluetoothHidDeviceAppSdpSettings.asBinder] = (char) (((int) (getDefaultImpl[BluetoothHidDeviceAppSdpSettings.asBinder + offset] ^ (((long) BluetoothHidDeviceAppSdpSettings.asBinder) * asInterface))) ^ key);
                    index = BluetoothHidDeviceAppSdpSettings.asBinder + 1;
                } else {
                    java.lang.String str = new java.lang.String(chars);
                    // The text comes back through out[0] rather than a return value; each caller
                    // reads and casts that slot right after the call.
                    out[0] = str;
                    return;
                }
            }
        }
    }
}
