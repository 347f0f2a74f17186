/*
 * Static access to UserHandle.myUserId through a MirrorLoader-bound handle.
 */
package o;

/** Mirror of android.os.UserHandle. */
public class Spliterator {
    public static StaticMethodRef<Integer> myUserId;
    public static Class<?> TYPE = MirrorLoader.init(Spliterator.class, "android.os.UserHandle");
}
