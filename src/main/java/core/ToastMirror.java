package core;

import android.os.IInterface;
import o.MirrorLoader;
import o.StaticFieldRef;

public class ToastMirror {
    public static StaticFieldRef<IInterface> sService;
    /**
     * Toast is public API, so a class literal is passed instead of a name.
     */
    public static Class<?> TYPE = MirrorLoader.init(ToastMirror.class, android.widget.Toast.class);
}
