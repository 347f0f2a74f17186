/*
 * Wraps a service IBinder by looking up a factory keyed by the binder's interface descriptor and
 * returning that factory's result. asInterface returns null when the context or binder is null, no
 * factory matches, the factory returns null, or any step throws; a thrown error has only its
 * message logged.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.os.IBinder;

import java.lang.ClassLoader;
import java.lang.String;
import java.lang.Throwable;
import java.util.HashMap;
import java.util.Map;

public class KeyguardManager {
    private static Map<String, StateListAnimator> asInterface = new HashMap<>();

    interface StateListAnimator {
        IBinder setDefaultImpl(Context context, ClassLoader classLoader, IBinder iBinder);
    }

    public static IBinder asInterface(Context context, ComponentName componentName, IBinder iBinder) {
        if (context != null && iBinder != null) {
            try {
                StateListAnimator factory = asInterface.get(iBinder.getInterfaceDescriptor());
                if (factory != null) {
                    IBinder wrapped = factory.setDefaultImpl(context, context.getClassLoader(), iBinder);
                    if (wrapped != null) {
                        return wrapped;
                    }
                }
            } catch (Throwable th) {
                FileOutputStream.asInterface(th.getMessage());
            }
        }
        return null;
    }
}
