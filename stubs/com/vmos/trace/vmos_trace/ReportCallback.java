/*
 * Stand-in for the VMOS Trace SDK's callback (com.vmos.trace:vmos_trace is not served by the
 * registries reached here).
 */
package com.vmos.trace.vmos_trace;

public interface ReportCallback {
    void report(String msg, String stack, String threadName, String processName);
}
