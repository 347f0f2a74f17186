/*
 * Packs one crash's details into a Bundle under fixed keys and sends it as event 1005, a reporting
 * path that concrete reporters share.
 */
package core;

import android.os.Bundle;

public abstract class BaseCrashReporter implements CrashReporter {
    /**
     * Keep the argument order in mind: category is stored as crash_type, type as crash_name, and
     * thread as thread_id.
     */
    public void reportCrash(String category, String type, String message, String stacktrace, String threadName, String thread) {
        Bundle bundle = new Bundle();
        bundle.putString("crash_type", category);
        bundle.putString("crash_name", type);
        bundle.putString("crash_message", message);
        bundle.putString("stack_trace", stacktrace);
        bundle.putString("thread_name", threadName);
        bundle.putString("thread_id", thread);
        EventReporter.report(1005, bundle);
    }
}
