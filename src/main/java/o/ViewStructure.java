package o;

import android.app.IApplicationThread;
import android.os.IBinder;
import android.os.IInterface;

/** Turns a guest process's binders into their interfaces. */
public final class ViewStructure {
    private ViewStructure() {
    }

    /** The IApplicationThread of the binder: null for null, the local object in its own process. */
    public static IInterface asApplicationThread(IBinder binder) {
        return IApplicationThread.Stub.asInterface(binder);
    }
}
