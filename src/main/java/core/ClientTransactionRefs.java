/*
 * Gathers reflective handles to the platform ClientTransaction class and to fields of it, with
 * TYPE taken from MirrorLoader.init at class load.
 */
package core;

import android.os.IBinder;

import java.util.List;
import o.FieldRef;
import o.MirrorLoader;

public class ClientTransactionRefs {
    public static FieldRef<IBinder> mActivityToken;
    public static FieldRef<Object> mLifecycleStateRequest;
    public static Class<?> TYPE = MirrorLoader.init(ClientTransactionRefs.class, "android.app.servertransaction.ClientTransaction");
    public static FieldRef<List<Object>> mActivityCallbacks;
}
