package o;

import android.os.Bundle;

import core.EventReporter;

/** core.EventReporter under the name its callers use: asBinder = report. */
public final class CharArrayReader {
    private CharArrayReader() {
    }

    public static void asBinder(int code, Bundle bundle) {
        EventReporter.report(code, bundle);
    }
}
