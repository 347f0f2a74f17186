package o;

import android.os.IBinder;

/**
 * Produces a FragmentState handler for a given binder.
 */
public interface FragmentTransaction {
    FragmentState asInterface(IBinder binder);
}
