package app;

import android.os.IInterface;
import o.MirrorLoader;
import o.StaticFieldRef;
import o.StaticIntFieldRef;

// Reflection mirror of android.view.WindowManagerGlobal; field names are matched against its members.
public class WindowManagerGlobalMirror {
    public static Class<?> TYPE = MirrorLoader.init(WindowManagerGlobalMirror.class, "android.view.WindowManagerGlobal");
    /**
     * Read from the platform at run time instead of hard-coding the constant.
     */
    public static StaticIntFieldRef ADD_PERMISSION_DENIED;
    public static StaticFieldRef<IInterface> sWindowManagerService;
}
