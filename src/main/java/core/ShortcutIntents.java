package core;

import android.content.Intent;

import java.net.URISyntaxException;

/**
 * A guest's shortcut as the host's launcher holds it: an intent for
 * com.calvitia.sdk.proxy.ShortcutForwardActivity that carries the guest's intent as an intent URI
 * string under "_calvitia_intent_" (shortcut extras must be persistable, so not a Parcelable).
 */
public final class ShortcutIntents {
    public static final String EXTRA_INTENT = "_calvitia_intent_";

    private ShortcutIntents() {
    }

    /** The guest intent inside a shortcut intent; IllegalArgumentException when it carries none. */
    public static Intent unwrap(Intent shortcut) throws URISyntaxException {
        String uri = shortcut.getStringExtra(EXTRA_INTENT);
        if (uri == null) {
            throw new IllegalArgumentException("not a guest shortcut: " + shortcut);
        }
        return Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
    }
}
