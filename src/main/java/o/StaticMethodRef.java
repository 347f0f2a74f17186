package o;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Handle on a static method of a mirrored class; bound by MirrorLoader. */
public class StaticMethodRef<T> {
    private final Method method;

    public StaticMethodRef(Class<?> cls, Field mirrorField) throws ReflectiveOperationException {
        this.method = MirrorLoader.method(cls, mirrorField);
    }

    /** The target's own exception reaches the caller unwrapped. */
    @SuppressWarnings("unchecked")
    public T invoke(Object... args) {
        try {
            return (T) method.invoke(null, args);
        } catch (InvocationTargetException e) {
            throw MirrorLoader.rethrow(e.getCause());
        } catch (IllegalAccessException e) {
            throw MirrorLoader.rethrow(e);
        }
    }
}
