package internal;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import core.BinderExtras;

/**
 * What a pending intent of a guest carries to the Pending*ProxyStub it fires: core.IntentRedirector
 * .wrapIntent puts the guest's intent, user and flags in the selector; for an activity, the caller's
 * token, request code and options stand in the intent's own extras (IntentRedirector.putExtras).
 */
public final class PendingIntentData {
    public Intent intent;
    public int userId;
    public int flags;
    public IBinder resultTo;
    public String resultWho;
    public int requestCode = -1;
    public Bundle options;

    /** IllegalArgumentException when the intent carries no guest intent. */
    public static PendingIntentData parse(Intent intent, boolean activity) {
        Intent selector = intent.getSelector();
        Intent target = selector == null ? null : selector.getParcelableExtra("_calvitia_intent_");
        if (target == null) {
            throw new IllegalArgumentException("no guest intent in " + intent);
        }
        PendingIntentData data = new PendingIntentData();
        data.intent = target;
        data.userId = selector.getIntExtra("_calvitia_user_id_", -1);
        data.flags = selector.getIntExtra("_calvitia_original_flags_", 0);
        if (activity) {
            data.resultTo = BinderExtras.getBinder(intent, "_calvitia_caller_act_");
            data.requestCode = intent.getIntExtra("_calvitia_request_code_", -1);
            data.options = intent.getBundleExtra("_calvitia_options_");
        }
        return data;
    }
}
