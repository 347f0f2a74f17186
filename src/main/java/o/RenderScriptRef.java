package o;

import android.renderscript.RenderScript;

import java.io.File;

public class RenderScriptRef {
    public static Class<?> TYPE = Reflect.init(RenderScriptRef.class, RenderScript.class);

    /**
     * Selects the static setupDiskCache overload taking a single File.
     */
    @Types({File.class})
    public static StaticFieldRef<Void> setupDiskCache;
}
