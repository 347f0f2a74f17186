package o;

/** Finds where a hooked call's arguments hold a value of a given type. */
public final class NotificationChannelGroup {
    private NotificationChannelGroup() {}

    /** The index of the first argument of the type, or -1. */
    public static int setDefaultImpl(Object[] args, Class<?> type) {
        return setDefaultImpl(args, type, 0);
    }

    /** The index of the first argument of the type from index start on, or -1. */
    public static int setDefaultImpl(Object[] args, Class<?> type, int start) {
        if (args != null) {
            for (int i = start; i < args.length; i++) {
                if (type.isInstance(args[i])) {
                    return i;
                }
            }
        }
        return -1;
    }

    /** The index of the last argument of the type, or -1. */
    public static int asInterface(Object[] args, Class<?> type) {
        if (args != null) {
            for (int i = args.length - 1; i >= 0; i--) {
                if (type.isInstance(args[i])) {
                    return i;
                }
            }
        }
        return -1;
    }

    /** The first argument of the type, or null. */
    public static Object onTransact(Object[] args, Class<?> type) {
        int index = setDefaultImpl(args, type);
        return index >= 0 ? args[index] : null;
    }

    /** The index of the first argument of the type from index start on, or -1 (setDefaultImpl). */
    public static int onTransact(Object[] args, Class<?> type, int start) {
        return setDefaultImpl(args, type, start);
    }
}
