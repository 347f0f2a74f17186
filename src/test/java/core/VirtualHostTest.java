package core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.ResultParcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The preset install's calls on the engine (VirtualHost.get(), a VirtualHostImpl) where they fail. */
@RunWith(RobolectricTestRunner.class)
public class VirtualHostTest {
    private static final String GUEST = "com.google.android.apps.youtube.music";

    /** A file that is no APK is not installed: a failed result, and the lookup PresetInstaller makes gives null. */
    @Test
    public void fileThatIsNoApkIsNotInstalled() throws Exception {
        VirtualHost.get().uninstall(GUEST);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "broken.apk");
        Files.write(file.toPath(), "not an apk".getBytes(StandardCharsets.UTF_8));
        ResultParcel result = VirtualHost.get().installPackage(file.getAbsolutePath(),
                new InstallConfig.Builder().setOverwrite(true).setForceInstall(true).build());
        assertFalse(result.isSuccess());
        assertNull(VirtualHost.get().getPackageInfo(GUEST, 0));
    }
}
