/*
 * Reflective handle to RenderScript's static setupDiskCache method, which takes a File.
 */
package o;

import android.renderscript.RenderScript;

import java.io.File;

public class RenderScriptRef {
    public static Class<?> TYPE = MirrorLoader.init(RenderScriptRef.class, RenderScript.class);

    @ParamTypes({File.class})
    public static StaticMethodRef<Void> setupDiskCache;
}
