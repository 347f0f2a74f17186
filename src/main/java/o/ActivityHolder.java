/*
 * Keeps one activity for the whole process in a lazily created singleton that callers set and
 * clear.
 */
package o;

import android.app.Activity;

/**
 * Holds a single activity reference.
 */
public class ActivityHolder {

    private Activity activity;

    private ActivityHolder() {
    }

    public static ActivityHolder getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Clears only when the given activity is the same instance as the held one, so clearing with a
     * different activity leaves the held one in place.
     */
    public void clearActivity(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
        }
    }

    static class InstanceHolder {

        private static final ActivityHolder INSTANCE = new ActivityHolder();

        private InstanceHolder() {
        }
    }
}
