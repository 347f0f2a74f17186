package o;

import android.app.Application;
import com.calvitia.sdk.model.PackageConfiguration;

public final class BluetoothOutputStream {
    private BluetoothOutputStream() {
    }

    public static void asInterface(Application application) {
        try {
            PackageConfiguration configuration = EventStats.asInterface().onTransact();
            FileOutputStream.asBinder("TraceHelper initTrace isEnableTraceNativeCrash = " + configuration.isEnableTraceNativeCrash() + ", isEnableTraceAnr = " + configuration.isEnableTraceAnr());
            if (configuration.isEnableTraceNativeCrash() || configuration.isEnableTraceAnr()) {
                core.CrashReporter trace = EventStats.asInterface().RemoteActionCompatParcelizer();
                if (trace == null) {
                    if (core.XCrashReporter.isXCrashAvailable()) {
                        trace = new core.XCrashReporter();
                    } else if (core.VmosTraceReporter.isVmosTraceAvailable()) {
                        trace = new core.VmosTraceReporter();
                    }
                }
                if (trace != null) {
                    trace.init(application, configuration.isEnableTraceAnr(), configuration.isEnableTraceNativeCrash());
                }
                FileOutputStream.onTransact("TraceHelper initTrace -> " + trace);
            }
        } catch (Throwable th) {
            FileOutputStream.getDefaultImpl("TraceHelper initTrace error", th);
        }
    }
}
