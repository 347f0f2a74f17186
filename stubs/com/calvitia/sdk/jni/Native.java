package com.calvitia.sdk.jni;

/**
 * Stand-in for the project's native library (libcalvitia), which is not to be had here. The library
 * keeps the engine's file-path redirections; no redirection is registered without it, so a path
 * maps to itself. Nor are the uids of stub processes passed to its hooks.
 */
public final class Native {
    private Native() {
    }

    /** The real path behind a guest's path: the same path, as no redirection is registered. */
    public static String onTransact(String path) {
        return path;
    }

    /**
     * Tells the library's hooks which engine uid a stub process (by pid) runs as; -1 clears it.
     * Without the library no hook reads it, so nothing is kept (ProcessList keeps the table).
     */
    public static void setPidSelfUid(int pid, int uid) {
    }
}
