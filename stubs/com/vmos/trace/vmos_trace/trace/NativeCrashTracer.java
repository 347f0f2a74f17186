/*
 * Stand-in for the VMOS Trace SDK's NativeCrashTracer (com.vmos.trace:vmos_trace is not served by the
 * registries reached here). Its tracing hooks signals in the SDK's native library, which is not
 * here, so this one traces nothing and never calls back.
 */
package com.vmos.trace.vmos_trace.trace;

import android.app.Application;

import com.vmos.trace.vmos_trace.ReportCallback;

public class NativeCrashTracer {
    public NativeCrashTracer(Application application, ReportCallback callback) {
    }

    public void onStartTrace() {
    }
}
