package o;

import java.lang.reflect.Method;

/**
 * o.MethodHandler under the name the hook sets' handlers extend: getDefaultImpl(receiver, method,
 * args) is beforeCall and setDefaultImpl(receiver, method, args) is call.
 */
public class WallpaperManager extends MethodHandler {
    @Override
    public boolean beforeCall(Object receiver, Method method, Object[] args) {
        return getDefaultImpl(receiver, method, args);
    }

    public boolean getDefaultImpl(Object receiver, Method method, Object... args) {
        return super.beforeCall(receiver, method, args);
    }

    @Override
    public Object call(Object receiver, Method method, Object[] args) throws Throwable {
        return setDefaultImpl(receiver, method, args);
    }

    public Object setDefaultImpl(Object receiver, Method method, Object... args) throws Throwable {
        return super.call(receiver, method, args);
    }

    /** As FragmentController.getDefaultImpl(): false unless a handler says otherwise. */
    public boolean getDefaultImpl() {
        return false;
    }
}
