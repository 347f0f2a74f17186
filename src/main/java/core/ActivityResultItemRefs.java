/*
 * Holds a reflective handle to the platform ActivityResultItem class, obtained from
 * MirrorLoader.init when this class loads.
 */
package core;

import o.MirrorLoader;

public class ActivityResultItemRefs {
    public static Class<?> TYPE = MirrorLoader.init(ActivityResultItemRefs.class, "android.app.servertransaction.ActivityResultItem");
}
