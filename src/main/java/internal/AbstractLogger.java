/*
 * Base for log printers that keeps the root directory given at construction and reports itself
 * enabled unconditionally, leaving the printing to subclasses.
 */
package internal;

import java.io.File;

public abstract class AbstractLogger implements Logging.Printer {
    private final File directory;

    public AbstractLogger(File logRootDirectory) {
        this.directory = logRootDirectory;
    }

    public File getDirectory() {
        return this.directory;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
