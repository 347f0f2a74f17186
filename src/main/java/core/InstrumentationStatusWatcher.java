package core;

import android.app.IInstrumentationWatcher;
import android.content.ComponentName;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.Iterator;

public class InstrumentationStatusWatcher extends IInstrumentationWatcher.Stub {
    // Branch counters: seed stays even and state stays odd, so the throwing branches are never taken.
    private static int seed = 0;
    private static int state = 1;
    /**
     * May be null, in which case status reports are only logged.
     */
    InstrumentationCallback delegate;

    public InstrumentationStatusWatcher(InstrumentationCallback delegate) {
        this.delegate = delegate;
    }

    public void handleStatus(ComponentName componentName, int i, Bundle bundle) throws RemoteException {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("instrumentationStatus ComponentName:");
        stringBuilder.append(componentName);
        Logger.debug(stringBuilder.toString());
        stringBuilder = new StringBuilder();
        stringBuilder.append("instrumentationStatus resultCode:");
        stringBuilder.append(i);
        Logger.debug(stringBuilder.toString());
        stringBuilder = new StringBuilder();
        stringBuilder.append("instrumentationStatus Bundle:");
        stringBuilder.append("{");
        Logger.debug(stringBuilder.toString());
        // A null bundle skips the key loop, so only the opening and closing brace lines are
        // logged.
        int i2 = bundle != null ? 1 : 0;
        // The char 17 is picked only when the bundle is non-null, so this test is just a null
        // check.
        if ((i2 == 1 ? (char) 17 : '/') != '/') {
            state = (seed + 63) % 128;
            Iterator it;
            if (state % 2 == 0) {
                it = bundle.keySet().iterator();
                int length = ((Object[]) null).length;
            } else {
                it = bundle.keySet().iterator();
            }
            state = (seed + 111) % 128;
            while (it.hasNext()) {
                String str = (String) it.next();
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append(str);
                stringBuilder2.append(":");
                // Each entry is logged as "key:value" on its own line, and a null value is
                // appended as the text "null".
                stringBuilder2.append(bundle.get(str));
                Logger.debug(stringBuilder2.toString());
            }
        }
        stringBuilder = new StringBuilder();
        stringBuilder.append("}");
        Logger.debug(stringBuilder.toString());
        // Picks 12 only for a non-null delegate, so forwarding happens only when one was supplied.
        if ((this.delegate != null ? 12 : 3) == 12) {
            seed = (state + 3) % 128;
            if ((seed % 2 != 0 ? '3' : 'Q') != 'Q') {
                this.delegate.onStatus(i, bundle);
                ((Object) null).hashCode();
            } else {
                this.delegate.onStatus(i, bundle);
            }
        }
    }

    /**
     * Finished results are dropped and only the seed counter changes.
     */
    public void handleFinished(ComponentName componentName, int i, Bundle bundle) throws RemoteException {
        seed = (state + 65) % 128;
    }

    /**
     * Binder entry point that hands off to handleFinished.
     */
    public void instrumentationFinished(ComponentName componentName, int i, Bundle bundle) throws RemoteException {
        handleFinished(componentName, i, bundle);
    }

    /**
     * Binder entry point that hands off to handleStatus, where logging and forwarding happen.
     */
    public void instrumentationStatus(ComponentName componentName, int i, Bundle bundle) throws RemoteException {
        handleStatus(componentName, i, bundle);
    }
}
