/*
 * Tests that guest code in a stub process runs under InstrumentationLiteApp. The first test
 * installs a guest from a test APK and starts its launch intent. It then calls the stub provider's
 * init method and checks that the current ActivityThread's instrumentation is
 * InstrumentationLiteApp's default. Finally it checks that creating the stub activity adds an
 * entry to configurationMap. The second test checks that an exception thrown by a base
 * Instrumentation reaches the caller as its own type.
 */
package com.calvitia.sdk.client.hook.service.app;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.app.Instrumentation;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.IBinder;

import com.calvitia.sdk.proxy.ComponentProxyStubs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import core.Engine;
import o.StubNames;

/** The guest's code in a stub's process runs under InstrumentationLiteApp. */
@RunWith(RobolectricTestRunner.class)
public class InstrumentationLiteAppTest {
    /**
     * The package name the engine is asked to launch and the stub process is told to take on.
     */
    private static final String GUEST = "com.google.android.apps.youtube.music";
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The engine starts the guest's launcher activity in a stub; the stub's process takes on the guest (as
     * ProcessList asks the stub provider) and then creates the stub activity through InstrumentationLiteApp.
     */
    @Test
    public void guestActivityIsCreatedUnderInstrumentationLiteApp() {
        PackageInfo guest = new PackageInfo();
        guest.applicationInfo = new ApplicationInfo();
        // Only sourceDir is set, and it points at the guest.apk test resource.
        guest.applicationInfo.sourceDir = getClass().getResource("/guest.apk").getPath();
        Engine.getInstance().installPackage(guest);
        Engine.getInstance().startActivity(Engine.getInstance().getLaunchIntent(GUEST));
        // The engine's start arrives as a started stub intent, which later builds the stub
        // activity.
        Intent stub = shadowOf(app).getNextStartedActivity();
        Bundle args = new Bundle();
        args.putString("package_name", GUEST);
        // Uses the method name and package_name argument that ProcessList sends; the authority
        // comes from the first stub index and the guest package.
        app.getContentResolver().call(StubNames.contentUriFor(ComponentProxyStubs.FIRST_STUB_INDEX, GUEST), "_stub_init_process_", null, args);
        assertSame(InstrumentationLiteApp.getDefault(), ActivityThread.currentActivityThread().getInstrumentation());
        Activity activity = Robolectric.buildActivity(ComponentProxyStubs.Activity01.class, stub).create().get();
        // An entry keyed by the activity's toString() is taken to show that InstrumentationLiteApp
        // handled its creation.
        assertTrue(InstrumentationLiteApp.configurationMap.containsKey(activity.toString()));
    }

    /** A start the base Instrumentation refuses throws the base's own exception, not the reflective wrapper. */
    @Test
    public void refusedStartThrowsTheBasesException() {
        Instrumentation base = new Instrumentation() {
            @Override
            public ActivityResult execStartActivity(Context who, IBinder contextThread, IBinder token, Activity target,
                    Intent intent, int requestCode, Bundle options) {
                // Plays the part of a refused start.
                throw new ActivityNotFoundException("refused");
            }
        };
        try {
            // If the wrapper surfaced a reflective wrapper exception instead of this one, the
            // catch below would miss it and the test would fail.
            new InstrumentationLiteApp(base).execStartActivity(app, null, null, (Activity) null, new Intent(), -1, null);
            fail();
        } catch (ActivityNotFoundException expected) {
        }
    }
}
