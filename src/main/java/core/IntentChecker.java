package core;

import android.content.Intent;

/**
 * Intents that the engine must not resolve. Nothing in the build names any yet: the package
 * blacklist of the engine's configuration (ConfigurationContext, kept by o.ConfigurationService) is not in
 * the build, so no intent is blocked.
 */
public final class IntentChecker {
    private IntentChecker() {}

    public static boolean isBlocked(Intent intent) {
        return false;
    }
}
