package core;

import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import xcrash.ICrashCallback;

/** xCrash's callback reports each crash it hands on as event 1005, by its crash type. */
@RunWith(RobolectricTestRunner.class)
public class XCrashReporterTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void anrIsReportedAsAnr() throws Exception {
        File log = folder.newFile("tombstone_1_1.0__a.b.anr.xcrash");
        Files.write(log.toPath(), "Crash type: 'anr'\ntname: 'main'\n".getBytes(StandardCharsets.UTF_8));
        ICrashCallback callback = ReflectionHelpers.getField(new XCrashReporter(), "crashCallback");
        callback.onCrash(log.getPath(), null);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(entry -> entry.msg.startsWith("event 1005")
                && entry.msg.contains("crash_type=anr")));
    }
}
