package app;

import android.os.PersistableBundle;
import o.MethodRef;
import o.MirrorLoader;
import o.ParamTypes;
import o.StaticMethodRef;

// Reflection mirror of android.os.PersistableBundle; field names are matched against its members.
public class PersistableBundleMirror {
    public static Class<?> TYPE = MirrorLoader.init(PersistableBundleMirror.class, "android.os.PersistableBundle");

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
