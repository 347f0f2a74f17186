package internal;

import android.content.Intent;

/** An intent as the proxies log it: its URI form, extras included by name. */
public final class IntentFormatter {
    private IntentFormatter() {
    }

    public static String format(Intent intent) {
        return intent == null ? " intent=null" : " intent=" + intent.toUri(0)
                + (intent.getExtras() == null ? "" : " extras=" + intent.getExtras().keySet());
    }
}
