package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import core.Engine;

/** An `am instrument` command run through InstrumentRunner against the engine's guest. */
@RunWith(RobolectricTestRunner.class)
public class InstrumentRunnerTest {
    private static final String GUEST = "com.google.android.apps.youtube.music";

    private static InstrumentRunner runner(String command) {
        Bundle bundle = new Bundle();
        bundle.putString("shell", command);
        return new InstrumentRunner(InstrumentationRegistry.getInstrumentation(), bundle);
    }

    @Before
    public void installGuest() {
        PackageInfo guest = new PackageInfo();
        guest.applicationInfo = new ApplicationInfo();
        guest.applicationInfo.sourceDir = getClass().getResource("/guest.apk").getPath();
        Engine.getInstance().installPackage(guest);
    }

    @Test
    public void guestInstrumentationRunsUntilItFinishes() throws Exception {
        InstrumentRunner runner = runner("am instrument -w -e class 'a.B'  " + GUEST + "/.Tests");
        assertEquals("a.B", runner.factory.arguments.getString("class"));

        Thread thread = new Thread(runner::start);
        thread.start();
        ComponentName tests = new ComponentName(GUEST, GUEST + ".Tests");
        while (!InstrumentationManager.getInstance().getRunningTests().contains(tests)) {
            Thread.sleep(10);
        }
        InstrumentationManager.getInstance().finishInstrumentation(tests, Activity.RESULT_OK, new Bundle());
        thread.join(5000);
        assertFalse(thread.isAlive());
    }

    @Test
    public void undeclaredInstrumentationIsNotStarted() {
        runner("am instrument -w " + GUEST + "/.Missing").start();
        assertTrue(InstrumentationManager.getInstance().getRunningTests().isEmpty());
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains(
                "Unable to find instrumentation info for: ComponentInfo{" + GUEST + "/" + GUEST + ".Missing}")));
    }
}
