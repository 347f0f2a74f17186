package o;

import android.app.PropertyInvalidatedCache;

import java.lang.reflect.Method;

import engine.ReflectionHelpers;

/**
 * Stands in for a system cache and forwards each overridden method, by name, to the original cache
 * instance.
 */
public class ReflectiveCache extends PropertyInvalidatedCache<Object, Object> {

    private final CacheHandler handler;

    private final Object target;

    private final Class<?> targetClass;

    public ReflectiveCache(Object target, CacheHandler handler, int maxEntries, String propertyName) {
        super(maxEntries, propertyName);
        this.target = target;
        // Lookup uses the wrapped object's concrete class, not PropertyInvalidatedCache.
        this.targetClass = target.getClass();
        this.handler = handler;
    }

    public ReflectiveCache(Object target, CacheHandler handler, int maxEntries, String propertyName, String cacheName) {
        super(maxEntries, propertyName, cacheName);
        this.target = target;
        this.targetClass = target.getClass();
        this.handler = handler;
    }

    public ReflectiveCache(Object target, CacheHandler handler, int maxEntries, String propertyName, String cacheName, String name, PropertyInvalidatedCache.QueryHandler<Object, Object> computer) {
        super(maxEntries, propertyName, cacheName, name, computer);
        this.target = target;
        this.targetClass = target.getClass();
        this.handler = handler;
    }

    // calls the same-named method on the wrapped cache, through the handler if one is set
    public <R> R invoke(String name, Object... args) {
        try {
            // The method is resolved from the runtime arguments on every call, with no caching.
            Method method = ReflectionHelpers.findMethodBestMatch(targetClass, name, args);
            if (handler == null) {
                return (R) method.invoke(target, args);
            }
            return (R) handler.invoke(target, method, args);
        } catch (Throwable e) {
            // Any failure, including a missing method, is logged and yields null.
            LogUtils.logException(e);
            return null;
        }
    }

    @Override
    public Object recompute(Object query) {
        return invoke("recompute", query);
    }

    @Override
    public void testPropertyName() {
        invoke("testPropertyName");
    }

    @Override
    public boolean bypass(Object query) {
        // The boolean casts unbox the result, so a null from invoke throws NullPointerException in
        // these callers.
        return (boolean) invoke("bypass", query);
    }

    @Override
    public boolean resultEquals(Object query, Object result) {
        return (boolean) invoke("resultEquals", query, result);
    }

    protected boolean debugCompareQueryResults(Object oldResult, Object newResult) {
        return (boolean) invoke("debugCompareQueryResults", oldResult, newResult);
    }

    @Override
    protected Object refresh(Object queryResult, Object query) {
        return invoke("refresh", queryResult, query);
    }

    @Override
    public void disableForCurrentProcess() {
        invoke("disableForCurrentProcess");
    }

    @Override
    public Object query(Object container) {
        return invoke("query", container);
    }

    protected Object maybeCheckConsistency(Object query, Object result) {
        return invoke("maybeCheckConsistency", query, result);
    }

    @Override
    public String queryToString(Object query) {
        return (String) invoke("queryToString", query);
    }

    public boolean getDisabledState() {
        return (boolean) invoke("getDisabledState");
    }
}
