package app;

import java.io.File;
import o.MirrorLoader;
import o.ParamTypes;
import o.StaticMethodRef;

// Reflection mirror of android.view.ThreadedRenderer; field names are matched against its members.
public class ThreadedRendererMirror {
    public static Class<?> TYPE = MirrorLoader.init(ThreadedRendererMirror.class, "android.view.ThreadedRenderer");

    @ParamTypes(File.class)
    public static StaticMethodRef<Void> setupDiskCache;
}
