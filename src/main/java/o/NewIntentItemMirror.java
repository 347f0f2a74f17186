/*
 * Declares a List field handle, mIntents, and a TYPE set by MirrorLoader.init for the framework
 * class NewIntentItem.
 */
package o;

import java.util.List;

public class NewIntentItemMirror {
    public static FieldRef<List> mIntents;
    public static Class<?> TYPE = MirrorLoader.init(NewIntentItemMirror.class, "android.app.servertransaction.NewIntentItem");
}
