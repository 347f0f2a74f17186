package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.IPackageInstaller;
import android.content.pm.IPackageInstallerSession;
import android.content.pm.IPackageManager;
import android.content.pm.PackageInstaller;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import core.ActivityThreadMirror;
import core.VirtualPackageManager;

/** Install sessions through the package installer of the package service that Engine.configure hooks. */
@RunWith(RobolectricTestRunner.class)
public class PackageInstallerTest {
    private static final String GUEST = "com.google.android.apps.youtube.music";

    private static IPackageInstaller installer() throws Exception {
        return ((IPackageManager) ActivityThreadMirror.sPackageManager.get()).getPackageInstaller();
    }

    @Test
    public void committedSessionInstallsTheGuestIntoTheEngine() throws Exception {
        IPackageInstaller installer = installer();
        PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
        int id = installer.createSession(params, "com.evvalor.app", null, 0);
        assertEquals(id, installer.getSessionInfo(id).getSessionId());
        IPackageInstallerSession session = installer.openSession(id);
        try (OutputStream out = new FileOutputStream(session.openWrite("base.apk", 0, -1).getFileDescriptor())) {
            out.write(Files.readAllBytes(Paths.get(getClass().getResource("/guest.apk").toURI())));
        }
        session.commit(null, false);

        assertTrue(VirtualPackageManager.getDefault().isPackageInstalled(GUEST));
        assertEquals("com.evvalor.app", VirtualPackageManager.getDefault().getInstallerPackageName(GUEST));
        assertNull(installer.getSessionInfo(id));
    }

    @Test(expected = SecurityException.class)
    public void unknownSessionIdIsRefused() throws Exception {
        installer().openSession(12345);
    }
}
