package core;

import android.app.Application;

/** A source of crash reports that the host sets up at its start. */
public interface CrashReporter {
    void init(Application application, boolean enableTraceAnr, boolean enableTraceNativeCrash);
}
