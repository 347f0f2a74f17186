package core;

import android.content.pm.ComponentInfo;
import android.content.pm.PackageManager;

/** Whether a guest's component answers a package query's match flags for a user of the engine. */
public final class ComponentMatcher {
    private ComponentMatcher() {
    }

    /**
     * A disabled component (or one of a disabled app) matches only with MATCH_DISABLED_COMPONENTS;
     * with MATCH_SYSTEM_ONLY only a system app's component matches.
     */
    public static boolean matches(ComponentInfo info, int flags, int userId) {
        if ((flags & PackageManager.MATCH_DISABLED_COMPONENTS) == 0 && !info.isEnabled()) {
            return false;
        }
        return (flags & PackageManager.MATCH_SYSTEM_ONLY) == 0 || info.applicationInfo.isSystemApp();
    }
}
