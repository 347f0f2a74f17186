package core;

public class ActivityResultItemRefs {
    /**
     * Holds just the class, resolved by name because it is hidden framework API.
     */
    public static Class<?> TYPE = RefClass.init(ActivityResultItemRefs.class, "android.app.servertransaction.ActivityResultItem");
}
