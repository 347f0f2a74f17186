package o;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public class BluetoothMap extends ConfigurationChangeItem {
    private static int stateIndex;
    private static int seed = 1;
    public static char[] keyTable = {};
    public static boolean useBytes = true;
    public static boolean useChars = true;
    public static int keyOffset = 209;
    public static char keyA = 19754;
    public static char keyB = 43028;
    public static char keyC = 32473;
    public static char keyD = 65314;

    public BluetoothMap(Object obj) {
        super(obj);
    }

    @Override
    protected void onTransact() {
        WallpaperManager.ActionBar actionBar = new WallpaperManager.ActionBar();
        Object[] objArr = new Object[1];
        decodeTable("", null, null, 175 - AndroidCharacter.getMirror('0'), objArr);
        getDefaultImpl(((String) objArr[0]).intern(), actionBar);
        WallpaperManager.ActionBar actionBar2 = new WallpaperManager.ActionBar();
        Object[] objArr2 = new Object[1];
        decodeTable("", null, null, 126 + (ViewConfiguration.getZoomControlsTimeout() > 0 ? 1 : (ViewConfiguration.getZoomControlsTimeout() == 0 ? 0 : -1)), objArr2);
        getDefaultImpl(((String) objArr2[0]).intern(), actionBar2);
        WallpaperManager.ActionBar actionBar3 = new WallpaperManager.ActionBar();
        Object[] objArr3 = new Object[1];
        decodeTable("", null, null, 175 - AndroidCharacter.getMirror('0'), objArr3);
        getDefaultImpl(((String) objArr3[0]).intern(), actionBar3);
        WallpaperManager.ActionBar actionBar4 = new WallpaperManager.ActionBar();
        Object[] objArr4 = new Object[1];
        decodeTable("", null, null, 128 + TextUtils.lastIndexOf("", '0', 0, 0), objArr4);
        getDefaultImpl(((String) objArr4[0]).intern(), actionBar4);
        WallpaperManager.ActionBar actionBar5 = new WallpaperManager.ActionBar();
        Object[] objArr5 = new Object[1];
        decodeTable("", null, null, ExpandableListView.getPackedPositionGroup(0L) + 127, objArr5);
        getDefaultImpl(((String) objArr5[0]).intern(), actionBar5);
        WallpaperManager.ActionBar actionBar6 = new WallpaperManager.ActionBar();
        Object[] objArr6 = new Object[1];
        decodeBlocks("", TextUtils.getOffsetAfter("", 0) + 15, objArr6);
        getDefaultImpl(((String) objArr6[0]).intern(), actionBar6);
        WallpaperManager.ActionBar actionBar7 = new WallpaperManager.ActionBar();
        Object[] objArr7 = new Object[1];
        decodeBlocks("", android.view.View.combineMeasuredStates(0, 0) + 16, objArr7);
        getDefaultImpl(((String) objArr7[0]).intern(), actionBar7);
        WallpaperManager.ActionBar actionBar8 = new WallpaperManager.ActionBar();
        Object[] objArr8 = new Object[1];
        decodeTable("", null, null, 127 + (TypedValue.complexToFraction(0, 0.0f, 0.0f) > ((float) 0) ? 1 : (TypedValue.complexToFraction(0, 0.0f, 0.0f) == ((float) 0) ? 0 : -1)), objArr8);
        getDefaultImpl(((String) objArr8[0]).intern(), actionBar8);
        WallpaperManager.ActionBar actionBar9 = new WallpaperManager.ActionBar();
        Object[] objArr9 = new Object[1];
        decodeTable("", null, null, 127 - (ViewConfiguration.getTouchSlop() >> 8), objArr9);
        getDefaultImpl(((String) objArr9[0]).intern(), actionBar9);
        ScanSettings.StateListAnimator stateListAnimator = new ScanSettings.StateListAnimator();
        Object[] objArr10 = new Object[1];
        decodeBlocks("", Color.red(0) + 12, objArr10);
        getDefaultImpl(((String) objArr10[0]).intern(), stateListAnimator);
        stateIndex = (seed + 57) % 128;
    }

    // Builds a string by looking up, in reverse order, the given bytes, chars or ints in the key table
    private static void decodeTable(String str, String str2, int[] iArr, int i, Object[] objArr) {
        try {
            char[] charArray = str2 != null ? str2.toCharArray() : null;
            byte[] bytes = str != null ? str.getBytes("") : null;
            String result;
            synchronized (BackupTransport.getDefaultImpl) {
                char[] table = keyTable;
                int offset = keyOffset;
                if (useBytes) {
                    char[] cArr = new char[BackupTransport.setDefaultImpl = bytes.length];
                    BackupTransport.asInterface = 0;
                    while (BackupTransport.asInterface < BackupTransport.setDefaultImpl) {
                        cArr[BackupTransport.asInterface] = (char) (table[bytes[BackupTransport.setDefaultImpl - 1 - BackupTransport.asInterface] + i] - offset);
                        BackupTransport.asInterface++;
                    }
                    result = new String(cArr);
                } else if (useChars) {
                    char[] cArr = new char[BackupTransport.setDefaultImpl = charArray.length];
                    BackupTransport.asInterface = 0;
                    while (BackupTransport.asInterface < BackupTransport.setDefaultImpl) {
                        cArr[BackupTransport.asInterface] = (char) (table[charArray[BackupTransport.setDefaultImpl - 1 - BackupTransport.asInterface] - i] - offset);
                        BackupTransport.asInterface++;
                    }
                    result = new String(cArr);
                } else {
                    char[] cArr = new char[BackupTransport.setDefaultImpl = iArr.length];
                    BackupTransport.asInterface = 0;
                    while (BackupTransport.asInterface < BackupTransport.setDefaultImpl) {
                        cArr[BackupTransport.asInterface] = (char) (table[iArr[BackupTransport.setDefaultImpl - 1 - BackupTransport.asInterface] - i] - offset);
                        BackupTransport.asInterface++;
                    }
                    result = new String(cArr);
                }
            }
            objArr[0] = result;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Deciphers the chars two at a time with a 16-round TEA-style loop and keeps the first i chars
    private static void decodeBlocks(String str, int i, Object[] objArr) {
        String str2;
        char[] charArray = str != null ? str.toCharArray() : null;
        synchronized (NetworkEvent.getDefaultImpl) {
            char[] cArr = new char[charArray.length];
            NetworkEvent.setDefaultImpl = 0;
            char[] cArr2 = new char[2];
            while (NetworkEvent.setDefaultImpl < charArray.length) {
                cArr2[0] = charArray[NetworkEvent.setDefaultImpl];
                cArr2[1] = charArray[NetworkEvent.setDefaultImpl + 1];
                int i2 = 58224;
                for (int i3 = 0; i3 < 16; i3++) {
                    cArr2[1] = (char) (cArr2[1] - ((cArr2[0] + i2) ^ ((cArr2[0] << 4) + keyB) ^ ((cArr2[0] >>> 5) + keyC)));
                    cArr2[0] = (char) (cArr2[0] - ((cArr2[1] + i2) ^ ((cArr2[1] << 4) + keyD) ^ ((cArr2[1] >>> 5) + keyA)));
                    i2 -= 40503;
                }
                cArr[NetworkEvent.setDefaultImpl] = cArr2[0];
                cArr[NetworkEvent.setDefaultImpl + 1] = cArr2[1];
                NetworkEvent.setDefaultImpl += 2;
            }
            str2 = new String(cArr, 0, i);
        }
        objArr[0] = str2;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
