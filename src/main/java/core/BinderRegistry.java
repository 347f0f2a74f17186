/*
 * Keeps a process-wide map from service name to IBinder. register stores a binder under a name or
 * replaces the one already there, get returns the binder for a name or null when none is
 * registered, and getAll returns the live map itself rather than a copy.
 */
package core;

import android.os.IBinder;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

public final class BinderRegistry {
    private static int flowState = 1;
    /**
     * ConcurrentSkipListMap allows concurrent access and keeps names sorted, but it rejects null
     * names and null binders, including in get.
     */
    private static final Map<String, IBinder> binders = new ConcurrentSkipListMap();
    private static int flowStep = (BinderRegistry.flowState + 69) % 128;

    static Map<String, IBinder> getAll() {
        flowStep = (flowState + 113) % 128;
        Map<String, IBinder> map = binders;
        int i = flowStep + 117;
        flowState = i % 128;
        if ((i % 2 == 0 ? 38 : 92) != 92) {
            try {
                int trap = 54 / 0;
                return map;
            } catch (Throwable th) {
                throw th;
            }
        }
        return map;
    }

    static void register(String name, IBinder binder) {
        flowState = (flowStep + 21) % 128;
        binders.put(name, binder);
        flowStep = (flowState + 67) % 128;
    }

    public static IBinder get(String name) {
        flowStep = (flowState + 3) % 128;
        IBinder binder = binders.get(name);
        flowState = (flowStep + 121) % 128;
        return binder;
    }
}
