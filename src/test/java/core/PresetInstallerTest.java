package core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The preset install that common.AppInstaller tries first. */
@RunWith(RobolectricTestRunner.class)
public class PresetInstallerTest {
    /** This host's assets bring no package_info.json: no preset, nothing installing. */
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
