package internal;

/**
 * Log output kinds; AbstractLogger and its file printers are Printers.
 */
public final class Logging {
    private Logging() {
    }

    public interface Printer {
        boolean isEnabled();

        void println(int priority, String tag, String message);
    }
}
