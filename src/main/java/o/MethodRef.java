package o;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Handle on an instance method of a mirrored class; bound by MirrorLoader. */
public class MethodRef<T> {
    private final Method method;

    public MethodRef(Class<?> cls, Field mirrorField) throws ReflectiveOperationException {
        this.method = MirrorLoader.method(cls, mirrorField);
    }

    /** The target's own exception, e.g. a RemoteException, reaches the caller unwrapped. */
    @SuppressWarnings("unchecked")
    public T invoke(Object receiver, Object... args) {
        try {
            return (T) method.invoke(receiver, args);
        } catch (InvocationTargetException e) {
            throw MirrorLoader.rethrow(e.getCause());
        } catch (IllegalAccessException e) {
            throw MirrorLoader.rethrow(e);
        }
    }
}
