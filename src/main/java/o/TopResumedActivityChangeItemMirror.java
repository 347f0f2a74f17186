/*
 * Declares a Boolean field handle, mOnTop, and a TYPE set by MirrorLoader.init for
 * TopResumedActivityChangeItem.
 */
package o;

public class TopResumedActivityChangeItemMirror {
    public static FieldRef<Boolean> mOnTop;
    public static Class<?> TYPE = MirrorLoader.init(TopResumedActivityChangeItemMirror.class, "android.app.servertransaction.TopResumedActivityChangeItem");
}
