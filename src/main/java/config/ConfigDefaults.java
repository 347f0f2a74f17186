package config;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public class ConfigDefaults extends ConfigSection {
    public static short[] encodedShorts;
    public static int lengthBias = 119;
    public static int charBase = 1822374673;
    private static int flowState = 1;
    private static int flowSeed;
    public static byte[] encodedBytes = {};
    public static int indexOffset = -393662203;
    public static long xorKey = 8062174485550382582L;

    public ConfigDefaults(java.lang.Object owner) {
        super(owner);
    }

    // Registers each decoded key together with its default value.
    @Override
    protected void registerDefaults() {
        ConfigValues.DefaultValue value = new ConfigValues.DefaultValue(null);
        short offset = (short) (-117 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        int resolveSizeAndState = android.view.View.resolveSizeAndState(0, 0, 0);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        byte mask = (byte) (55 - Color.alpha(0));
        java.lang.Object[] decoded = new java.lang.Object[1];
        decodeDelta(offset, resolveSizeAndState + 393662203,
                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 108,
                -1822374572 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), mask, decoded);
        register(((java.lang.String) decoded[0]).intern(), value);

        value = new ConfigValues.DefaultValue(null);
        offset = (short) ((ViewConfiguration.getPressedStateDuration() >> 16) - 46);
        int bitsPerPixel = ImageFormat.getBitsPerPixel(0);
        int bitsPerPixel1 = ImageFormat.getBitsPerPixel(0);
        int myPid = android.os.Process.myPid();
        float scrollFriction1 = ViewConfiguration.getScrollFriction();
        mask = (byte) ((scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1) - 22);
        decoded = new java.lang.Object[1];
        decodeDelta(offset, bitsPerPixel + 393662214, -105 - bitsPerPixel1, (myPid >> 22) - 1822374574, mask, decoded);
        register(((java.lang.String) decoded[0]).intern(), value);

        value = new ConfigValues.DefaultValue(null);
        int axisFromString = android.view.MotionEvent.axisFromString("");
        decoded = new java.lang.Object[1];
        decodeXor("", axisFromString + 32840, decoded);
        register(((java.lang.String) decoded[0]).intern(), value);

        value = new ConfigValues.DefaultValue(null);
        offset = (short) (-6 - (ViewConfiguration.getJumpTapTimeout() >> 16));
        int offsetBefore = TextUtils.getOffsetBefore("", 0);
        int indexOf = TextUtils.indexOf("", "", 0);
        int trimmedLength = TextUtils.getTrimmedLength("");
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        mask = (byte) (-38 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
        decoded = new java.lang.Object[1];
        decodeDelta(offset, 393662227 - offsetBefore, indexOf - 102, -1822374576 - trimmedLength, mask, decoded);
        register(((java.lang.String) decoded[0]).intern(), value);

        value = new ConfigValues.DefaultValue(null);
        int green = Color.green(0);
        decoded = new java.lang.Object[1];
        decodeXor("", 15241 - green, decoded);
        register(((java.lang.String) decoded[0]).intern(), value);

        value = new ConfigValues.DefaultValue(null);
        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        decoded = new java.lang.Object[1];
        decodeXor("", 32503 - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1), decoded);
        register(((java.lang.String) decoded[0]).intern(), value);

        value = new ConfigValues.DefaultValue(null);
        int defaultSize = android.view.View.getDefaultSize(0, 0);
        decoded = new java.lang.Object[1];
        decodeXor("", defaultSize + 18119, decoded);
        register(((java.lang.String) decoded[0]).intern(), value);

        value = new ConfigValues.DefaultValue(null);
        float scrollFriction2 = ViewConfiguration.getScrollFriction();
        decoded = new java.lang.Object[1];
        decodeXor("", (scrollFriction2 > 0.0F ? 1 : scrollFriction2 == 0.0F ? 0 : -1) + 28122, decoded);
        register(((java.lang.String) decoded[0]).intern(), value);

        value = new ConfigValues.DefaultValue(null);
        offset = (short) ((ViewConfiguration.getLongPressTimeout() >> 16) - 96);
        char mirror = AndroidCharacter.getMirror('0');
        int indexOf1 = TextUtils.indexOf("", "");
        int maxKeyCode = android.view.KeyEvent.getMaxKeyCode();
        mask = (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 8);
        decoded = new java.lang.Object[1];
        decodeDelta(offset, mirror + 393662195, -109 - indexOf1, -1822374571 - (maxKeyCode >> 16), mask, decoded);
        register(((java.lang.String) decoded[0]).intern(), value);

        value = new ConfigValues.DefaultValue(null);
        offset = (short) (android.view.MotionEvent.axisFromString("") - 114);
        int fadingEdgeLength = ViewConfiguration.getFadingEdgeLength();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int keyRepeatDelay = ViewConfiguration.getKeyRepeatDelay();
        mask = (byte) (102 - android.view.View.combineMeasuredStates(0, 0));
        decoded = new java.lang.Object[1];
        decodeDelta(offset, (fadingEdgeLength >> 16) + 393662252,
                -99 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), -1822374571 - (keyRepeatDelay >> 16),
                mask, decoded);
        register(((java.lang.String) decoded[0]).intern(), value);

        value = new ConfigValues.DefaultValue(null);
        offset = (short) (72 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
        int deadChar = android.view.KeyEvent.getDeadChar(0, 0);
        int rgb = Color.rgb(0, 0, 0);
        int red = Color.red(0);
        mask = (byte) (-72 - TextUtils.getOffsetBefore("", 0));
        decoded = new java.lang.Object[1];
        decodeDelta(offset, 393662270 - deadChar, rgb + 16777108, -1822374571 - red, mask, decoded);
        register(((java.lang.String) decoded[0]).intern(), value);

        value = new ConfigValues.DefaultValue(null);
        offset = (short) (55 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        int fadingEdgeLength1 = ViewConfiguration.getFadingEdgeLength();
        char mirror1 = AndroidCharacter.getMirror('0');
        int resolveOpacity = android.graphics.drawable.Drawable.resolveOpacity(0, 0);
        mask = (byte) ((android.view.KeyEvent.getMaxKeyCode() >> 16) + 36);
        decoded = new java.lang.Object[1];
        decodeDelta(offset, (fadingEdgeLength1 >> 16) + 393662280, -41 - mirror1, resolveOpacity - 1822374576, mask,
                decoded);
        register(((java.lang.String) decoded[0]).intern(), value);

        value = new ConfigValues.DefaultValue(null);
        offset = (short) (-79 - (ViewConfiguration.getLongPressTimeout() >> 16));
        int scrollBarSize = ViewConfiguration.getScrollBarSize();
        int keyCodeFromString = android.view.KeyEvent.keyCodeFromString("");
        int jumpTapTimeout = ViewConfiguration.getJumpTapTimeout();
        mask = (byte) (12 - TextUtils.indexOf("", '0'));
        decoded = new java.lang.Object[1];
        decodeDelta(offset, 393662309 - (scrollBarSize >> 8), -100 - keyCodeFromString,
                -1822374570 - (jumpTapTimeout >> 16), mask, decoded);
        register(((java.lang.String) decoded[0]).intern(), value);

        value = new ConfigValues.DefaultValue(new java.lang.String[0]);
        offset = (short) ((ViewConfiguration.getEdgeSlop() >> 16) - 104);
        int deadChar1 = android.view.KeyEvent.getDeadChar(0, 0);
        int gidForName = android.os.Process.getGidForName("");
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        mask = (byte) (-49 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
        decoded = new java.lang.Object[1];
        decodeDelta(offset, 393662327 - deadChar1, gidForName - 101,
                -1822374565 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), mask,
                decoded);
        register(((java.lang.String) decoded[0]).intern(), value);

        value = new ConfigValues.DefaultValue(null);
        int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
        decoded = new java.lang.Object[1];
        decodeXor("", 46506 - packedPositionChild, decoded);
        register(((java.lang.String) decoded[0]).intern(), value);

        java.lang.Boolean falseValue = java.lang.Boolean.FALSE;
        value = new ConfigValues.DefaultValue(falseValue);
        offset = (short) (android.view.View.resolveSizeAndState(0, 0, 0) + 125);
        int offsetBefore1 = TextUtils.getOffsetBefore("", 0);
        double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int indexOf2 = TextUtils.indexOf("", "", 0, 0);
        mask = (byte) (46 - android.os.Process.getGidForName(""));
        decoded = new java.lang.Object[1];
        decodeDelta(offset, offsetBefore1 + 393662343,
                -104 - (convertQuartSecToDecDegrees1 > 0.0 ? 1 : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1),
                indexOf2 - 1822374568, mask, decoded);
        register(((java.lang.String) decoded[0]).intern(), value);

        value = new ConfigValues.DefaultValue(java.lang.Boolean.TRUE);
        int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
        decoded = new java.lang.Object[1];
        decodeXor("", (doubleTapTimeout >> 16) + 23063, decoded);
        register(((java.lang.String) decoded[0]).intern(), value);

        value = new ConfigValues.DefaultValue(falseValue);
        int deadChar2 = android.view.KeyEvent.getDeadChar(0, 0);
        decoded = new java.lang.Object[1];
        decodeXor("", deadChar2 + 42557, decoded);
        register(((java.lang.String) decoded[0]).intern(), value);

        value = new ConfigValues.DefaultValue(null);
        offset = (short) ((ViewConfiguration.getLongPressTimeout() >> 16) - 118);
        int keyRepeatTimeout = ViewConfiguration.getKeyRepeatTimeout();
        int trimmedLength1 = TextUtils.getTrimmedLength("");
        int capsMode = TextUtils.getCapsMode("", 0, 0);
        mask = (byte) (-53 - TextUtils.indexOf("", '0', 0));
        decoded = new java.lang.Object[1];
        decodeDelta(offset, 393662357 - (keyRepeatTimeout >> 16), trimmedLength1 - 100, capsMode - 1822374575, mask,
                decoded);
        register(((java.lang.String) decoded[0]).intern(), value);

        if (FeatureChecks.isOptionalEntryEnabled()) {
            value = new ConfigValues.DefaultValue(null);
            offset = (short) (-100 - (ViewConfiguration.getFadingEdgeLength() >> 16));
            float complexToFraction2 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int packedPositionType = ExpandableListView.getPackedPositionType(0L);
            int packedPositionChild1 = ExpandableListView.getPackedPositionChild(0L);
            mask = (byte) (-38 - TextUtils.indexOf("", "", 0));
            decoded = new java.lang.Object[1];
            decodeDelta(offset, 393662375 - (complexToFraction2 > 0.0F ? 1 : complexToFraction2 == 0.0F ? 0 : -1),
                    packedPositionType - 93, -1822374559 - packedPositionChild1, mask, decoded);
            register(((java.lang.String) decoded[0]).intern(), value);
            flowState = (flowSeed + 57) % 128;
        }
        if (FeatureChecks.areExtraEntriesEnabled()) {
            value = new ConfigValues.DefaultValue(null);
            offset = (short) ((ViewConfiguration.getJumpTapTimeout() >> 16) - 34);
            int edgeSlop = ViewConfiguration.getEdgeSlop();
            int makeMeasureSpec = android.view.View.MeasureSpec.makeMeasureSpec(0, 0);
            int gidForName1 = android.os.Process.getGidForName("");
            mask = (byte) (-27 - TextUtils.lastIndexOf("", '0', 0, 0));
            decoded = new java.lang.Object[1];
            decodeDelta(offset, (edgeSlop >> 16) + 393662400, makeMeasureSpec - 94, -1822374557 - gidForName1, mask,
                    decoded);
            register(((java.lang.String) decoded[0]).intern(), value);

            value = new ConfigValues.DefaultValue(null);
            int maximumDrawingCacheSize = ViewConfiguration.getMaximumDrawingCacheSize();
            decoded = new java.lang.Object[1];
            decodeXor("", 26371 - (maximumDrawingCacheSize >> 24), decoded);
            register(((java.lang.String) decoded[0]).intern(), value);

            value = new ConfigValues.DefaultValue(falseValue);
            float minVolume = AudioTrack.getMinVolume();
            decoded = new java.lang.Object[1];
            decodeXor("", 11437 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), decoded);
            register(((java.lang.String) decoded[0]).intern(), value);
        }
        value = new ConfigValues.DefaultValue(0L);
        int threadPriority = android.os.Process.getThreadPriority(0);
        decoded = new java.lang.Object[1];
        decodeXor("", 62233 - (threadPriority + 20 >> 6), decoded);
        register(((java.lang.String) decoded[0]).intern(), value);
        flowState = (flowSeed + 69) % 128;
    }

    // Rebuilds a string from the encoded tables, each character being the previous one plus a masked delta.
    private static void decodeDelta(short offset, int start, int lengthSeed, int firstChar, byte mask,
            java.lang.Object[] out) {
        java.lang.String result;
        synchronized (DeltaDecoderState.lock) {
            java.lang.StringBuilder builder = new java.lang.StringBuilder();
            int bias = ConfigDefaults.lengthBias;
            int length = lengthSeed + bias;
            int lengthFromTable;
            if (length == -1) {
                lengthFromTable = 1;
            } else {
                lengthFromTable = 0;
            }
            if (lengthFromTable != 0) {
                byte[] table = ConfigDefaults.encodedBytes;
                if (table != null) {
                    length = (byte) (table[indexOffset + start] + bias);
                } else {
                    length = (short) (encodedShorts[indexOffset + start] + bias);
                }
            }
            if (length > 0) {
                DeltaDecoderState.index = start + length - 2 + indexOffset + lengthFromTable;
                DeltaDecoderState.current = (char) (firstChar + charBase);
                builder.append(DeltaDecoderState.current);
                DeltaDecoderState.previous = DeltaDecoderState.current;
                DeltaDecoderState.count = 1;
                while (DeltaDecoderState.count < length) {
                    byte[] table = ConfigDefaults.encodedBytes;
                    if (table != null) {
                        byte encoded = table[DeltaDecoderState.index--];
                        DeltaDecoderState.current = (char) (DeltaDecoderState.previous + ((byte) (encoded + offset) ^ mask));
                    } else {
                        short encoded = encodedShorts[DeltaDecoderState.index--];
                        DeltaDecoderState.current = (char) (DeltaDecoderState.previous + ((short) (encoded + offset) ^ mask));
                    }
                    builder.append(DeltaDecoderState.current);
                    DeltaDecoderState.previous = DeltaDecoderState.current;
                    DeltaDecoderState.count++;
                }
            }
            result = builder.toString();
        }
        out[0] = result;
    }

    // XOR-decodes a string with a key that depends on each character's position.
    private static void decodeXor(java.lang.String encoded, int key, java.lang.Object[] out) {
        char[] chars;
        if (encoded != null) {
            chars = encoded.toCharArray();
        } else {
            chars = null;
        }
        java.lang.String result;
        synchronized (XorDecoderState.lock) {
            XorDecoderState.key = key;
            char[] decodedChars = new char[chars.length];
            XorDecoderState.index = 0;
            while (XorDecoderState.index < chars.length) {
                decodedChars[XorDecoderState.index] = (char) (int) (chars[XorDecoderState.index]
                        ^ XorDecoderState.index * XorDecoderState.key ^ xorKey);
                XorDecoderState.index++;
            }
            result = new java.lang.String(decodedChars);
        }
        out[0] = result;
    }

    // State that decodeDelta and decodeXor share under their locks.
    private static final class DeltaDecoderState {
        static final java.lang.Object lock = new java.lang.Object();
        static int index;
        static char current;
        static char previous;
        static int count;
    }

    private static final class XorDecoderState {
        static final java.lang.Object lock = new java.lang.Object();
        static int key;
        static int index;
    }
}
