/*
 * MirrorLoader binds mService to ShortcutManager's same-named field; both stay null when the class
 * is missing.
 */
package o;

/** Mirror of android.content.pm.ShortcutManager. */
public class Charset {
    public static FieldRef<Object> mService;
    public static Class<?> TYPE = MirrorLoader.init(Charset.class, "android.content.pm.ShortcutManager");
}
