package o;

import java.util.LinkedHashSet;
import java.util.Set;

/** Reflection helper of package o's proxies. */
public final class RandomAccessFile {
    private RandomAccessFile() {}

    /** The interfaces that a class and its superclasses declare, each once. */
    public static Class<?>[] getAllInterface(Class<?> type) {
        Set<Class<?>> interfaces = new LinkedHashSet<>();
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Class<?> i : c.getInterfaces()) {
                interfaces.add(i);
            }
        }
        return interfaces.toArray(new Class<?>[0]);
    }

    /** Sets the object's field of that name (engine.ReflectionHelpers.setObjectField). */
    public static void setObjectField(Object target, String name, Object value) {
        engine.ReflectionHelpers.setObjectField(target, name, value);
    }

    /** A new instance by the class's constructor that takes these arguments (engine.ReflectionHelpers.newInstance). */
    public static Object newInstance(Class<?> type, Object... args) {
        return engine.ReflectionHelpers.newInstance(type, args);
    }
}
