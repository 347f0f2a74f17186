/*
 * Checked exception that carries an integer error code next to its message, falling back to -110
 * when a constructor is given no code.
 */
package o;

import android.content.pm.PackageParser;

public class PackageParseException extends Exception {
    public static final int DEFAULT_ERROR = -110;
    public final int error;

    public PackageParseException(String detailMessage) {
        super(detailMessage);
        this.error = -110;
    }

    public PackageParseException(int error, String detailMessage) {
        super(detailMessage);
        this.error = error;
    }

    public PackageParseException(int error, String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
        this.error = error;
    }

    public PackageParseException(Throwable throwable) {
        super(throwable);
        this.error = -110;
    }

    /**
     * Never returns normally: it always throws, copying the parser exception's error code, message
     * and cause. The declared return type also lets a caller write it inside a throw statement.
     */
    public static PackageParseException fromParserException(PackageParser.PackageParserException e) throws PackageParseException {
        throw new PackageParseException(e.error, e.getMessage(), e.getCause());
    }
}
