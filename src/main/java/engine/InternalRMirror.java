/*
 * Holds reflection handles on the hidden platform R class's Window styleable: its attribute array
 * and the indices of the background, translucent, floating and show-wallpaper attributes within
 * it.
 */
package engine;

import o.MirrorLoader;
import o.StaticFieldRef;
import o.StaticIntFieldRef;

// Reflection mirror of com.android.internal.R; field names are matched against its members.
public class InternalRMirror {
    public static class Styleable {
        public static Class<?> TYPE = MirrorLoader.init(Styleable.class, "com.android.internal.R$styleable");
        public static StaticFieldRef<int[]> Window;
        public static StaticIntFieldRef Window_windowBackground;
        public static StaticIntFieldRef Window_windowIsTranslucent;
        public static StaticIntFieldRef Window_windowIsFloating;
        public static StaticIntFieldRef Window_windowShowWallpaper;
    }
}
