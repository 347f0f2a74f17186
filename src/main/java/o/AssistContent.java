package o;

import android.os.Bundle;

/** o.CustomEventClient under the names o.ServiceConnection calls it by: setDefaultImpl = call. */
public final class AssistContent {
    public static final AssistContent asBinder = new AssistContent();

    private AssistContent() {
    }

    public Bundle setDefaultImpl(String event, Bundle params) {
        return CustomEventClient.INSTANCE.call(event, params);
    }
}
