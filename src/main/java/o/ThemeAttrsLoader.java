package o;

import android.content.pm.ApplicationInfo;
import android.content.res.TypedArray;

import core.AppEnv;
import core.VirtualPackageManager;

/** Reads attributes of a guest app's theme from the guest's own resources. */
public final class ThemeAttrsLoader {
    private static final ThemeAttrsLoader INSTANCE = new ThemeAttrsLoader();

    public static ThemeAttrsLoader getInstance() {
        return INSTANCE;
    }

    /** The theme's values of attrs; null when the package is not installed in the engine. */
    public StyledAttrs obtain(String packageName, int theme, int[] attrs) throws Exception {
        ApplicationInfo info = VirtualPackageManager.getDefault().getApplicationInfo(packageName, 0);
        if (info == null) {
            return null;
        }
        return new StyledAttrs(AppEnv.getContext().getPackageManager().getResourcesForApplication(info)
                .newTheme().obtainStyledAttributes(theme, attrs));
    }

    public static final class StyledAttrs {
        public final TypedArray typedArray;

        StyledAttrs(TypedArray typedArray) {
            this.typedArray = typedArray;
        }
    }
}
