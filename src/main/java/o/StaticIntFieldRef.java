package o;

import java.lang.reflect.Field;

/** Handle on a static int field of a mirrored class; bound by MirrorLoader. */
public class StaticIntFieldRef {
    private final Field field;

    public StaticIntFieldRef(Class<?> cls, Field mirrorField) throws NoSuchFieldException {
        this.field = MirrorLoader.field(cls, mirrorField);
    }

    public int get() {
        try {
            return field.getInt(null);
        } catch (Exception ignored) {
            return 0;
        }
    }

    public void set(int value) {
        try {
            field.setInt(null, value);
        } catch (Exception ignored) {
        }
    }
}
