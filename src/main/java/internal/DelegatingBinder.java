/*
 * Local Binder standing in for another: transactions, pings, liveness checks and death links go to
 * the wrapped binder.
 */
package internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** A Binder that hands each transaction, and its death links, to the binder it wraps. */
public class DelegatingBinder extends Binder {
    protected final IBinder base;

    public DelegatingBinder(IBinder base) {
        this.base = base;
    }

    public IBinder getBase() {
        return base;
    }

    @Override
    public String getInterfaceDescriptor() {
        try {
            // A RemoteException here yields null, because this override may not throw it.
            return base.getInterfaceDescriptor();
        } catch (RemoteException e) {
            return null;
        }
    }

    @Override
    public IInterface queryLocalInterface(String descriptor) {
        // Returns the wrapped binder's local interface, so in-process callers can reach it
        // directly.
        return base.queryLocalInterface(descriptor);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Uses transact, not onTransact, so the wrapped binder may live in another process; the
        // reply parcel is filled in place.
        return base.transact(code, data, reply, flags);
    }

    @Override
    public boolean pingBinder() {
        return base.pingBinder();
    }

    @Override
    public boolean isBinderAlive() {
        return base.isBinderAlive();
    }

    @Override
    public void linkToDeath(DeathRecipient recipient, int flags) {
        try {
            // If base is already dead, the exception is dropped and the recipient stays unlinked.
            base.linkToDeath(recipient, flags);
        } catch (RemoteException ignored) {
        }
    }

    @Override
    public boolean unlinkToDeath(DeathRecipient recipient, int flags) {
        return base.unlinkToDeath(recipient, flags);
    }
}
