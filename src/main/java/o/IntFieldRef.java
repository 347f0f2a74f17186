package o;

import java.lang.reflect.Field;

/** Handle on an int instance field of a mirrored class; bound by MirrorLoader. */
public class IntFieldRef {
    private final Field field;

    public IntFieldRef(Class<?> cls, Field mirrorField) throws NoSuchFieldException {
        this.field = MirrorLoader.field(cls, mirrorField);
    }

    public int get(Object receiver) {
        try {
            return field.getInt(receiver);
        } catch (Exception ignored) {
            return 0;
        }
    }

    public void set(Object receiver, int value) {
        try {
            field.setInt(receiver, value);
        } catch (Exception ignored) {
        }
    }
}
