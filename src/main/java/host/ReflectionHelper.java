package host;

import engine.ReflectionHelpers;

/** Reflective access to hidden members (engine.ReflectionHelpers), plus static int fields. */
public final class ReflectionHelper {
    private ReflectionHelper() {}

    public static Object getObjectField(Object target, String name) {
        return ReflectionHelpers.getObjectField(target, name);
    }

    public static Object callMethod(Object target, String name, Object... args) {
        return ReflectionHelpers.callMethod(target, name, args);
    }

    public static Object callStaticMethod(Class<?> cls, String name, Object... args) {
        return ReflectionHelpers.callStaticMethod(cls, name, args);
    }

    public static <T> T newInstance(Class<T> cls, Object... args) {
        return ReflectionHelpers.newInstance(cls, args);
    }

    public static int getStaticIntField(Class<?> cls, String name) {
        try {
            java.lang.reflect.Field field = cls.getDeclaredField(name);
            field.setAccessible(true);
            return field.getInt(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
