/*
 * Intercepts a proxied call whose arguments include a Uri, and rewrites a query selection of
 * exactly notificationclass=? into description=? before the parent handler forwards the call. The
 * selection and its arguments are read from one of two layouts, chosen by
 * OnScrollChangeListener.viewModels$default(). One layout has a plain String and String[] in the
 * second and third slots after the Uri. The other has a Bundle in the second slot after the Uri.
 */
package o;

import android.net.Uri;
import android.os.Bundle;

import java.lang.reflect.Method;

class WallpaperColors$3 extends SdpMnsRecord.Activity {
    private static int stateA = 1;
    private static int stateB;
    final WallpaperColors this$0$;

    WallpaperColors$3(WallpaperColors colors) {
        colors.super();
        this$0$ = colors;
    }

    @Override // o.SdpMnsRecord.Activity
    public Object setDefaultImpl(Object target, Method method, Object... args) throws Throwable {
        stateA = (stateB + 59) % 128;
        // Every later argument is found by its offset from the Uri's position in args.
        int uriIndex = WallpaperManager.getDefaultImpl(args, Uri.class);
        String selection = null;
        Bundle bundle = null;
        String[] selectionArgs = null;
        // If the Bundle is null, selection stays null and nothing is rewritten.
        boolean plainArgs = !OnScrollChangeListener.viewModels$default();
        if (plainArgs) {
            selection = (String) args[uriIndex + 2];
            selectionArgs = (String[]) args[uriIndex + 3];
        } else {
            int counter = stateB;
            stateA = (counter + 55) % 128;
            bundle = (Bundle) args[uriIndex + 2];
            if (bundle != null) {
                stateA = (counter + 77) % 128;
                selection = bundle.getString("android:query-arg-sql-selection");
                selectionArgs = bundle.getStringArray("android:query-arg-sql-selection-args");
            }
        }
        // Only an exact match is changed, and selectionArgs are kept. For example,
        // notificationclass=? with ["x"] becomes description=? with ["x"].
        if ("notificationclass=?".equals(selection)) {
            stateA = (stateB + 115) % 128;
            if (OnScrollChangeListener.viewModels$default()) {
                bundle.remove("android:query-arg-sql-selection");
                bundle.remove("android:query-arg-sql-selection-args");
                bundle.putString("android:query-arg-sql-selection", "description=?");
                bundle.putStringArray("android:query-arg-sql-selection-args", selectionArgs);
            } else {
                args[uriIndex + 2] = "description=?";
                args[uriIndex + 3] = selectionArgs;
            }
        }
        // The args array was edited in place, so the rewrite reaches the forwarded call.
        return super.setDefaultImpl(target, method, args);
    }
}
