/*
 * Checks the engine's hooks on the package service and the contacts provider. The package manager
 * that the process keeps is read through ActivityThreadMirror and called directly. This shows
 * which calls it answers from installed guest data and which reach the underlying service. The
 * contacts test wraps a lambda in the hook's proxy and reads back the values the proxy passed
 * down.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.pm.IPackageManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import engine.AccountTypeProviderHook;

import java.lang.reflect.Proxy;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class EngineHooksTest {
    private static final String GUEST = "com.google.android.apps.youtube.music";


    private static IPackageManager packageManager() {
        return (IPackageManager) ActivityThreadMirror.sPackageManager.get();
    }

    @Test
    public void packageServiceIsTheEngineProxyAndAnswersForGuests() throws Exception {
        // The engine has replaced the process's package service with a dynamic proxy.
        assertTrue(Proxy.isProxyClass(packageManager().getClass()));
        PackageInfo guest = new PackageInfo();
        guest.applicationInfo = new ApplicationInfo();
        guest.applicationInfo.sourceDir = getClass().getResource("/guest.apk").getPath();
        Engine.getInstance().installPackage(guest);
        // packageName is never set above, so this name comes from the engine reading guest.apk.
        String name = Engine.getInstance().getPackageInfo(GUEST).packageName;
        assertEquals(name, packageManager().getPackageInfo(GUEST, 0L, 0).packageName);
    }

    /** A package the engine lacks goes to the real service; its exception reaches the caller unwrapped. */
    @Test(expected = UnsupportedOperationException.class)
    public void realServiceErrorReachesTheCallerUnwrapped() throws Exception {
        // The expected type would not match if the proxy let the exception escape wrapped in a
        // reflection exception.
        packageManager().getPackageInfo("org.absent.app", 0L, 0);
    }

    /**
     * A one-method interface, so the hook's proxy can be built over a lambda and the batch it
     * passes on can be captured.
     */
    public interface Provider {
        ContentValues applyBatch(String callingPackage, ArrayList<ContentProviderOperation> operations);
    }

    @Test
    public void contactsProviderCallHasItsAccountTypePrefixed() {
        AccountTypeProviderHook hook = (AccountTypeProviderHook) Engine.getInstance().getHandler("com.android.contacts");
        // The lambda returns the first operation's values, resolved with no back references,
        // exactly as the proxy passed them.
        Provider provider = (Provider) hook.createProxy((Provider) (pkg, ops) -> ops.get(0).resolveValueBackReferences(null, 0));
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        ops.add(ContentProviderOperation.newInsert(Uri.parse("content://com.android.contacts/raw_contacts"))
                .withValue("account_type", "com.whatsapp").build());
        // The account_type value comes back with "com.example.host" and a dot put in front of it.
        assertEquals("com.example.host.com.whatsapp", provider.applyBatch("pkg", ops).getAsString("account_type"));
    }
}
