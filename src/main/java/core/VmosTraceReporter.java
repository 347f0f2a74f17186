/*
 * Feeds ANR and native crash reports from the VMOS Trace SDK into the shared reporting path of
 * BaseCrashReporter. init first checks that the SDK is on the classpath, then starts each tracer
 * its flags enable, and each tracer's callback forwards to reportCrash with the category anr or
 * native.
 */
package core;

import android.app.Application;

import com.vmos.trace.vmos_trace.ReportCallback;
import com.vmos.trace.vmos_trace.trace.NativeCrashTracer;
import com.vmos.trace.vmos_trace.trace.SignalAnrTracer;

public class VmosTraceReporter extends BaseCrashReporter {
    /**
     * Probes for one SDK class by name; any Exception, such as ClassNotFoundException, is taken to
     * mean the SDK is absent.
     */
    public static boolean isVmosTraceAvailable() {
        try {
            Class.forName("com.vmos.trace.vmos_trace.trace.SignalAnrTracer");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void init(Application application, boolean enableTraceAnr, boolean enableTraceNativeCrash) {
        // Returning here keeps the tracer classes from being touched when the SDK is missing.
        if (!isVmosTraceAvailable()) {
            Logger.warn("VMOS Trace SDK is not integrated");
            return;
        }
        Logger.log("VMOS Trace init enableTraceAnr:" + enableTraceAnr + " enableTraceNativeCrash:" + enableTraceNativeCrash);
        if (enableTraceAnr) {
            new SignalAnrTracer(application, new ReportCallback() {
                public void report(String msg, String stack, String threadName, String processName) {
                    Logger.log("VMOSTrace report: " + msg);
                    // msg is passed as both crash name and message, and processName fills the
                    // thread_id slot.
                    VmosTraceReporter.this.reportCrash("anr", msg, msg, stack, threadName, processName);
                }
            }).onStartTrace();
        }
        if (enableTraceNativeCrash) {
            new NativeCrashTracer(application, new ReportCallback() {
                public void report(String msg, String stack, String threadName, String processName) {
                    Logger.log("VMOSTrace report: " + msg);
                    VmosTraceReporter.this.reportCrash("native", msg, msg, stack, threadName, processName);
                }
            }).onStartTrace();
        }
    }
}
