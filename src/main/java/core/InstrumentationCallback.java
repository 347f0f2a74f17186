package core;

import android.os.Bundle;

/** Told each status an instrumentation reports (InstrumentationStatusWatcher's delegate). */
public interface InstrumentationCallback {
    void onStatus(int resultCode, Bundle results);
}
