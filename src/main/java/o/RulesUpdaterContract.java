package o;

import android.graphics.Color;
import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

public class RulesUpdaterContract extends ConfigurationChangeItem {
    private static int flowSeed = 1;
    public static long decodeKey = -3069409639371514095L;
    private static int flowState;

    public RulesUpdaterContract(java.lang.Object obj) {
        super(obj);
    }

    @Override
    protected void onTransact() {
        WallpaperManager.AssistContent assistContent = new WallpaperManager.AssistContent();
        int red = Color.red(0);
        java.lang.Object[] objArr = new java.lang.Object[1];
        decode("", 1 + red, objArr);
        getDefaultImpl(((java.lang.String) objArr[0]).intern(), assistContent);
        WallpaperManager.Fragment fragment = new WallpaperManager.Fragment();
        int indexOf = TextUtils.indexOf("", "", 0);
        java.lang.Object[] objArr2 = new java.lang.Object[1];
        decode("", 1 - indexOf, objArr2);
        getDefaultImpl(((java.lang.String) objArr2[0]).intern(), fragment);
        WallpaperManager.Fragment fragment2 = new WallpaperManager.Fragment();
        int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0);
        java.lang.Object[] objArr3 = new java.lang.Object[1];
        decode("", 1 - packedPositionGroup, objArr3);
        getDefaultImpl(((java.lang.String) objArr3[0]).intern(), fragment2);
        WallpaperManager.Fragment fragment3 = new WallpaperManager.Fragment();
        int resolveSize = View.resolveSize(0, 0);
        java.lang.Object[] objArr4 = new java.lang.Object[1];
        decode("", 1 + resolveSize, objArr4);
        getDefaultImpl(((java.lang.String) objArr4[0]).intern(), fragment3);
        WallpaperManager.Fragment fragment4 = new WallpaperManager.Fragment();
        int keyCodeFromString = KeyEvent.keyCodeFromString("");
        java.lang.Object[] objArr5 = new java.lang.Object[1];
        decode("", 1 + keyCodeFromString, objArr5);
        getDefaultImpl(((java.lang.String) objArr5[0]).intern(), fragment4);
        WallpaperManager.Fragment fragment5 = new WallpaperManager.Fragment();
        int myPid = Process.myPid();
        java.lang.Object[] objArr6 = new java.lang.Object[1];
        decode("", 1 + (myPid >> 22), objArr6);
        getDefaultImpl(((java.lang.String) objArr6[0]).intern(), fragment5);
        int i = flowSeed + 57;
        flowState = i % 128;
        if ((i % 2 != 0 ? 41 : 42) != 41) {
            return;
        }
        try {
            int i2 = 15 / 0;
        } catch (java.lang.Throwable th) {
            throw th;
        }
    }

    // Decodes an obfuscated string and stores the result in objArr[0].
    private static void decode(java.lang.String str, int i, java.lang.Object[] objArr) {
        char[] chars = str != null ? str.toCharArray() : null;
        java.lang.String str2;
        synchronized (SdpRecord.getDefaultImpl) {
            char[] cArr = SdpRecord.asBinder(decodeKey, chars, i);
            SdpRecord.asBinder = 4;
            while (SdpRecord.asBinder < cArr.length) {
                SdpRecord.asInterface = SdpRecord.asBinder - 4;
                cArr[SdpRecord.asBinder] = (char) (int) (cArr[SdpRecord.asBinder] ^ cArr[SdpRecord.asBinder % 4]
                        ^ SdpRecord.asInterface * decodeKey);
                SdpRecord.asBinder++;
            }
            str2 = new java.lang.String(cArr, 4, cArr.length - 4);
        }
        objArr[0] = str2;
    }
}
