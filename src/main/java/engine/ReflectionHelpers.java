package engine;

import java.lang.reflect.Field;

/** Reads a declared field of an object or of its superclasses. */
public final class ReflectionHelpers {
    private ReflectionHelpers() {
    }

    public static Object getObjectField(Object target, String name) throws ReflectiveOperationException {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }
}
