package core;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The runtime permissions that the user granted the host when it asked for a guest
 * (o.PermissionManagerImpl.onHostRequestPermissionsResult keeps the same record for the engine's
 * permission service).
 */
public final class PermissionResults {
    private static final Set<String> GRANTED = new CopyOnWriteArraySet<>();

    private PermissionResults() {
    }

    public static void record(String[] permissions, int[] results) {
        for (int i = 0; i < results.length; i++) {
            if (results[i] == 0) {
                GRANTED.add(permissions[i]);
            }
        }
    }
}
