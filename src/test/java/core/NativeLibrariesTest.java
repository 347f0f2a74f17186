/*
 * Checks that installing a guest APK is refused when its native libraries cannot be copied.
 * apkWithLibrary copies every entry of the bundled guest.apk into a new temporary zip and appends
 * one library under lib/<abi>/. The test passes that zip to VirtualPackageManager.installPackage
 * and reads the refusal from the returned ResultParcel.
 */
package core;

import static org.junit.Assert.assertEquals;

import android.os.Build;

import com.calvitia.sdk.model.ResultParcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/** A guest APK with native libraries: install copies them with internal.NativeLibraryCopier into the guest's lib folder. */
@RunWith(RobolectricTestRunner.class)
public class NativeLibrariesTest {
    private static File apkWithLibrary(String abi) throws Exception {
        File apk = File.createTempFile("native", ".apk");
        try (ZipFile guest = new ZipFile(NativeLibrariesTest.class.getResource("/guest.apk").getPath());
                ZipOutputStream out = new ZipOutputStream(new FileOutputStream(apk))) {
            for (ZipEntry entry : Collections.list(guest.entries())) {
                // Each entry is rebuilt from its name alone, so it is written with the output
                // stream's default compression rather than its original method or sizes.
                out.putNextEntry(new ZipEntry(entry.getName()));
                guest.getInputStream(entry).transferTo(out);
            }
            out.putNextEntry(new ZipEntry("lib/" + abi + "/libguest.so"));
            // Only the four ELF magic bytes are written, which is not a loadable library.
            out.write(new byte[] {0x7f, 'E', 'L', 'F'});
        }
        return apk;
    }

    /** Robolectric's framework has no native code, so opening the APK for its libraries fails: install refuses it. */
    @Test
    public void apkWhoseLibrariesCannotBeCopiedIsRefused() throws Exception {
        // SUPPORTED_ABIS[0] puts the library under the first ABI the runtime reports.
        File apk = apkWithLibrary(Build.SUPPORTED_ABIS[0]);
        ResultParcel result = VirtualPackageManager.getDefault().installPackage(apk.getPath(), null, null);
        assertEquals(ResultParcel.CODE_UNKNOWN, result.getCode());
        assertEquals("native libraries not copied: -110", result.getMessage());
    }
}
