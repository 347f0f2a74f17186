package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The preset install that common.AppInstaller tries first. */
@RunWith(RobolectricTestRunner.class)
public class PresetInstallerTest {
    private static final String GUEST = "com.google.android.apps.youtube.music";

    /** A host whose assets (those of target/test-classes/preset.apk) bring the guest installs it. */
    @Test
    public void presetInAssetsIsInstalled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        VirtualHost.get().uninstall(GUEST);
        ApplicationInfo info = new ApplicationInfo();
        info.packageName = GUEST;
        info.sourceDir = info.publicSourceDir = getClass().getResource("/preset.apk").getPath();
        AssetManager assets = app.getPackageManager().getResourcesForApplication(info).getAssets();
        ContextWrapper host = new ContextWrapper(app) {
            @Override
            public AssetManager getAssets() {
                return assets;
            }
        };
        assertEquals(GUEST, PresetInstaller.INSTANCE.prepare(host, () -> kotlin.Unit.INSTANCE));
        assertEquals(new java.io.File(app.getCacheDir(), "guest.apk").getAbsolutePath(),
                VirtualHost.get().getPackageInfo(GUEST, 0).applicationInfo.sourceDir);
    }

    /** This host's own assets bring no package_info.json: no preset, nothing installing. */
    @Test
    public void hostWithoutPresetInstallsNothing() {
        boolean[] installing = new boolean[1];
        assertNull(PresetInstaller.INSTANCE.prepare(RuntimeEnvironment.getApplication(), () -> {
            installing[0] = true;
            return kotlin.Unit.INSTANCE;
        }));
        assertFalse(installing[0]);
        assertFalse(PresetInstaller.INSTANCE.isLoading());
    }
}
