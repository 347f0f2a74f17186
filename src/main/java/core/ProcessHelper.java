package core;

import android.content.Context;

/** Tells which of the app's processes run the engine. */
public final class ProcessHelper {
    public static final ProcessHelper instance = new ProcessHelper();

    private ProcessHelper() {
    }

    /** The engine runs in the app's main process, and in each of its own ":" processes. */
    public boolean shouldStartEngine(Context context) {
        String process = AppEnv.getProcessName();
        return process != null && (process.equals(context.getPackageName())
                || process.startsWith(context.getPackageName() + ":"));
    }
}
