package o;

import android.content.Intent;
import android.os.IBinder;

import core.ActivityManagerClient;
import core.Engine;
import internal.VirtualRuntime;

/**
 * What the activity-start interceptor (o.ServiceConnection) asks the engine from a guest process:
 * the guest package this process runs, whether a package is installed in the engine, and sending
 * an activity result to a requesting activity of this process.
 */
public final class Bitmap {
    private static final Bitmap INSTANCE = new Bitmap();

    private Bitmap() {
    }

    public static Bitmap asBinder() {
        return INSTANCE;
    }

    /** The guest package this process runs. */
    public String read() {
        return VirtualRuntime.getInst().getVirtualClientPkgName();
    }

    /** Whether the package is installed in the engine. */
    public boolean invoke(String packageName) {
        return Engine.getInstance().isPackageInstalled(packageName);
    }

    /** Sends the result to the activity of this process that token names, for its request code. */
    @SuppressWarnings("deprecation")
    public void asInterface(IBinder token, String resultWho, int requestCode, int resultCode, Intent data) {
        ActivityManagerClient.get().sendActivityResult(token, resultWho, requestCode, data, resultCode);
    }
}
