/*
 * Registers two call handlers into the map inherited from SdpMnsRecord when onTransact runs.
 * WallpaperColors$5 rewrites inserted values and WallpaperColors$3 rewrites query selections. Each
 * handler's key is built by unscramble from runtime-derived arguments and then interned. The class
 * also supplies the file-Uri parser and the list of keys that WallpaperColors$5 uses.
 */
package o;

import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.Map;

public class WallpaperColors extends SdpMnsRecord {
    public static final String DESCRIPTION = "description";
    public static final String HINT = "hint";
    public static final String IS_VISIBLE_IN_DOWNLOADS_UI = "is_visible_in_downloads_ui";
    public static final String VISIBILITY = "visibility";
    private static final String NOTIFICATION_CLASS = "notificationclass";
    private static final String NOTIFICATION_PACKAGE = "notificationpackage";
    /**
     * These are the keys WallpaperColors$5 strips from the values just before forwarding.
     */
    public static final String[] KEYS_TO_REMOVE;
    static int addCounter;
    static int initCounter;
    /**
     * shift is subtracted from every char in unscramble. The static block sets it through
     * initShift before any decoding runs.
     */
    public static int shift;

    static {
        initCounter = 1;
        initShift();
        KEYS_TO_REMOVE = new String[]{"otheruid", NOTIFICATION_CLASS};
        initCounter = (addCounter + 123) % 128;
    }

    public WallpaperColors(Object obj) {
        super(obj, true);
    }

    /**
     * Accessor used by WallpaperColors$5. It returns whatever parseFileUri gives, so the result is
     * null for anything that is not a file Uri.
     */
    static Uri access$3300(String str) {
        int counter = initCounter + 35;
        addCounter = counter % 128;
        boolean odd = counter % 2 != 0;
        Uri uri = parseFileUri(str);
        if (odd) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        addCounter = (initCounter + 21) % 128;
        return uri;
    }

    // Returns the parsed uri only when it uses the "file" scheme.
    private static Uri parseFileUri(String str) {
        addCounter = (initCounter + 37) % 128;
        Uri parse = Uri.parse(str);
        if (TextUtils.equals(parse.getScheme(), "file")) {
            int counter = (addCounter + 117) % 128;
            initCounter = counter;
            int parity = counter % 2;
            if (parity == 0) {
                try {
                    int quotient = 9 / 0;
                    return parse;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                return parse;
            }
        }
        addCounter = (initCounter + 107) % 128;
        return null;
    }

    // Decodes an encoded string and stores the result in out[0].
    private static void unscramble(int length, int offset, int rotation, String encoded, boolean reverse, Object[] out) {
        char[] source = encoded == null ? null : encoded.toCharArray();
        // The loop index and scratch char are static fields of WindowConfiguration shared by every
        // caller. The lock keeps concurrent decodes from advancing each other's index.
        synchronized (WindowConfiguration.setDefaultImpl) {
            char[] decoded = new char[length];
            WindowConfiguration.getDefaultImpl = 0;
            while (WindowConfiguration.getDefaultImpl < length) {
                char c = source[WindowConfiguration.getDefaultImpl];
                WindowConfiguration.onTransact = c;
                // Each output char is the input char plus offset minus shift. For example, an
                // offset of 135 with a shift of 25 adds 110 to each char.
                decoded[WindowConfiguration.getDefaultImpl] = (char) (c + offset);
                decoded[WindowConfiguration.getDefaultImpl] = (char) (decoded[WindowConfiguration.getDefaultImpl] - shift);
                WindowConfiguration.getDefaultImpl++;
            }
            // This rotates left by rotation places. With length 6 and rotation 2, "abcdef" becomes
            // "cdefab", since the first two chars move to the end.
            if (rotation > 0) {
                WindowConfiguration.asInterface = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - WindowConfiguration.asInterface, WindowConfiguration.asInterface);
                System.arraycopy(copy, WindowConfiguration.asInterface, decoded, 0, length - WindowConfiguration.asInterface);
            }
            // Reversal is applied after the rotation, so the order of these steps changes the
            // output.
            if (reverse) {
                char[] reversed = new char[length];
                WindowConfiguration.getDefaultImpl = 0;
                while (WindowConfiguration.getDefaultImpl < length) {
                    reversed[WindowConfiguration.getDefaultImpl] = decoded[(length - WindowConfiguration.getDefaultImpl) - 1];
                    WindowConfiguration.getDefaultImpl++;
                }
                decoded = reversed;
            }
            out[0] = new String(decoded);
        }
    }

    static void initShift() {
        shift = 25;
    }

    @Override // o.SdpMnsRecord
    public void onTransact() {
        super.onTransact();
        Map<String, FragmentController> handlers = ActivityViewModelLazyKt$viewModels$1;
        WallpaperColors$5 valuesHandler = new WallpaperColors$5(this);
        int threadPriority = android.os.Process.getThreadPriority(0);
        int jumpTapTimeout = ViewConfiguration.getJumpTapTimeout();
        int fadingEdgeLength = ViewConfiguration.getFadingEdgeLength();
        Object[] decoded = new Object[1];
        // The three numeric arguments come from runtime platform queries rather than literals. The
        // decoded key is then interned and used to register the values handler.
        unscramble(6 - (threadPriority + 20 >> 6), (jumpTapTimeout >> 16) + 135, 6 - (fadingEdgeLength >> 16),
                "", false, decoded);
        handlers.put(((String) decoded[0]).intern(), valuesHandler);
        handlers = ActivityViewModelLazyKt$viewModels$1;
        WallpaperColors$3 selectionHandler = new WallpaperColors$3(this);
        int offsetBefore = TextUtils.getOffsetBefore("", 0);
        int gidForName = android.os.Process.getGidForName("");
        int blue = Color.blue(0);
        Object[] decodedSecond = new Object[1];
        // The second key is decoded the same way with reverse set to true, and it registers the
        // selection handler.
        unscramble(offsetBefore + 5, 137 - gidForName, 1 - blue, "", true, decodedSecond);
        handlers.put(((String) decodedSecond[0]).intern(), selectionHandler);
        addCounter = (initCounter + 123) % 128;
    }
}
