/*
 * Reads the size from the context's resources' DisplayMetrics, so it follows that context's
 * configuration; width and height swap with orientation.
 */
package common;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Size;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** The display's size in pixels. */
    public static Size screenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Size(metrics.widthPixels, metrics.heightPixels);
    }
}
