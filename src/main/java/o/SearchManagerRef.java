package o;

import android.os.IInterface;

/**
 * Reflective handle to ISearchManager; RefClass.init binds TYPE when the class loads.
 */
public class SearchManagerRef {
    public static Class<?> TYPE = RefClass.init(SearchManagerRef.class, "android.app.ISearchManager");

    public static class Stub {
        public static Class<?> TYPE = RefClass.init(Stub.class, "android.app.ISearchManager$Stub");

        @MethodParams(android.os.IBinder.class)
        public static RefStaticMethod<IInterface> asInterface;

    }
}
