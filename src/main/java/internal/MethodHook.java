package internal;

import java.lang.reflect.Method;

/**
 * A hook that MethodInvoker runs around a call: beforeCall may supply the result, call makes the
 * call, afterCall may replace what it returned. By default nothing is changed.
 */
public class MethodHook {
    public boolean beforeCall(Object receiver, Method method, Object[] args, CallResult result) {
        return beforeCall(receiver, method, args);
    }

    @Deprecated
    public boolean beforeCall(Object receiver, Method method, Object[] args) {
        return false;
    }

    public Object call(Object receiver, Method method, Object[] args) throws Throwable {
        return method.invoke(receiver, args);
    }

    public Object afterCall(Object receiver, Method method, Object[] args, Object result) throws Throwable {
        return result;
    }
}
