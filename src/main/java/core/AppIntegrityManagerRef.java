/*
 * Binds mirror classes, through MirrorLoader, to the hidden IAppIntegrityManager interface and its
 * Stub, exposing Stub.asInterface as a static method handle that turns an IBinder into the
 * interface.
 */
package core;

import android.os.IBinder;
import android.os.IInterface;
import o.MirrorLoader;
import o.ParamTypes;
import o.StaticMethodRef;

// Reflective mirror of android.content.integrity.IAppIntegrityManager.
public class AppIntegrityManagerRef {
    public static Class<?> TYPE = MirrorLoader.init(AppIntegrityManagerRef.class, "android.content.integrity.IAppIntegrityManager");

    public static class StubRef {
        public static Class<?> TYPE = MirrorLoader.init(StubRef.class, "android.content.integrity.IAppIntegrityManager$Stub");
        @ParamTypes(IBinder.class)
        public static StaticMethodRef<IInterface> asInterface;
    }
}
