/*
 * Checks the folders the engine gives a guest: its user-0 data folder under AppPaths.ROOT_DIR_NAME
 * in the host's data directory, the cache folder inside it, and a path made relative to that root.
 */
package o;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import common.GboxManager;
import core.AppEnv;
import core.Engine;

/** The folders the engine's AppPaths gives a guest, as the host asks for them. */
@RunWith(RobolectricTestRunner.class)
public class AppPathsTest {
    private static final String GUEST = "com.google.android.apps.youtube.music";

    @Test
    public void guestFoldersLieUnderTheEngineRoot() {
        File root = new File(AppEnv.getContext().getApplicationInfo().dataDir, AppPaths.ROOT_DIR_NAME);
        File data = new File(root, "data/user/0/" + GUEST);
        assertEquals(data, GboxManager.instance().dataDirFor(GUEST, 0));
        assertEquals(new File(data, "cache"), Engine.getInstance().getPaths().cacheDir(GUEST));
        // For <root>/data/app the root prefix is cut away and /data/app is kept with its leading
        // slash.
        assertEquals("/data/app", AppPaths.relativeToRoot(new File(root, "data/app").getPath()));
    }
}
