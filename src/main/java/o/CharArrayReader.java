package o;

import android.os.Bundle;

import core.EventReporter;
import core.Logger;

/** core.EventReporter under the name its callers use: asBinder = report; onTransact logs an error. */
public final class CharArrayReader {
    private CharArrayReader() {
    }

    public static void asBinder(int code, Bundle bundle) {
        EventReporter.report(code, bundle);
    }

    /** An error under a tag, with its message and cause (may be null), to the log (core.Logger.e). */
    public static void onTransact(String tag, String message, Throwable cause) {
        Logger.e(tag, message, cause);
    }
}
