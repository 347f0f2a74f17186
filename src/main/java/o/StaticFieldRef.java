/*
 * Reads and writes one static field by reflection and drops every failure.
 */
package o;

import java.lang.reflect.Field;

/** Handle on a static field of a mirrored class; bound by MirrorLoader. */
public class StaticFieldRef<T> {
    private final Field field;

    public StaticFieldRef(Class<?> cls, Field mirrorField) throws NoSuchFieldException {
        this.field = MirrorLoader.field(cls, mirrorField);
    }

    @SuppressWarnings("unchecked")
    public T get() {
        try {
            // The receiver is null because the field is static; a null result can mean a stored
            // null or a failed read.
            return (T) field.get(null);
        } catch (Exception ignored) {
            return null;
        }
    }

    public void set(T value) {
        try {
            // A failed write, such as one with a wrong value type, leaves the field unchanged
            // without any signal.
            field.set(null, value);
        } catch (Exception ignored) {
        }
    }
}
