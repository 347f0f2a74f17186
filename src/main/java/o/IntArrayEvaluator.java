package o;

import android.os.IBinder;

import java.util.List;

import binder.IBroadcastReceiver;

/**
 * One receiver registered with o.BidirectionalTypeConverter: the actions it takes (getDefaultImpl),
 * its callback binder (onTransact) and that binder as an IBroadcastReceiver (asBinder).
 */
public class IntArrayEvaluator {
    private final List<String> actions;
    private final IBinder binder;

    public IntArrayEvaluator(List<String> actions, IBinder binder) {
        this.actions = actions;
        this.binder = binder;
    }

    public List<String> getDefaultImpl() {
        return actions;
    }

    public IBinder onTransact() {
        return binder;
    }

    public IBroadcastReceiver asBinder() {
        return IBroadcastReceiver.Stub.asInterface(binder);
    }
}
