package app;

import java.io.File;

// Reflection mirror of android.view.ThreadedRenderer; field names are matched against its members.
public class ThreadedRendererMirror {
    public static Class<?> TYPE = MirrorClass.init(ThreadedRendererMirror.class, "android.view.ThreadedRenderer");

    @ParamTypes(File.class)
    public static StaticMethodRef<Void> setupDiskCache;
}
