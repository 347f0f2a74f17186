package o;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A FragmentState over a target interface object (the base of o.WallpaperColors): each call on the
 * proxy goes to the FragmentController registered for its method name, else to the fallback one,
 * else to the target unchanged. Calls are logged as FragmentState logs them.
 */
public class SdpMnsRecord extends FragmentState {

    /** With buildBinder the binder that hands out the proxy is built too (FragmentState.asBinder). */
    public SdpMnsRecord(Object target, boolean buildBinder) {
        super(target);
        if (buildBinder) {
            asBinder();
        }
    }

    @Override // java.lang.reflect.InvocationHandler
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Object target = this.IconCompatParcelizer;
        String className = target.getClass().getName();
        String methodName = method.getName();
        FragmentController controller = setDefaultImpl(method);
        boolean active = controller != null;
        long startTime = getDefaultImpl(className, methodName, args, active);
        try {
            Object result = active ? controller.asBinder(target, method, args) : method.invoke(target, args);
            setDefaultImpl(className, methodName, args, result, active, startTime);
            return result;
        } catch (InvocationTargetException e) {
            // The target's own exception reaches the caller, not its reflective wrapper.
            asBinder(className, methodName, args, e);
            throw e.getCause() != null ? e.getCause() : e;
        } catch (Exception e) {
            asBinder(className, methodName, args, e);
            throw e;
        }
    }

    /** A controller of this record's calls: by default the call goes to the target unchanged. */
    public class Activity extends FragmentController {
    }
}
