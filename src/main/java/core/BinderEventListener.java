/*
 * Plain in-process callback for an event id and Bundle, with no Binder plumbing.
 */
package core;

import android.os.Bundle;

public interface BinderEventListener {
    void onReceivedEvent(int event, Bundle bundle);
}
