package engine;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * A table of MethodHooks keyed by method name. createProxy wraps a service object in a dynamic
 * proxy over its interfaces: a call whose name has a hook goes to it, any other to the service.
 */
public abstract class MethodHookTable {
    public abstract Map<String, MethodHook> getMethodHooks();

    public Object createProxy(Object service) {
        Set<Class<?>> interfaces = new LinkedHashSet<>();
        for (Class<?> c = service.getClass(); c != null; c = c.getSuperclass()) {
            for (Class<?> i : c.getInterfaces()) {
                interfaces.add(i);
            }
        }
        return Proxy.newProxyInstance(service.getClass().getClassLoader(),
                interfaces.toArray(new Class<?>[0]), (proxy, method, args) -> {
                    MethodHook hook = getMethodHooks().get(method.getName());
                    try {
                        return hook != null ? hook.invoke(service, method, args)
                                : method.invoke(service, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
    }
}
