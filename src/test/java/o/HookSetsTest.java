package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.usage.IStorageStatsManager;
import android.app.usage.StorageStatsManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.ParcelableException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import core.Engine;

/** The hook sets that the engine's start installs, called through the framework's managers. */
@RunWith(RobolectricTestRunner.class)
public class HookSetsTest {
    private static final String GUEST = "com.google.android.apps.youtube.music";

    private static IStorageStatsManager storageStats() throws Exception {
        Field field = StorageStatsManager.class.getDeclaredField("mService");
        field.setAccessible(true);
        return (IStorageStatsManager) field.get(RuntimeEnvironment.getApplication().getSystemService(StorageStatsManager.class));
    }

    @Test
    public void guestStorageStatsAreAnsweredFromTheEnginesPackages() throws Exception {
        PackageInfo guest = new PackageInfo();
        guest.applicationInfo = new ApplicationInfo();
        guest.applicationInfo.sourceDir = getClass().getResource("/guest.apk").getPath();
        Engine.getInstance().installPackage(guest);
        // A guest installed only in the engine is answered, here with 0 data bytes.
        assertEquals(0L, storageStats().queryStatsForPackage(null, GUEST, 0, GUEST).getDataBytes());
    }

    @Test(expected = ParcelableException.class)
    public void storageStatsOfAPackageTheEngineLacksFail() throws Exception {
        // A package the engine lacks makes the call throw ParcelableException rather than return
        // zero stats.
        storageStats().queryStatsForPackage(null, "org.absent.app", 0, GUEST);
    }

    /** Robolectric's storage-stats service answers only defaults, so a service of the test's stands in. */
    @Test
    public void callNoHandlerTakesReachesTheService() throws Exception {
        IStorageStatsManager service = (IStorageStatsManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IStorageStatsManager.class}, (proxy, method, args) -> method.getName().equals("isQuotaSupported"));
        assertTrue(((IStorageStatsManager) new BluetoothHearingAid(service).getProxy()).isQuotaSupported(null, GUEST));
    }
}
