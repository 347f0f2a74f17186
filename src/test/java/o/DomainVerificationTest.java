package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.verify.domain.DomainVerificationUserState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import core.Engine;

/** The engine's domain-verification service, registered by the start, answers from the guest's intent filters. */
@RunWith(RobolectricTestRunner.class)
public class DomainVerificationTest {
    private static final String GUEST = "com.google.android.apps.youtube.music";

    private static DownloadManager service() {
        return (DownloadManager) Engine.getInstance().getHandler(Context.DOMAIN_VERIFICATION_SERVICE);
    }

    @Test
    public void guestDomainsAreReported() throws Exception {
        PackageInfo guest = new PackageInfo();
        guest.applicationInfo = new ApplicationInfo();
        guest.applicationInfo.sourceDir = getClass().getResource("/guest.apk").getPath();
        Engine.getInstance().installPackage(guest);
        DomainVerificationUserState state = service().getDomainVerificationUserState(GUEST, 0);
        assertEquals(GUEST, state.getPackageName());
        assertEquals(Collections.singletonMap("music.example.com", 1), state.getHostToStateMap());
    }

    @Test
    public void aPackageTheEngineLacksHasNoState() throws Exception {
        assertNull(service().getDomainVerificationUserState("org.absent.app", 0));
    }
}
