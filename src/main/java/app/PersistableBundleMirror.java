package app;

import android.os.PersistableBundle;

// Reflection mirror of android.os.PersistableBundle; field names are matched against its members.
public class PersistableBundleMirror {
    public static Class<?> TYPE = MirrorClass.init(PersistableBundleMirror.class, "android.os.PersistableBundle");

    /**
     * Parameter typed as Object, so callers pass the XML reader instance untyped.
     */
    @ParamTypes(Object.class)
    public static StaticMethodRef<PersistableBundle> restoreFromXml;

    /**
     * Instance method: invoke on an existing bundle to write it out.
     */
    @ParamTypes(Object.class)
    public static MethodRef<PersistableBundle> saveToXml;
}
