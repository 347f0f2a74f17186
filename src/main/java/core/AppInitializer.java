package core;

import android.app.Application;

/** What the host app sets up at its start once the engine is configured. */
public final class AppInitializer {
    public static final AppInitializer instance = new AppInitializer();

    private AppInitializer() {
    }

    public void initialize(Application application) {
        Logger.info("host " + application.getPackageName() + " started in " + AppEnv.getProcessName());
        // xCrash where it is in the build, else the VMOS tracer; both trace ANRs and native crashes.
        CrashReporter crashReporter = XCrashReporter.isXCrashAvailable() ? new XCrashReporter() : new VmosTraceReporter();
        crashReporter.init(application, true, true);
    }
}
