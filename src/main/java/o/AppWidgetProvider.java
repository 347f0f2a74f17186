package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public class AppWidgetProvider extends ConfigurationChangeItem {
    private static int counterState;
    private static final String EMPTY_TEXT = "";
    public static short[] shortTable;
    public static int charShift = 182;
    public static int lengthBias = 41;
    public static int firstCharBias = -1060433142;
    private static int counterSeed = 1;
    public static byte[] byteTable = {};
    public static int tableOffset = 580961029;

    public AppWidgetProvider(Object obj) {
        super(obj);
    }

    @Override
    protected void onTransact() {
        WallpaperManager.TaskDescription taskDescription = new WallpaperManager.TaskDescription((long[]) null);
        int offsetBefore = TextUtils.getOffsetBefore("", 0);
        int gidForName = android.os.Process.getGidForName("");
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] decoded = new Object[1];
        decodeChars(21 - offsetBefore, "", 283 - gidForName, true, 18 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), decoded);
        getDefaultImpl(((String) decoded[0]).intern(), taskDescription);

        WallpaperManager.TaskDescription taskDescription2 = new WallpaperManager.TaskDescription((long[]) null);
        short delta = (short) (TextUtils.indexOf("", "") - 41);
        long uptimeMillis = SystemClock.uptimeMillis();
        float minVolume = AudioTrack.getMinVolume();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        byte mask = (byte) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] decoded2 = new Object[1];
        decodeBytes(delta, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 580961030, -42 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1060433255, mask, decoded2);
        getDefaultImpl(((String) decoded2[0]).intern(), taskDescription2);

        WallpaperManager.TaskDescription taskDescription3 = new WallpaperManager.TaskDescription(new long[0]);
        int green = Color.green(0);
        float scrollFriction2 = ViewConfiguration.getScrollFriction();
        int green2 = Color.green(0);
        Object[] decoded3 = new Object[1];
        decodeChars(32 - green, "", (scrollFriction2 > 0.0F ? 1 : scrollFriction2 == 0.0F ? 0 : -1) + 283, false, 12 - green2, decoded3);
        getDefaultImpl(((String) decoded3[0]).intern(), taskDescription3);

        WallpaperManager.TaskDescription taskDescription4 = new WallpaperManager.TaskDescription((long[]) null);
        short delta2 = (short) (android.view.Gravity.getAbsoluteGravity(0, 0) - 11);
        int red = Color.red(0);
        int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
        int pressedStateDuration = ViewConfiguration.getPressedStateDuration();
        byte mask2 = (byte) TextUtils.indexOf("", "");
        Object[] decoded4 = new Object[1];
        decodeBytes(delta2, -580961005 - red, -42 - packedPositionGroup, 1060433256 - (pressedStateDuration >> 16), mask2, decoded4);
        getDefaultImpl(((String) decoded4[0]).intern(), taskDescription4);

        WallpaperManager.TaskDescription taskDescription5 = new WallpaperManager.TaskDescription((long[]) null);
        int resolveOpacity = android.graphics.drawable.Drawable.resolveOpacity(0, 0);
        int lastIndexOf = TextUtils.lastIndexOf("", '0');
        int keyRepeatDelay = ViewConfiguration.getKeyRepeatDelay();
        Object[] decoded5 = new Object[1];
        decodeChars(22 - resolveOpacity, "", lastIndexOf + 287, true, (keyRepeatDelay >> 16) + 16, decoded5);
        getDefaultImpl(((String) decoded5[0]).intern(), taskDescription5);

        WallpaperManager.TaskDescription taskDescription6 = new WallpaperManager.TaskDescription((long[]) null);
        short delta3 = (short) (android.view.View.MeasureSpec.getSize(0) + 102);
        int lastIndexOf2 = TextUtils.lastIndexOf("", '0', 0, 0);
        int deadChar = android.view.KeyEvent.getDeadChar(0, 0);
        int blue = Color.blue(0);
        byte mask3 = (byte) TextUtils.indexOf("", "", 0, 0);
        Object[] decoded6 = new Object[1];
        decodeBytes(delta3, lastIndexOf2 - 580960969, -42 - deadChar, 1060433259 - blue, mask3, decoded6);
        getDefaultImpl(((String) decoded6[0]).intern(), taskDescription6);

        WallpaperManager.TaskDescription taskDescription7 = new WallpaperManager.TaskDescription(new long[0]);
        int myPid = android.os.Process.myPid();
        int myTid = android.os.Process.myTid();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        Object[] decoded7 = new Object[1];
        decodeChars((myPid >> 22) + 26, "", (myTid >> 22) + 285, false, 4 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), decoded7);
        getDefaultImpl(((String) decoded7[0]).intern(), taskDescription7);

        WallpaperManager.TaskDescription taskDescription8 = new WallpaperManager.TaskDescription(new byte[0]);
        int offsetBefore2 = TextUtils.getOffsetBefore("", 0);
        int gidForName2 = android.os.Process.getGidForName("");
        int makeMeasureSpec = android.view.View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] decoded8 = new Object[1];
        decodeChars(11 - offsetBefore2, "", 282 - gidForName2, false, makeMeasureSpec + 5, decoded8);
        getDefaultImpl(((String) decoded8[0]).intern(), taskDescription8);

        WallpaperManager.TaskDescription taskDescription9 = new WallpaperManager.TaskDescription(new byte[0]);
        short delta4 = (short) (Color.red(0) - 93);
        int normalizeMetaState = android.view.KeyEvent.normalizeMetaState(0);
        int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
        int alpha = Color.alpha(0);
        byte mask4 = (byte) (-1 - TextUtils.indexOf("", '0', 0, 0));
        Object[] decoded9 = new Object[1];
        decodeBytes(delta4, normalizeMetaState - 580960946, packedPositionChild - 41, 1060433245 - alpha, mask4, decoded9);
        getDefaultImpl(((String) decoded9[0]).intern(), taskDescription9);

        WallpaperManager.TaskDescription taskDescription10 = new WallpaperManager.TaskDescription((long[]) null);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        float complexToFloat = TypedValue.complexToFloat(0);
        int combineMeasuredStates = android.view.View.combineMeasuredStates(0, 0);
        Object[] decoded10 = new Object[1];
        decodeChars((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 16, "", 286 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), false, 15 - combineMeasuredStates, decoded10);
        getDefaultImpl(((String) decoded10[0]).intern(), taskDescription10);

        WallpaperManager.TaskDescription taskDescription11 = new WallpaperManager.TaskDescription((long[]) null);
        int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
        int scrollBarFadeDuration = ViewConfiguration.getScrollBarFadeDuration();
        int offsetBefore3 = TextUtils.getOffsetBefore("", 0);
        Object[] decoded11 = new Object[1];
        decodeChars((doubleTapTimeout >> 16) + 24, "", (scrollBarFadeDuration >> 16) + 284, false, 21 - offsetBefore3, decoded11);
        getDefaultImpl(((String) decoded11[0]).intern(), taskDescription11);

        WallpaperManager.TaskDescription taskDescription12 = new WallpaperManager.TaskDescription((long[]) null);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        short delta5 = (short) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 47);
        float complexToFloat2 = TypedValue.complexToFloat(0);
        int indexOf = TextUtils.indexOf("", '0');
        int minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
        byte mask5 = (byte) (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] decoded12 = new Object[1];
        decodeBytes(delta5, (complexToFloat2 > 0.0F ? 1 : complexToFloat2 == 0.0F ? 0 : -1) - 580960939, -43 - indexOf, 1060433259 - (minimumFlingVelocity >> 16), mask5, decoded12);
        getDefaultImpl(((String) decoded12[0]).intern(), taskDescription12);
        counterState = (counterSeed + 27) % 128;
    }

    // Builds a string whose first char comes from firstChar and every further char is the previous one plus a table entry.
    private static void decodeBytes(short delta, int start, int length, int firstChar, byte mask, Object[] out) {
        String result;
        synchronized (UidTraffic.asBinder) {
            StringBuilder sb = new StringBuilder();
            int count = lengthBias + length;
            int fromTable = count == -1 ? 1 : 0;
            if (fromTable != 0) {
                if (byteTable != null) {
                    count = (byte) (byteTable[tableOffset + start] + lengthBias);
                } else {
                    count = (short) (shortTable[tableOffset + start] + lengthBias);
                }
            }
            if (count > 0) {
                UidTraffic.asInterface = ((start + count) - 2) + tableOffset + fromTable;
                UidTraffic.onTransact = (char) (firstChar + firstCharBias);
                sb.append(UidTraffic.onTransact);
                UidTraffic.setDefaultImpl = UidTraffic.onTransact;
                UidTraffic.getDefaultImpl = 1;
                while (UidTraffic.getDefaultImpl < count) {
                    if (byteTable != null) {
                        UidTraffic.onTransact = (char) (((char) (((byte) (byteTable[UidTraffic.asInterface] + delta)) ^ mask)) + UidTraffic.setDefaultImpl);
                        UidTraffic.asInterface--;
                    } else {
                        UidTraffic.onTransact = (char) (((char) (((short) (shortTable[UidTraffic.asInterface] + delta)) ^ mask)) + UidTraffic.setDefaultImpl);
                        UidTraffic.asInterface--;
                    }
                    sb.append(UidTraffic.onTransact);
                    UidTraffic.setDefaultImpl = UidTraffic.onTransact;
                    UidTraffic.getDefaultImpl++;
                }
            }
            result = sb.toString();
        }
        out[0] = result;
    }

    // Shifts each char, rotates the result left by rotation places and optionally reverses it.
    private static void decodeChars(int length, String encoded, int shift, boolean reverse, int rotation, Object[] out) {
        char[] source;
        String result;
        char[] finalChars;
        if (encoded != null) {
            source = encoded.toCharArray();
        } else {
            source = null;
        }
        synchronized (WindowConfiguration.setDefaultImpl) {
            char[] shifted = new char[length];
            WindowConfiguration.getDefaultImpl = 0;
            while (WindowConfiguration.getDefaultImpl < length) {
                WindowConfiguration.onTransact = source[WindowConfiguration.getDefaultImpl];
                shifted[WindowConfiguration.getDefaultImpl] = (char) (WindowConfiguration.onTransact + shift);
                shifted[WindowConfiguration.getDefaultImpl] = (char) (shifted[WindowConfiguration.getDefaultImpl] - charShift);
                WindowConfiguration.getDefaultImpl++;
            }
            if (rotation > 0) {
                WindowConfiguration.asInterface = rotation;
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                System.arraycopy(copy, 0, shifted, length - WindowConfiguration.asInterface, WindowConfiguration.asInterface);
                System.arraycopy(copy, WindowConfiguration.asInterface, shifted, 0, length - WindowConfiguration.asInterface);
            }
            if (reverse) {
                char[] reversed = new char[length];
                WindowConfiguration.getDefaultImpl = 0;
                while (WindowConfiguration.getDefaultImpl < length) {
                    reversed[WindowConfiguration.getDefaultImpl] = shifted[(length - WindowConfiguration.getDefaultImpl) - 1];
                    WindowConfiguration.getDefaultImpl++;
                }
                finalChars = reversed;
            } else {
                finalChars = shifted;
            }
            result = new String(finalChars);
        }
        out[0] = result;
    }
}
