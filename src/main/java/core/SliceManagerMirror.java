package core;

import android.os.IBinder;
import android.os.IInterface;
import o.MirrorLoader;
import o.ParamTypes;
import o.StaticMethodRef;

public class SliceManagerMirror {
    /**
     * The interface is named by string, so it is resolved only at runtime.
     */
    public static Class<?> TYPE = MirrorLoader.init(SliceManagerMirror.class, "android.app.slice.ISliceManager");

    public static class Stub {
        /**
         * Records asInterface's single IBinder parameter.
         */
        @ParamTypes(IBinder.class)
        public static StaticMethodRef<IInterface> asInterface;
        public static Class<?> TYPE = MirrorLoader.init(Stub.class, "android.app.slice.ISliceManager$Stub");
    }
}
