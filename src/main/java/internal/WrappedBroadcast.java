package internal;

import android.content.Intent;

/**
 * A guest's broadcast as the host sends it: a copy of the Intent that carries the guest's Intent
 * and user, with the category the static receivers' filters require.
 */
public class WrappedBroadcast {
    static final String CATEGORY = "_calvitia_static_receiver_";
    private static final String EXTRA_INTENT = "_calvitia_intent_";
    private static final String EXTRA_USER = "_calvitia_user_";

    public Intent intent;
    public String targetPackage;
    public int userId;

    /** Reads a wrapped broadcast; an Intent that is not one leaves intent null and userId 0. */
    public WrappedBroadcast(Intent wrapped) {
        intent = wrapped.getParcelableExtra(EXTRA_INTENT);
        userId = wrapped.getIntExtra(EXTRA_USER, 0);
        if (intent != null) {
            targetPackage = intent.getPackage();
        }
    }

    public static Intent wrap(Intent intent, int userId) {
        Intent wrapped = new Intent(intent);
        wrapped.setPackage(null);
        wrapped.replaceExtras((android.os.Bundle) null);
        wrapped.addCategory(CATEGORY);
        wrapped.putExtra(EXTRA_INTENT, intent);
        wrapped.putExtra(EXTRA_USER, userId);
        return wrapped;
    }
}
