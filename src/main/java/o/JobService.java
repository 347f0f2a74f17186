package o;

import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class JobService {

    public static final String ACTION_REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    public static final String CALL_UID_KEY = null;
    public static final String GRANT_RESULTS_KEY = null;

    // Running counters that only steer the branches below.
    private static int counter;

    private static int counter2 = 1;

    public static long XOR_KEY;
  public static final String READ_MEDIA_AUDIO = "android.permission.READ_MEDIA_AUDIO";
  public static final String READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES";
  public static final String READ_MEDIA_VIDEO = "android.permission.READ_MEDIA_VIDEO";
  public static final List<String> MEDIA_PERMISSIONS = Arrays.asList(READ_MEDIA_AUDIO, READ_MEDIA_IMAGES, READ_MEDIA_VIDEO);
  public static final String WILDCARD = "*";
    private IPermissionService widget;
    static {
        initKey();
        counter = (counter2 + 29) % 128;
    }

    public void setWidget(IPermissionService widget) {
        int i = counter = (counter2 + 125) % 128;
        this.widget = widget;
        counter2 = (i + 107) % 128;
    }
    public Intent buildPermissionRequest(String[] strArr, int[] iArr) {
        Intent intent = new Intent(ACTION_REQUEST_PERMISSIONS);
        int longPressTimeout = ViewConfiguration.getLongPressTimeout();
        Object[] objArr = new Object[1];
        decodeString("", longPressTimeout >> 16, objArr);
        intent.putExtra(((String) objArr[0]).intern(), strArr);
        int indexOf = TextUtils.indexOf("", "", 0);
        Object[] objArr2 = new Object[1];
        decodeString("", indexOf, objArr2);
        intent.putExtra(((String) objArr2[0]).intern(), iArr);
        int i = counter + 39;
        counter2 = i % 128;
        if (!(i % 2 == 0)) {
            return intent;
        }
        // Always throws when reached.
        Object[] objArr3 = null;
        int length = objArr3.length;
        return intent;
    }
    public static boolean hasMediaPermissions() {
        int i = counter + 91;
        counter2 = i % 128;
        boolean z = false;
        if (i % 2 != 0) {
            if (!OnScrollChangeListener.isAttachedToWindow()) {
                return z;
            }
        } else {
            boolean attachedToWindow = OnScrollChangeListener.isAttachedToWindow();
            // Always throws when reached.
            Object obj = null;
            obj.hashCode();
            if (!attachedToWindow) {
                return z;
            }
        }
        counter2 = (counter + 93) % 128;
        if (AccessibilityNodeInfo.read() >= 33) {
            counter2 = (counter + 1) % 128;
            z = true;
        }
        return z;
    }

  public static boolean isReadExternalStorage(String permission) {
    boolean z = false;
    if ("android.permission.READ_EXTERNAL_STORAGE".equals(permission)) {
      int i = counter + 1;
      counter2 = i % 128;
      if (i % 2 != 0) {
        if (hasMediaPermissions()) {
          z = true;
        }
      } else {
        boolean hasMediaPermissions = hasMediaPermissions();
        // Always throws when reached.
        int zero = 8 / 0;
        if (hasMediaPermissions) {
          z = true;
        }
      }
    }
    counter2 = (counter + 47) % 128;
    return z;
  }
    public static boolean isMediaPermission(String str) {
        int i = counter + 99;
        counter2 = i % 128;
    Iterator<String> permissionIter;
    if (i % 2 == 0) {
      permissionIter = MEDIA_PERMISSIONS.iterator();
      // Always throws when reached.
      Object[] objArr = null;
      int length = objArr.length;
    } else {
      permissionIter = MEDIA_PERMISSIONS.iterator();
    }
    while (permissionIter.hasNext()) {
      counter = (counter2 + 11) % 128;
      if (permissionIter.next().equals(str)) {
        return true;
      }
    }
    return false;
    }
    public static boolean isAnyMediaPermissionGranted(String[] permissions, int[] iArr) {
        String str;
        int i = 0;
        int i2 = 0;
        try {
            while (i < permissions.length) {
                counter2 = (counter + 55) % 128;
                str = permissions[i];
                if (iArr[i] == 0 && MEDIA_PERMISSIONS.contains(str)) {
                    i2++;
                }
                i++;
                counter2 = (counter + 27) % 128;
            }
        } catch (Exception e) {
            FileOutputStream.getDefaultImpl("isReadExternalStorageCompatGranted error -> " + e.getMessage());
        }
        return i2 == MEDIA_PERMISSIONS.size();
    }
    // Decodes an encoded string with XOR_KEY; the result is placed in outParams[0].
    private static void decodeString(String encoded, int backOffset, Object[] outParams) {
        char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        String decoded;
        synchronized (SdpRecord.getDefaultImpl) {
            char[] out = SdpRecord.asBinder(XOR_KEY, chars, backOffset);
            SdpRecord.asBinder = 4;
            while (SdpRecord.asBinder < out.length) {
                SdpRecord.asInterface = SdpRecord.asBinder - 4;
                out[SdpRecord.asBinder] = (char) (int) (out[SdpRecord.asBinder]
                        ^ out[SdpRecord.asBinder % 4]
                        ^ SdpRecord.asInterface * XOR_KEY);
                SdpRecord.asBinder++;
            }

            decoded = new String(out, 4, out.length - 4);
        }
        outParams[0] = decoded;
    }
    static void initKey() {
        XOR_KEY = -8840986633074249790L;
    }
}
