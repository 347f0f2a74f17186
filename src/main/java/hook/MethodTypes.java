package hook;

import android.content.pm.ParceledListSlice;
import java.lang.reflect.Method;

/** What a service method returns. */
final class MethodTypes {
    private MethodTypes() {}

    /** Whether the method returns its items as a ParceledListSlice. */
    static boolean returnsList(Method method) {
        return ParceledListSlice.class.isAssignableFrom(method.getReturnType());
    }
}
