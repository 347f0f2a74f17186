package o;

/**
 * A handler for the calls on a system service's property cache that ReflectiveCache forwards:
 * invoke(cache, method, args) makes the call on the original cache unless a subclass answers it.
 */
public class CacheHandler extends engine.MethodHook {
}
