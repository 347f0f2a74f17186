package o;

import java.lang.reflect.Field;

/** Handle on an instance field of a mirrored class; bound by MirrorLoader. */
public class FieldRef<T> {
    private final Field field;

    public FieldRef(Class<?> cls, Field mirrorField) throws NoSuchFieldException {
        this.field = MirrorLoader.field(cls, mirrorField);
    }

    /** Any failure reads as null, like FloatFieldMirror; set likewise ignores failures. */
    @SuppressWarnings("unchecked")
    public T get(Object receiver) {
        try {
            return (T) field.get(receiver);
        } catch (Exception ignored) {
            return null;
        }
    }

    public void set(Object receiver, T value) {
        try {
            field.set(receiver, value);
        } catch (Exception ignored) {
        }
    }
}
