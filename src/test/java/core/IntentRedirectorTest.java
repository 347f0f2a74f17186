/*
 * Checks IntentRedirector's two rewrites. The activity test wraps a guest intent, adds result
 * extras, then parses the result back with PendingIntentData to show that the component, result
 * binder and request code survive the round trip. The URI test installs the guest APK first, since
 * only an authority that some package has is redirected.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Binder;

import internal.PendingIntentData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Guest intents and URIs as IntentRedirector points them at the host's stubs and provider proxy. */
@RunWith(RobolectricTestRunner.class)
public class IntentRedirectorTest {
    private static final String GUEST = VirtualPackageManagerTest.GUEST;

    @Test
    public void pendingActivityIntentGoesToTheActivityStub() {
        Intent guest = new Intent().setClassName(GUEST, GUEST + ".Search");
        // With type 2 the guest intent is wrapped in an intent addressed to the host's activity
        // stub.
        Intent wrapped = IntentRedirector.wrapIntent(0, 2, GUEST, guest, 0);
        assertEquals("com.calvitia.sdk.proxy.PendingActivityProxyStub", wrapped.getComponent().getClassName());
        Binder caller = new Binder();
        // Attaches the caller binder and request code 7, which parse() must return.
        IntentRedirector.putExtras(wrapped, caller, 7, null);

        PendingIntentData data = PendingIntentData.parse(wrapped, true);
        assertEquals(guest.getComponent(), data.intent.getComponent());
        assertSame(caller, data.resultTo);
        assertEquals(7, data.requestCode);
        // Type 3 is not supported.
        assertNull(IntentRedirector.wrapIntent(0, 3, GUEST, guest, 0));
    }

    @Test
    public void guestProviderUriGoesToTheProviderProxy() {
        PackageInfo apk = new PackageInfo();
        apk.applicationInfo = new ApplicationInfo();
        apk.applicationInfo.sourceDir = getClass().getResource("/guest.apk").getPath();
        Engine.getInstance().installPackage(apk);

        // The authority becomes the host package + ".cp_proxy", and the original authority moves
        // to path segment 1.
        Uri proxied = IntentRedirector.redirectUri(0, Uri.parse("content://" + GUEST + ".data/items"), null);
        assertEquals(AppContext.getPackageName() + ".cp_proxy", proxied.getAuthority());
        assertEquals(GUEST + ".data", proxied.getPathSegments().get(1));
        // An authority that no package has is left as it is.
        Uri unknown = Uri.parse("content://no.such.provider/items");
        // assertSame shows that the very same Uri object is returned, not a rebuilt one.
        assertSame(unknown, IntentRedirector.redirectUri(0, unknown, null));
    }
}
