/*
 * Rewrites a context and an icon so that later platform calls see the host's identity and can load
 * the image data. setContextPackageName walks down to the innermost base context and runs
 * RuntimeSetup. It then writes the host package name into that context's package fields and its
 * attribution source, while the content resolver gets the package name passed in. fixIcon turns a
 * resource-backed Icon into either a content-URI icon or a bitmap icon, so it no longer refers to
 * a resource id.
 */
package o;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;

public class ContextFixes {

    public static void setContextPackageName(Context context, String packageName) {
        // Does nothing at all unless HostEnv reports itself active.
        if (!HostEnv.isActive()) {
            return;
        }
        int i = 0;
        // Unwraps at most 10 ContextWrapper layers; if the chain is deeper, the method returns
        // without changing anything.
        while ((context instanceof ContextWrapper) && ((ContextWrapper) context).getBaseContext() != null) {
            context = ((ContextWrapper) context).getBaseContext();
            i++;
            if (i >= 10) {
                return;
            }
        }
        RuntimeSetup.prepare();
        RuntimeSetup.init();
        String hostPackageName = HostEnv.getHostPackageName();
        ReflectUtils.setObjectField(context, "mBasePackageName", hostPackageName);
        ReflectUtils.setObjectField(context, "mOpPackageName", hostPackageName);
        // The resolver receives the caller's packageName, not the host name written into the two
        // context fields above.
        ReflectUtils.setObjectField(context.getContentResolver(), "mPackageName", packageName);
        if (VersionChecks.isAttributionSourceSupported()) {
            Object attributionSourceState = AttributionSourceRefs.mAttributionSourceState(ContextRefs.getAttributionSource(context));
            // A null state returns early, but the context and resolver fields have already been
            // rewritten by then.
            if (attributionSourceState == null) {
                return;
            }
            AttributionSourceStateRefs.setPackageName(attributionSourceState, hostPackageName);
            // The uid is replaced only when the host uid is positive; zero or a negative value
            // keeps the existing uid.
            if (HostEnv.getHostUid() > 0) {
                AttributionSourceStateRefs.setUid(attributionSourceState, HostEnv.getHostUid());
            }
        }
    }

    public static void fixIcon(Icon icon, Context context, String packageName, boolean allowBitmap) {
        if (icon == null) {
            return;
        }
        // Type 2 is Icon.TYPE_RESOURCE; bitmap, URI and other icons are returned untouched.
        if (IconRefs.mType.get(icon).intValue() != 2) {
            return;
        }
        // The bitmap path needs allowBitmap and SDK 29 or lower, so allowBitmap true on SDK 30
        // still takes the URI path.
        if (!allowBitmap || Build.VERSION.SDK_INT > 29) {
            Uri contentUri = ResourceUris.toContentUri(Uri.parse("android.resource://" + packageName + "/" + icon.getResId()));
            // Copies the URI string out of a temporary content-URI icon, then sets type 4
            // (TYPE_URI) and clears the int field that held the resource id.
            IconRefs.mString1.set(icon, IconRefs.mString1.get(Icon.createWithContentUri(contentUri)));
            IconRefs.mType.set(icon, 4);
            IconRefs.mInt1.set(icon, 0);
            return;
        }
        Bitmap bitmap = DrawableUtils.toBitmap(icon.loadDrawable(context));
        // If the drawable cannot be turned into a bitmap, the icon stays a resource icon.
        if (bitmap == null) {
            return;
        }
        // Stores the bitmap and clears the string field, leaving a type 1 (TYPE_BITMAP) icon.
        IconRefs.mObj1.set(icon, bitmap);
        IconRefs.mString1.set(icon, null);
        IconRefs.mType.set(icon, 1);
    }
}
