package o;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import internal.MethodInvoker;

/**
 * A service's set of method handlers. On first use the subclass's onInstall adds a MethodHandler
 * per method name; getProxy wraps the service object the set was made for, so that a call of a
 * named method runs its handler through internal.MethodInvoker and any other reaches the service.
 */
public class MethodHook extends engine.MethodHookTable {
    private final Object impl;
    private final Map<String, engine.MethodHook> hooks = new HashMap<>();
    private boolean installed;

    public MethodHook(Object impl) {
        this.impl = impl;
    }

    protected void onInstall() {
    }

    public void addHandler(String name, MethodHandler handler) {
        hooks.put(name, new engine.MethodHook() {
            @Override
            public Object invoke(Object receiver, Method method, Object[] args) throws Throwable {
                return new MethodInvoker().invoke(handler, receiver, method, args);
            }
        });
    }

    @Override
    public synchronized Map<String, engine.MethodHook> getMethodHooks() {
        if (!installed) {
            installed = true;
            onInstall();
        }
        return hooks;
    }

    public Object getProxy() {
        return createProxy(impl);
    }
}
