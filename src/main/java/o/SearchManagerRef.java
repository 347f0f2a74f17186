/*
 * Declares mirror handles for the hidden android.app.ISearchManager interface and its Stub, whose
 * asInterface takes an IBinder and returns an IInterface.
 */
package o;

import android.os.IInterface;

public class SearchManagerRef {
    public static Class<?> TYPE = MirrorLoader.init(SearchManagerRef.class, "android.app.ISearchManager");

    public static class Stub {
        public static Class<?> TYPE = MirrorLoader.init(Stub.class, "android.app.ISearchManager$Stub");

        @ParamTypes(android.os.IBinder.class)
        public static StaticMethodRef<IInterface> asInterface;

    }
}
