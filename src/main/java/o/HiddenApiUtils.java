/*
 * Lifts the platform's restrictions on non-SDK interfaces for this process, choosing the method by
 * API level. getPreviewSdkInt lets a preview build of one level count as the next.
 */
package o;

import android.os.Build;

import org.lsposed.hiddenapibypass.HiddenApiBypass;

import java.lang.reflect.Method;

public class HiddenApiUtils {
    /**
     * Returns 0 below API 23 or if the field cannot be read. Otherwise it returns the build's
     * preview number, which is 0 on release builds.
     */
    public static int getPreviewSdkInt() {
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                return Build.VERSION.PREVIEW_SDK_INT;
            } catch (Throwable e) {
                return 0;
            }
        }
        return 0;
    }

    public static void applyHiddenApiExemptions() {
        // The prefix "L" matches every class member signature, so the exemption covers all of
        // them. API 30 and later, or a preview of 29, use the HiddenApiBypass library. API 28, 29,
        // or a preview of 27 take the reflection path below, and earlier levels do nothing.
        if (Build.VERSION.SDK_INT > 29 || (Build.VERSION.SDK_INT == 29 && getPreviewSdkInt() > 0)) {
            HiddenApiBypass.setHiddenApiExemptions("L");
        } else if (Build.VERSION.SDK_INT > 27 || (Build.VERSION.SDK_INT == 27 && getPreviewSdkInt() > 0)) {
            // Reaches VMRuntime through reflection on Class itself
            try {
                Class cls = (Class) Class.class.getDeclaredMethod("forName", String.class).invoke(null, "dalvik.system.VMRuntime");
                Method method = (Method) Class.class.getDeclaredMethod("getDeclaredMethod", String.class, Class[].class).invoke(cls, "getRuntime", new Class[0]);
                ((Method) Class.class.getDeclaredMethod("getDeclaredMethod", String.class, Class[].class).invoke(cls, "setHiddenApiExemptions", new Class[]{String[].class})).invoke(method.invoke(null, new Object[0]), new Object[]{new String[]{"L"}});
            } catch (Throwable e) {
                // Failures are printed and not rethrown, so callers continue without the
                // exemption.
                e.printStackTrace();
            }
        }
    }
}
