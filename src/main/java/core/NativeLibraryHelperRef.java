/*
 * Binds reflection handles for Android's internal helper that copies an APK's native libraries
 * into a directory. The top-level class and the nested Pre30 and Handle mirrors each load on first
 * use through MirrorLoader.init with the target's name; only the top level keeps the returned
 * type. Handle.create opens a package file into the handle object that the copy methods take as
 * their first argument.
 */
package core;

import java.io.File;

import o.FieldRef;
import o.MirrorLoader;
import o.ParamTypeNames;
import o.ParamTypes;
import o.StaticMethodRef;

// Reflection mirror of com.android.internal.content.NativeLibraryHelper
public class NativeLibraryHelperRef
{
    /**
     * Matched by these five parameter type names, which are given as strings because Handle is an
     * internal class; the result is the helper's integer status.
     */
    @ParamTypeNames({ "com.android.internal.content.NativeLibraryHelper$Handle", "java.io.File", "java.lang.String[]", "boolean", "boolean" })
    public static StaticMethodRef<Integer> copyNativeBinariesForSupportedAbi;
    /**
     * A three-argument form that takes a single ABI string instead of an array.
     */
    @ParamTypeNames({ "com.android.internal.content.NativeLibraryHelper$Handle", "java.io.File", "java.lang.String" })
    public static StaticMethodRef<Integer> copyNativeBinaries;
    public static Class<?> TYPE;

    /** The form before Android 11 (API 30), without the incremental flag. */
    public static class Pre30 {
        @ParamTypeNames({ "com.android.internal.content.NativeLibraryHelper$Handle", "java.io.File", "java.lang.String[]", "boolean" })
        public static StaticMethodRef<Integer> copyNativeBinariesForSupportedAbi;

        static {
            MirrorLoader.init(Pre30.class, "com.android.internal.content.NativeLibraryHelper");
        }
    }

    /** Mirror of NativeLibraryHelper.Handle, the opened APK whose libraries are copied. */
    public static class Handle {
        @ParamTypes({ File.class })
        public static StaticMethodRef<Object> create;
        /**
         * A boolean flag field, read or written on a handle instance.
         */
        public static FieldRef<Boolean> extractNativeLibs;

        static {
            MirrorLoader.init(Handle.class, "com.android.internal.content.NativeLibraryHelper$Handle");
        }
    }
    
    static {
        NativeLibraryHelperRef.TYPE = MirrorLoader.init(NativeLibraryHelperRef.class, "com.android.internal.content.NativeLibraryHelper");
    }
}
