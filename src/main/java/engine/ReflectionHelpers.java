/*
 * Looks up fields, methods and constructors reflectively, walking superclasses for fields and
 * methods and making each found member accessible before use. Methods and constructors are chosen
 * by argument count and by whether each argument is an instance of the parameter type, with
 * primitives compared through their wrapper types. The first candidate that fits wins, not the
 * most specific one. Reflective failures and exceptions thrown by the called code come out as
 * IllegalStateException, and a missing method or constructor as IllegalArgumentException.
 */
package engine;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Reflective access to hidden members: fields of an object or of its superclasses, and methods
 * and constructors picked by name and by the arguments given. Failures come out unchecked.
 */
public final class ReflectionHelpers {
    private ReflectionHelpers() {
    }

    /**
     * Searches from cls upward, so a subclass field hides a same-named field in a superclass;
     * private fields of superclasses are found too.
     */
    private static Field findField(Class<?> cls, String name) throws NoSuchFieldException {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }

    public static Object getObjectField(Object target, String name) {
        try {
            return findField(target.getClass(), name).get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setObjectField(Object target, String name, Object value) {
        try {
            findField(target.getClass(), name).set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The first method of cls or its superclasses with this name whose parameters take args. */
    public static Method findMethodBestMatch(Class<?> cls, String name, Object... args) {
        // The platform gives getDeclaredMethods in no fixed order, so when several overloads in
        // one class all fit the arguments, which one is returned is not fixed.
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().equals(name) && accepts(method.getParameterTypes(), args)) {
                    method.setAccessible(true);
                    return method;
                }
            }
        }
        throw new IllegalArgumentException("no method " + cls.getName() + "." + name);
    }

    public static Object callMethod(Object target, String name, Object... args) {
        return invoke(findMethodBestMatch(target.getClass(), name, args), target, args);
    }

    public static Object callStaticMethod(Class<?> cls, String name, Object... args) {
        Method method = findMethodBestMatch(cls, name, args);
        // A matching instance method is refused rather than called with a null receiver.
        if (!Modifier.isStatic(method.getModifiers())) {
            throw new IllegalArgumentException(name + " is not static");
        }
        return invoke(method, null, args);
    }

    public static <T> T newInstance(Class<T> cls, Object... args) {
        // Uses the same fit rule as methods, but only cls's own constructors are considered.
        for (Constructor<?> constructor : cls.getDeclaredConstructors()) {
            if (accepts(constructor.getParameterTypes(), args)) {
                try {
                    constructor.setAccessible(true);
                    return cls.cast(constructor.newInstance(args));
                } catch (InvocationTargetException e) {
                    throw new IllegalStateException(e.getCause());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException("no constructor of " + cls.getName());
    }

    private static Object invoke(Method method, Object target, Object[] args) {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            // Unwraps the target's own exception into the cause, so callers see what the method
            // threw.
            throw new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Example: parameters (int, String) accept arguments (5, "x"), because int is boxed to
     * Integer, and they also accept (5, null). They do not accept (null, "x"), because a null
     * cannot fill a primitive parameter.
     */
    private static boolean accepts(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            Class<?> type = types[i].isPrimitive() ? box(types[i]) : types[i];
            if (args[i] == null ? types[i].isPrimitive() : !type.isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> box(Class<?> primitive) {
        // MethodType.wrap maps a primitive to its wrapper class, for example int to Integer.
        return java.lang.invoke.MethodType.methodType(primitive).wrap().returnType();
    }
}
