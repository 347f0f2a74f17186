package o;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;

/**
 * Binds a mirror class to the real class it stands for: each static field of the mirror whose type
 * is a handle (a class with a (Class, Field) constructor, such as FieldRef or StaticMethodRef) gets
 * a handle on the same-named member of the real class. A member the running system lacks leaves
 * its field null.
 */
public class MirrorLoader {

    public static Class<?> init(Class<?> mirror, String className) {
        try {
            return init(mirror, Class.forName(className, false, MirrorLoader.class.getClassLoader()));
        } catch (Throwable e) {
            return null;
        }
    }

    public static Class<?> init(Class<?> mirror, Class<?> real) {
        for (Field field : mirror.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                Constructor<?> handle = field.getType().getConstructor(Class.class, Field.class);
                field.setAccessible(true);
                field.set(null, handle.newInstance(real, field));
            } catch (Throwable ignored) {
                // Not a handle type, or the member is missing: the field stays as it was.
            }
        }
        return real;
    }

    /** The same-named field of cls or, failing that, of its nearest superclass that declares one. */
    static Field field(Class<?> cls, Field mirrorField) throws NoSuchFieldException {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(mirrorField.getName());
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(cls.getName() + "." + mirrorField.getName());
    }

    /**
     * The named method of cls or its nearest superclass declaring it: with the annotated parameter types, or without
     * annotation the no-arg one, else the first of that name.
     */
    static Method method(Class<?> cls, Field mirrorField) throws ReflectiveOperationException {
        String name = mirrorField.getName();
        Class<?>[] types = paramTypes(mirrorField);
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            Method method = null;
            for (Method candidate : c.getDeclaredMethods()) {
                if (candidate.getName().equals(name) && (types != null ? Arrays.equals(candidate.getParameterTypes(), types)
                        : method == null || candidate.getParameterCount() == 0)) {
                    method = candidate;
                }
            }
            if (method != null) {
                method.setAccessible(true);
                return method;
            }
        }
        throw new NoSuchMethodException(cls.getName() + "." + name);
    }

    static Constructor<?> constructor(Class<?> cls, Field mirrorField) throws ReflectiveOperationException {
        Class<?>[] types = paramTypes(mirrorField);
        Constructor<?> constructor = cls.getDeclaredConstructor(types != null ? types : new Class<?>[0]);
        constructor.setAccessible(true);
        return constructor;
    }

    private static Class<?>[] paramTypes(Field mirrorField) throws ClassNotFoundException {
        ParamTypes types = mirrorField.getAnnotation(ParamTypes.class);
        if (types != null) {
            return types.value();
        }
        ParamTypeNames names = mirrorField.getAnnotation(ParamTypeNames.class);
        if (names == null) {
            return null;
        }
        Class<?>[] result = new Class<?>[names.value().length];
        for (int i = 0; i < result.length; i++) {
            result[i] = typeOf(names.value()[i]);
        }
        return result;
    }

    private static Class<?> typeOf(String name) throws ClassNotFoundException {
        if (name.endsWith("[]")) {
            return Array.newInstance(typeOf(name.substring(0, name.length() - 2)), 0).getClass();
        }
        switch (name) {
            case "boolean": return boolean.class;
            case "byte": return byte.class;
            case "char": return char.class;
            case "short": return short.class;
            case "int": return int.class;
            case "long": return long.class;
            case "float": return float.class;
            case "double": return double.class;
            default: return Class.forName(name, false, MirrorLoader.class.getClassLoader());
        }
    }

    /** Throws t as it is, checked or not, so a caller sees the target's own exception. */
    @SuppressWarnings("unchecked")
    static <E extends Throwable> RuntimeException rethrow(Throwable t) throws E {
        throw (E) t;
    }
}
