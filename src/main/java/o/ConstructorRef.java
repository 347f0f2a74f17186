package o;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

/** Handle on a constructor of a mirrored class (no-arg unless the field names parameter types); bound by MirrorLoader. */
public class ConstructorRef<T> {
    private final Constructor<?> constructor;

    public ConstructorRef(Class<?> cls, Field mirrorField) throws ReflectiveOperationException {
        this.constructor = MirrorLoader.constructor(cls, mirrorField);
    }

    /** The constructor's own exception reaches the caller unwrapped. */
    @SuppressWarnings("unchecked")
    public T newInstance(Object... args) {
        try {
            return (T) constructor.newInstance(args);
        } catch (InvocationTargetException e) {
            throw MirrorLoader.rethrow(e.getCause());
        } catch (InstantiationException | IllegalAccessException e) {
            throw MirrorLoader.rethrow(e);
        }
    }
}
