package o;

import android.content.ContentResolver;

/** Mirror of android.provider.Settings. */
public class DoubleBinaryOperator {

    /** Mirror of Settings.Config; getString is null where the system lacks getString(ContentResolver, String). */
    public static class ActionBar {
        @ParamTypes({ContentResolver.class, String.class})
        public static StaticMethodRef<String> getString;
        public static Class<?> TYPE = MirrorLoader.init(ActionBar.class, "android.provider.Settings$Config");
    }
}
