package engine;

import android.accounts.Account;
import android.content.ContentResolver;
import android.os.Bundle;

/**
 * Sync requests. The engine keeps no sync adapters of its own (nothing in the tree runs a guest's
 * sync), so a request is handed on unchanged to the device's sync manager.
 */
public final class VirtualSyncManager {
    private static final VirtualSyncManager DEFAULT = new VirtualSyncManager();

    private VirtualSyncManager() {
    }

    public static VirtualSyncManager getDefault() {
        return DEFAULT;
    }

    public void requestSync(Account account, String authority, Bundle extras) {
        ContentResolver.requestSync(account, authority, extras);
    }
}
