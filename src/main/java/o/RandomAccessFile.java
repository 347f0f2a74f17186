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
}
