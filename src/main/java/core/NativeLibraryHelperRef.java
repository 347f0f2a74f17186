package core;

import o.MirrorLoader;
import o.ParamTypeNames;
import o.StaticMethodRef;

// Reflection mirror of com.android.internal.content.NativeLibraryHelper
public class NativeLibraryHelperRef
{
    /**
     * Types are given by name because the Handle class is nested and not public. Their order must
     * match the target signature.
     */
    @ParamTypeNames({ "com.android.internal.content.NativeLibraryHelper$Handle", "java.io.File", "java.lang.String[]", "boolean", "boolean" })
    public static StaticMethodRef<Integer> copyNativeBinariesForSupportedAbi;
    public static Class<?> TYPE;
    
    static {
        NativeLibraryHelperRef.TYPE = MirrorLoader.init(NativeLibraryHelperRef.class, "com.android.internal.content.NativeLibraryHelper");
    }
}
