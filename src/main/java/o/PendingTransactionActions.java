package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class PendingTransactionActions extends ConfigurationChangeItem {
    private static int index = 0;
    public static long seedA = -6865082168545651784L;
    public static long seedB = 6349948147477090646L;
    private static int seed = 1;

    public PendingTransactionActions(Object obj) {
        super(obj);
    }

    @Override // o.ConfigurationChangeItem
    protected void onTransact() {
        SliceQuery.ComponentCallbacks2 componentCallbacks = new SliceQuery.ComponentCallbacks2();
        int defaultSize = View.getDefaultSize(0, 0);
        Object[] result = new Object[1];
        decryptWithKey("", 10007 - defaultSize, result);
        getDefaultImpl(((String) result[0]).intern(), componentCallbacks);
        SliceQuery.Fragment fragment = new SliceQuery.Fragment();
        int indexOf = TextUtils.indexOf((CharSequence) "", (CharSequence) "", 0);
        Object[] result2 = new Object[1];
        decryptWithSeed("", indexOf, result2);
        getDefaultImpl(((String) result2[0]).intern(), fragment);
        SliceQuery.Fragment fragment2 = new SliceQuery.Fragment();
        int longPressTimeout = ViewConfiguration.getLongPressTimeout() >> 16;
        Object[] result3 = new Object[1];
        decryptWithKey("", 45659 - longPressTimeout, result3);
        getDefaultImpl(((String) result3[0]).intern(), fragment2);
        SliceQuery.TaskDescription taskDescription = new SliceQuery.TaskDescription();
        float complexToFloat = TypedValue.complexToFloat(0);
        Object[] result4 = new Object[1];
        decryptWithKey("", 53353 - (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)), result4);
        getDefaultImpl(((String) result4[0]).intern(), taskDescription);
        SliceQuery.TaskDescription taskDescription2 = new SliceQuery.TaskDescription();
        int threadPriority = (Process.getThreadPriority(0) + 20) >> 6;
        Object[] result5 = new Object[1];
        decryptWithKey("", 42899 - threadPriority, result5);
        getDefaultImpl(((String) result5[0]).intern(), taskDescription2);
        SliceQuery.PendingIntent pendingIntent = new SliceQuery.PendingIntent();
        int deadChar = 43943 - KeyEvent.getDeadChar(0, 0);
        Object[] result6 = new Object[1];
        decryptWithKey("", deadChar, result6);
        getDefaultImpl(((String) result6[0]).intern(), pendingIntent);
        SliceQuery.PendingIntent pendingIntent2 = new SliceQuery.PendingIntent();
        long uptimeMillis = SystemClock.uptimeMillis();
        Object[] result7 = new Object[1];
        decryptWithSeed("", (uptimeMillis < 0 ? -1 : (uptimeMillis == 0 ? 0 : 1)) - 1, result7);
        getDefaultImpl(((String) result7[0]).intern(), pendingIntent2);
        SliceQuery.Activity activity = new SliceQuery.Activity();
        int deadChar2 = KeyEvent.getDeadChar(0, 0);
        Object[] result8 = new Object[1];
        decryptWithSeed("", deadChar2, result8);
        getDefaultImpl(((String) result8[0]).intern(), activity);
        SliceQuery.Activity activity2 = new SliceQuery.Activity();
        int indexOf2 = 39314 + TextUtils.indexOf((CharSequence) "", '0', 0);
        Object[] result9 = new Object[1];
        decryptWithKey("", indexOf2, result9);
        getDefaultImpl(((String) result9[0]).intern(), activity2);
        SliceQuery.VoiceInteractor voiceInteractor = new SliceQuery.VoiceInteractor();
        int keyCodeFromString = 29101 - KeyEvent.keyCodeFromString("");
        Object[] result10 = new Object[1];
        decryptWithKey("", keyCodeFromString, result10);
        getDefaultImpl(((String) result10[0]).intern(), voiceInteractor);
        SliceQuery.ComponentCallbacks componentCallbacks2 = new SliceQuery.ComponentCallbacks();
        int indexOf3 = 27191 + TextUtils.indexOf((CharSequence) "", (CharSequence) "", 0, 0);
        Object[] result11 = new Object[1];
        decryptWithKey("", indexOf3, result11);
        getDefaultImpl(((String) result11[0]).intern(), componentCallbacks2);
        SliceQuery.BroadcastReceiver broadcastReceiver = new SliceQuery.BroadcastReceiver();
        int fadingEdgeLength = ViewConfiguration.getFadingEdgeLength() >> 16;
        Object[] result12 = new Object[1];
        decryptWithSeed("", fadingEdgeLength, result12);
        getDefaultImpl(((String) result12[0]).intern(), broadcastReceiver);
        SliceQuery.Application application = new SliceQuery.Application();
        float complexToFloat2 = TypedValue.complexToFloat(0);
        Object[] result13 = new Object[1];
        decryptWithSeed("", complexToFloat2 > 0.0f ? 1 : (complexToFloat2 == 0.0f ? 0 : -1), result13);
        getDefaultImpl(((String) result13[0]).intern(), application);
        SliceQuery.Application application2 = new SliceQuery.Application();
        char mirror = AndroidCharacter.getMirror('0');
        Object[] result14 = new Object[1];
        decryptWithKey("", 42901 - mirror, result14);
        getDefaultImpl(((String) result14[0]).intern(), application2);
        SliceQuery.Dialog dialog = new SliceQuery.Dialog();
        int size = 5333 + View.MeasureSpec.getSize(0);
        Object[] result15 = new Object[1];
        decryptWithKey("", size, result15);
        getDefaultImpl(((String) result15[0]).intern(), dialog);
        SliceQuery.TaskStackBuilder taskStackBuilder = new SliceQuery.TaskStackBuilder();
        int indexOf4 = 24908 + TextUtils.indexOf((CharSequence) "", '0', 0, 0);
        Object[] result16 = new Object[1];
        decryptWithKey("", indexOf4, result16);
        getDefaultImpl(((String) result16[0]).intern(), taskStackBuilder);
        SliceQuery.StateListAnimator stateListAnimator = new SliceQuery.StateListAnimator();
        float complexToFloat3 = TypedValue.complexToFloat(0);
        Object[] result17 = new Object[1];
        decryptWithSeed("", complexToFloat3 > 0.0f ? 1 : (complexToFloat3 == 0.0f ? 0 : -1), result17);
        getDefaultImpl(((String) result17[0]).intern(), stateListAnimator);
        SliceQuery.StateListAnimator stateListAnimator2 = new SliceQuery.StateListAnimator();
        int minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity() >> 16;
        Object[] result18 = new Object[1];
        decryptWithSeed("", minimumFlingVelocity, result18);
        getDefaultImpl(((String) result18[0]).intern(), stateListAnimator2);
        SliceQuery.PictureInPictureParams pictureInPictureParams = new SliceQuery.PictureInPictureParams();
        int resolveOpacity = Drawable.resolveOpacity(0, 0);
        Object[] result19 = new Object[1];
        decryptWithKey("", 2837 - resolveOpacity, result19);
        getDefaultImpl(((String) result19[0]).intern(), pictureInPictureParams);
        SliceQuery.PictureInPictureParams pictureInPictureParams2 = new SliceQuery.PictureInPictureParams();
        int rgb = Color.rgb(0, 0, 0);
        Object[] result20 = new Object[1];
        decryptWithSeed("", -16777216 - rgb, result20);
        getDefaultImpl(((String) result20[0]).intern(), pictureInPictureParams2);
        SliceQuery.ComponentName componentName = new SliceQuery.ComponentName();
        int myPid = Process.myPid();
        Object[] result21 = new Object[1];
        decryptWithSeed("", myPid >> 22, result21);
        getDefaultImpl(((String) result21[0]).intern(), componentName);
        SliceQuery.ActionBar actionBar = new SliceQuery.ActionBar();
        int lastIndexOf = 48732 + TextUtils.lastIndexOf("", '0');
        Object[] result22 = new Object[1];
        decryptWithKey("", lastIndexOf, result22);
        getDefaultImpl(((String) result22[0]).intern(), actionBar);
        SliceQuery.FragmentManager fragmentManager = new SliceQuery.FragmentManager();
        int bitsPerPixel = 41012 + ImageFormat.getBitsPerPixel(0);
        Object[] result23 = new Object[1];
        decryptWithKey("", bitsPerPixel, result23);
        getDefaultImpl(((String) result23[0]).intern(), fragmentManager);
        SliceQuery.SharedElementCallback sharedElementCallback = new SliceQuery.SharedElementCallback();
        int resolveOpacity2 = Drawable.resolveOpacity(0, 0);
        Object[] result24 = new Object[1];
        decryptWithKey("", 19387 - resolveOpacity2, result24);
        getDefaultImpl(((String) result24[0]).intern(), sharedElementCallback);
        SliceQuery.LoaderManager loaderManager = new SliceQuery.LoaderManager();
        int keyCodeFromString2 = 49193 - KeyEvent.keyCodeFromString("");
        Object[] result25 = new Object[1];
        decryptWithKey("", keyCodeFromString2, result25);
        getDefaultImpl(((String) result25[0]).intern(), loaderManager);
        SliceQuery.LoaderManager loaderManager2 = new SliceQuery.LoaderManager();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Object[] result26 = new Object[1];
        decryptWithSeed("", 1 - (globalActionKeyTimeout < 0 ? -1 : (globalActionKeyTimeout == 0 ? 0 : 1)), result26);
        getDefaultImpl(((String) result26[0]).intern(), loaderManager2);
        SliceQuery.AssistContent assistContent = new SliceQuery.AssistContent();
        float complexToFloat4 = TypedValue.complexToFloat(0);
        Object[] result27 = new Object[1];
        decryptWithKey("", 7649 + (complexToFloat4 > 0.0f ? 1 : (complexToFloat4 == 0.0f ? 0 : -1)), result27);
        getDefaultImpl(((String) result27[0]).intern(), assistContent);
        SliceQuery.AssistContent assistContent2 = new SliceQuery.AssistContent();
        Object[] result28 = new Object[1];
        decryptWithKey("", 29472 - MotionEvent.axisFromString(""), result28);
        getDefaultImpl(((String) result28[0]).intern(), assistContent2);
        SliceQuery.ClipData clipData = new SliceQuery.ClipData();
        Object[] result29 = new Object[1];
        decryptWithSeed("", (-1) - MotionEvent.axisFromString(""), result29);
        getDefaultImpl(((String) result29[0]).intern(), clipData);
        int i = (seed + 7) % 128;
        index = i;
        if ((i % 2 != 0) == true) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    // Decodes a string by XOR with a position-dependent key; the result is stored in objArr[0].
    private static void decryptWithKey(String str, int i, Object[] objArr) {
        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
        synchronized (BackupManagerMonitor.setDefaultImpl) {
            BackupManagerMonitor.asBinder = i;
            char[] decoded = new char[charArray.length];
            BackupManagerMonitor.getDefaultImpl = 0;
            while (BackupManagerMonitor.getDefaultImpl < charArray.length) {
                decoded[BackupManagerMonitor.getDefaultImpl] = (char) (int) (charArray[BackupManagerMonitor.getDefaultImpl]
                        ^ BackupManagerMonitor.getDefaultImpl * BackupManagerMonitor.asBinder ^ seedB);
                BackupManagerMonitor.getDefaultImpl++;
            }
            str = new String(decoded);
        }
        objArr[0] = str;
    }

    // Decodes a string whose first four chars act as a rolling key; the result is stored in objArr[0].
    private static void decryptWithSeed(String str, int i, Object[] objArr) {
        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
        synchronized (SdpRecord.getDefaultImpl) {
            char[] chars = SdpRecord.asBinder(seedA, charArray, i);
            SdpRecord.asBinder = 4;
            while (SdpRecord.asBinder < chars.length) {
                SdpRecord.asInterface = SdpRecord.asBinder - 4;
                chars[SdpRecord.asBinder] = (char) (int) (chars[SdpRecord.asBinder] ^ chars[SdpRecord.asBinder % 4]
                        ^ SdpRecord.asInterface * seedA);
                SdpRecord.asBinder++;
            }
            str = new String(chars, 4, chars.length - 4);
        }
        objArr[0] = str;
    }
}
