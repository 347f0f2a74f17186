package host;

import android.app.ActivityClient;
import android.os.IBinder;

/** The activity calls that went to ActivityClient in S (android.app.ActivityClient). */
public final class ActivityClientProxy {
    private static final ActivityClientProxy INSTANCE = new ActivityClientProxy();

    public static ActivityClientProxy getInstance() {
        return INSTANCE;
    }

    public boolean finishActivityAffinity(IBinder token) {
        return (Boolean) ReflectionHelper.callMethod(ActivityClient.getInstance(), "finishActivityAffinity", token);
    }
}
