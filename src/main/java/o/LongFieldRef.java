package o;

import java.lang.reflect.Field;

/** Handle on a long instance field of a mirrored class; bound by MirrorLoader. */
public class LongFieldRef {
    private final Field field;

    public LongFieldRef(Class<?> cls, Field mirrorField) throws NoSuchFieldException {
        this.field = MirrorLoader.field(cls, mirrorField);
    }

    public long get(Object receiver) {
        try {
            return field.getLong(receiver);
        } catch (Exception ignored) {
            return 0L;
        }
    }

    public void set(Object receiver, long value) {
        try {
            field.setLong(receiver, value);
        } catch (Exception ignored) {
        }
    }
}
