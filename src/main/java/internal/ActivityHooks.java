package internal;

import android.app.Activity;

/**
 * Per-activity hooks InstrumentationLiteApp installs on each guest activity (apply only in the
 * app's main process). The tree names no per-activity hook yet, so there is nothing to install.
 */
public final class ActivityHooks {
    private ActivityHooks() {
    }

    public static void install(Activity activity) {
    }

    public static void apply(Activity activity) {
    }
}
