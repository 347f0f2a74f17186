package stub;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import core.Logger;

/**
 * Base of the stub activities (com.calvitia.sdk.proxy.ComponentProxyStubs) that the engine declares
 * in the manifest and starts in place of a guest activity. The engine puts the guest's intent in
 * the stub's intent under "_calvitia_intent_"; the stub takes it as its own intent. A stub started
 * without one has nothing to run and finishes.
 */
public class StubActivity extends Activity {
    public static final String EXTRA_INTENT = "_calvitia_intent_";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent guest = getIntent().getParcelableExtra(EXTRA_INTENT);
        if (guest == null) {
            Logger.w("stub " + getClass().getName() + " started without a guest intent");
            finish();
            return;
        }
        setIntent(guest);
        Logger.info("stub " + getClass().getName() + " runs " + guest.getComponent());
    }
}
