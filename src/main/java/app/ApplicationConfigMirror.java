package app;

import o.MirrorLoader;
import o.StaticFieldRef;
import o.StaticMethodRef;

// Reflection mirror of android.security.net.config.ApplicationConfig; field names are matched against its members.
public class ApplicationConfigMirror {
    public static Class TYPE = MirrorLoader.init(ApplicationConfigMirror.class, "android.security.net.config.ApplicationConfig");
    /**
     * Raw types, so values read here come back untyped and need casting.
     */
    public static StaticFieldRef sInstance;
    public static StaticMethodRef setDefaultInstance;
}
