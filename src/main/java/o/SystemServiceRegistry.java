package o;

import java.io.File;

/** Clears a guest's data directory (the package hooks' clearApplicationUserData). */
public final class SystemServiceRegistry {
    private SystemServiceRegistry() {}

    /** Deletes the file, or the directory with all it holds. */
    public static void getDefaultImpl(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                getDefaultImpl(child);
            }
        }
        file.delete();
    }
}
