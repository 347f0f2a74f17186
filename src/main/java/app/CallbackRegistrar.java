/*
 * Both registration methods have empty bodies, so calling either has no effect.
 */
package app;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public final class CallbackRegistrar {
    public static void register(final Callback callback, final Application application) {
    }

    public static void registerWithBundle(final Callback callback, final Context context, final Bundle bundle) {
    }
}
