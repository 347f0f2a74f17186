package engine;

import java.lang.reflect.Method;

/**
 * One hooked method of a MethodHookTable's proxy. The table passes the real service as the
 * receiver, so the default invoke forwards the call unchanged.
 */
public class MethodHook {
    public Object invoke(Object receiver, Method method, Object[] args) throws Throwable {
        return method.invoke(receiver, args);
    }
}
