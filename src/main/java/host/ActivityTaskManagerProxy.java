package host;

import android.app.ActivityTaskManager;
import android.os.IBinder;

/** The activity calls that went to the "activity_task" service in Q and R (IActivityTaskManager). */
public final class ActivityTaskManagerProxy {
    private static final ActivityTaskManagerProxy INSTANCE = new ActivityTaskManagerProxy();

    public static ActivityTaskManagerProxy getInstance() {
        return INSTANCE;
    }

    public boolean finishActivityAffinity(IBinder token) {
        return (Boolean) ReflectionHelper.callMethod(ActivityTaskManager.getService(), "finishActivityAffinity", token);
    }
}
