/*
 * Wraps a reflective call in overridable hooks: getDefaultImpl may claim the call and fill an
 * outcome, otherwise the method runs and its result passes through the four-argument asBinder.
 * Static helpers swap a boxed zero argument for InterruptedIOException.getDefaultImpl().
 */
package o;

import java.lang.reflect.Method;

public class FragmentController {
    public Object setDefaultImpl(Object receiver, Method method, Object[] args) throws Throwable {
        return method.invoke(receiver, args);
    }

    // a handled outcome from getDefaultImpl replaces the real call; otherwise the call runs and its result is post-processed
    public final Object asBinder(Object receiver, Method method, Object[] args) throws Throwable {
        FragmentManagerNonConfig outcome = new FragmentManagerNonConfig();
        // A claimed call whose outcome flag is false still falls through to the real invocation.
        if (getDefaultImpl(receiver, method, args, outcome) && outcome.setDefaultImpl) {
            return outcome.setDefaultImpl();
        }
        return asBinder(receiver, method, args, setDefaultImpl(receiver, method, args));
    }

    @Deprecated
    public boolean getDefaultImpl(Object receiver, Method method, Object[] args) {
        return false;
    }

    public Object asBinder(Object receiver, Method method, Object[] args, Object result) throws Throwable {
        return result;
    }

    public boolean getDefaultImpl() {
        return false;
    }

    public boolean getDefaultImpl(Object receiver, Method method, Object[] args, FragmentManagerNonConfig outcome) {
        // Delegates to the deprecated overload, which returns false, so nothing is claimed unless
        // a subclass overrides one of them.
        return getDefaultImpl(receiver, method, args);
    }

    // replaces the last boxed 0 placeholder in args
    public static void asBinder(Object[] args) {
        // A zero replacement would change nothing, so the scan is skipped.
        if (InterruptedIOException.getDefaultImpl() == 0) {
            return;
        }
        for (int index = args.length - 1; index >= 0; index--) {
            Object arg = args[index];
            if ((arg instanceof Integer) && arg == Integer.valueOf(0)) {
                args[index] = InterruptedIOException.getDefaultImpl();
                return;
            }
        }
    }

    // replaces the first boxed 0 placeholder in args
    public static void setDefaultImpl(Object[] args) {
        if (InterruptedIOException.getDefaultImpl() == 0) {
            return;
        }
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            // Identity comparison matches only the cached instance, such as an autoboxed 0, not a
            // separately constructed Integer.
            if ((arg instanceof Integer) && arg == Integer.valueOf(0)) {
                args[i] = InterruptedIOException.getDefaultImpl();
                return;
            }
        }
    }
}
