package core;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/** Carries a binder in an Intent's extras. */
public final class BinderExtras {
    private BinderExtras() {
    }

    public static void putBinder(Intent intent, String key, IBinder binder) {
        Bundle extras = new Bundle();
        extras.putBinder(key, binder);
        intent.putExtras(extras);
    }

    /** The binder under key, or null when the intent has none there. */
    public static IBinder getBinder(Intent intent, String key) {
        Bundle extras = intent.getExtras();
        return extras == null ? null : extras.getBinder(key);
    }
}
