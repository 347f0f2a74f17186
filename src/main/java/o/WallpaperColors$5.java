/*
 * Rewrites the ContentValues of a call whose arguments hold a Uri followed by ContentValues, then
 * forwards it through the parent handler. When hostSdkBigApp(29) is true and destination is 6, the
 * call is dropped by returning null. Values without a notificationpackage are forwarded unchanged.
 * Otherwise the package name is swapped for AccessibilityNodeInfo.onTransact() and the hint is
 * adjusted. Visibility is then forced to 1, cookie data moves into a header and is_public_api is
 * filled in. Finally notificationclass is copied into description before the keys in
 * WallpaperColors.KEYS_TO_REMOVE are deleted.
 */
package o;

import android.content.ContentValues;
import android.net.Uri;

import com.calvitia.sdk.jni.Native;

import java.io.File;
import java.lang.reflect.Method;

class WallpaperColors$5 extends SdpMnsRecord.Activity {
    private static int stateA = 1;
    private static int stateB;
    final WallpaperColors this$0$;

    WallpaperColors$5(WallpaperColors colors) {
        colors.super();
        this$0$ = colors;
    }

    @Override // o.SdpMnsRecord.Activity
    public Object setDefaultImpl(Object target, Method method, Object[] args) throws Throwable {
        int uriIndex = WallpaperManager.getDefaultImpl(args, Uri.class);
        Uri uri = (Uri) args[uriIndex];
        ContentValues contentValues = (ContentValues) args[uriIndex + 1];
        // destination drives the drop case and the file-hint case below.
        int destination = contentValues.getAsInteger("destination");
        boolean hostSdkBigApp = Spanned.getInst().hostSdkBigApp(29);
        if (hostSdkBigApp && destination == 6) {
            int counter = stateA + 89;
            stateB = counter % 128;
            if (counter % 2 != 0) {
                try {
                    ((WallpaperColors$5) null).super$hashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
            return null;
        }
        // Values without a package are forwarded untouched, so none of the rewrites below apply to
        // them.
        String notificationPackage = contentValues.getAsString("notificationpackage");
        if (notificationPackage == null) {
            return super.setDefaultImpl(target, method, args);
        }
        String hint = contentValues.getAsString("hint");
        // This branch runs when AutofillId.asBinder(...) is true and destination is 4. A hint
        // using the file scheme is then mapped through Native.onTransact to another path and
        // written back as a file Uri. If the hint is not a file Uri, or no path comes back, the
        // hint keeps its value.
        if (AutofillId.asBinder(Spanned.getInst().getVirtualClientPkgName(), AccessibilityNodeInfo.read())
                && destination == 4) {
            String fileHint = contentValues.getAsString("hint");
            if (fileHint != null) {
                Uri fileUri = WallpaperColors.access$3300(fileHint);
                String realPath;
                String newHint;
                if (fileUri != null && (realPath = Native.onTransact(fileUri.getPath())) != null) {
                    newHint = Uri.fromFile(new File(realPath)).toString();
                } else {
                    newHint = null;
                }
                if (newHint != null) {
                    contentValues.put("hint", newHint);
                }
            }
        } else if (hint != null) {
            int counter = stateA + 89;
            stateB = counter % 128;
            if (counter % 2 != 0) {
                contentValues.put("hint", hint.replace(notificationPackage, AccessibilityNodeInfo.onTransact()));
                try {
                    int quotient = 40 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                contentValues.put("hint", hint.replace(notificationPackage, AccessibilityNodeInfo.onTransact()));
            }
        }
        // This is set after the hint step, which still needs the original package value.
        contentValues.put("notificationpackage", AccessibilityNodeInfo.onTransact());
        contentValues.put("visibility", Integer.valueOf(1));
        if (contentValues.containsKey("cookiedata")) {
            // cookiedata is removed and stored as a header line instead.
            String cookie = contentValues.getAsString("cookiedata");
            contentValues.remove("cookiedata");
            // Use the first free http_header_N slot for the cookie.
            int headerIndex;
            // With http_header_0 and http_header_1 present, the loop stops at 2, so http_header_2
            // gets "Cookie: " followed by the cookie.
            for (headerIndex = 0; contentValues.containsKey("http_header_" + headerIndex); headerIndex++) {}
            contentValues.put("http_header_" + headerIndex, "Cookie: " + cookie);
        }
        // An existing is_public_api value is left as it is; only a missing one becomes true.
        if (!contentValues.containsKey("is_public_api")) {
            stateB = (stateA + 123) % 128;
            contentValues.put("is_public_api", Boolean.TRUE);
        }
        // The copy must happen before the removal loop below deletes notificationclass, so that
        // its value survives under description.
        if (contentValues.containsKey("notificationclass")) {
            int counter = stateB + 31;
            stateA = counter % 128;
            if (counter % 2 == 0) {
                contentValues.put("description", contentValues.getAsString("notificationclass"));
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                contentValues.put("description", contentValues.getAsString("notificationclass"));
            }
        }
        // Removes otheruid and notificationclass from the values.
        for (String key : WallpaperColors.KEYS_TO_REMOVE) {
            contentValues.remove(key);
        }
        return super.setDefaultImpl(target, method, args);
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
