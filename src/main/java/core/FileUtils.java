package core;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** File helpers of the engine's reporters. */
public final class FileUtils {
    private FileUtils() {
    }

    /** The file's text as UTF-8, or null when it can't be read. */
    public static String readText(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Logger.w(e);
            return null;
        }
    }

    public static boolean delete(File file) {
        return file.delete();
    }
}
