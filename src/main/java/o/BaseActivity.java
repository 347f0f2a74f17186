/*
 * Base activity that closes its own task at creation when LaunchGuard reports that it should
 * finish.
 */
package o;

import android.app.Activity;
import android.os.Bundle;

public abstract class BaseActivity extends Activity {
    private static int currentState = 1;
    private static int previousState;

    @Override // android.app.Activity
    protected void onCreate(Bundle bundle) {
        currentState = (previousState + 5) % 128;
        super.onCreate(bundle);
        // This check runs after super.onCreate, so the activity is fully created before
        // finishAndRemoveTask closes it and drops its task from recents.
        if ((LaunchGuard.shouldFinish() ? 'B' : '2') != '2') {
            previousState = (currentState + 123) % 128;
            finishAndRemoveTask();
            previousState = (currentState + 95) % 128;
        }
    }
}
