package core;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.ServiceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The wrapper over the system's "shortcut" service. Robolectric serves no IServiceManager, so the
 * binder is taken from its ServiceManager; its service answers every call with a default.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortcutManagerWrapperTest {
    @Test
    public void failedCallsAnswerTheirNeutralValues() {
        ShortcutManagerWrapper shortcuts = new ShortcutManagerWrapper() {
            @Override
            protected Object queryService(String name) {
                return ServiceManager.getService(name);
            }
        };
        String host = AppContext.getPackageName();
        // The service gives no slice: a fresh empty list, not null.
        assertTrue(shortcuts.getShortcuts(host, 2, 0).isEmpty());
        // API 35's IShortcutService has no getDynamicShortcuts, so its mirror is null: null.
        assertNull(shortcuts.getDynamicShortcuts(host, 0));
    }
}
