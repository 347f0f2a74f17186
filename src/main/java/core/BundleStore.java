package core;

import android.os.Bundle;

/** In the host process, hands an event (its type and data) to EventDispatcher's callbacks when the configuration subscribes to it. */
public final class BundleStore {
    private BundleStore() {
    }

    public static void sendBundle(int flag, Bundle bundle) {
        if (o.ConfigurationService.getDefault().isEventSubscribed(flag)) {
            EventDispatcher.dispatch(flag, bundle);
        }
    }
}
