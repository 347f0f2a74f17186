/*
 * Mirror of android.os.Handler, with TYPE resolved through MirrorLoader.init when the class loads.
 */
package o;

public class HandlerRef {
    public static FieldRef<android.os.Handler.Callback> mCallback;
    public static Class<?> TYPE = MirrorLoader.init(HandlerRef.class, "android.os.Handler");
}
