package core;

import android.net.Uri;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * URIs of the host's provider proxy ("<host>.cp_proxy"): the form that
 * com.calvitia.sdk.server.proxy.ContentProviderProxy.resolveDescription reads back.
 */
public final class ProviderProxy {
    private ProviderProxy() {
    }

    /** content://<host>.cp_proxy/{userId}/{authority}/{uri as URL-safe Base64} */
    public static Uri toProxyUri(int userId, String authority, Uri uri) {
        String encoded = Base64.encodeToString(uri.toString().getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
        return Uri.parse("content://" + AppContext.getPackageName() + ".cp_proxy/" + userId + "/" + authority + "/" + encoded);
    }
}
