package core;

import android.os.IInterface;
import o.FieldRef;
import o.MirrorLoader;
import o.StaticMethodRef;

public class DisplayManagerGlobalMirror {
    /**
     * The class is named by string, so it is resolved only when this class loads.
     */
    public static Class<?> TYPE = MirrorLoader.init(DisplayManagerGlobalMirror.class, "android.hardware.display.DisplayManagerGlobal");
    public static StaticMethodRef<Object> getInstance;
    public static FieldRef<IInterface> mDm;
}
