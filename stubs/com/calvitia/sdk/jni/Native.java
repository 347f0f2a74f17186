package com.calvitia.sdk.jni;

/**
 * Stand-in for the project's native library (libcalvitia), which is not to be had here. The library
 * keeps the engine's file-path redirections; no redirection is registered without it, so a path
 * maps to itself.
 */
public final class Native {
    private Native() {
    }

    /** The real path behind a guest's path: the same path, as no redirection is registered. */
    public static String onTransact(String path) {
        return path;
    }
}
