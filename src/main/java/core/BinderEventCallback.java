/*
 * Defines a one-method Binder interface that carries an integer event id and an optional Bundle
 * across processes, in the usual AIDL layout. Stub.asInterface turns an IBinder into this
 * interface: it returns the local object when one is in the same process and a Proxy otherwise.
 * Proxy.onReceivedEvent writes the call into a Parcel, and Stub.onTransact reads it on the
 * receiving side and calls the implementer's onReceivedEvent. A process-wide fallback can be set
 * once, and Proxy calls it when the remote transact returns false.
 */
package core;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface BinderEventCallback extends IInterface {

    /**
     * No-op implementation: asBinder returns null, so it has no Binder identity, and every event
     * is discarded.
     */
    public static class DefaultImpl implements BinderEventCallback {
        public IBinder asBinder() {
            return null;
        }

        public void onReceivedEvent(int eventId, Bundle bundle) throws RemoteException {
        }
    }

    public static abstract class Stub extends Binder implements BinderEventCallback {
        static final int TRANSACTION_onReceivedEvent = 1;
        /**
         * Proxy writes this interface token first and onTransact checks it with enforceInterface,
         * so both sides must use the same string or the incoming call is rejected.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.event.IBinderEventCallback";

        static class Proxy implements BinderEventCallback {
            /**
             * Static, so one fallback is shared by every Proxy in the process; it is only set
             * through Stub.setDefaultImpl.
             */
            public static BinderEventCallback sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public void onReceivedEvent(int eventId, Bundle bundle) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeInt(eventId);
                    // A 1/0 presence flag goes before the Bundle so the receiver can rebuild a
                    // null Bundle as null; the write order (token, id, flag, bundle) must match
                    // the reads in onTransact.
                    if (bundle != null) {
                        obtain.writeInt(1);
                        bundle.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // The fallback runs only when transact returns false and a fallback is set; in
                    // every other case readException rethrows any exception the remote side wrote
                    // into the reply.
                    if (this.mRemote.transact(1, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        Stub.getDefaultImpl().onReceivedEvent(eventId, bundle);
                    }
                } finally {
                    // Recycling happens in finally so both pooled parcels are returned even when
                    // transact or readException throws.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }
        }

        public Stub() {
            // Registering under DESCRIPTOR lets queryLocalInterface in asInterface find this
            // object in-process and skip the Proxy.
            attachInterface(this, DESCRIPTOR);
        }

        public static BinderEventCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // A binder whose local interface is missing or of another type is wrapped in a Proxy
            // rather than cast.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof BinderEventCallback)) {
                return new Proxy(iBinder);
            }
            return (BinderEventCallback) queryLocalInterface;
        }

        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Code 1 is onReceivedEvent; the other handled code only replies with the descriptor
            // string; all remaining codes go to Binder's default handling.
            if (i != 1) {
                if (i != 1598968902) {
                    return super.onTransact(i, parcel, parcel2, i2);
                }
                parcel2.writeString(DESCRIPTOR);
                return true;
            }
            parcel.enforceInterface(DESCRIPTOR);
            // Java evaluates the arguments left to right, so the reads follow Proxy's write order:
            // the event id, then the flag, then the Bundle only when the flag is non-zero.
            onReceivedEvent(parcel.readInt(), parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null);
            parcel2.writeNoException();
            return true;
        }

        public static boolean setDefaultImpl(BinderEventCallback binderEventCallback) {
            // A second call throws even with a null argument, while a null first call returns
            // false and leaves the slot empty so it can still be set later.
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }else if (binderEventCallback == null) {
                return false;
            } else {
                Proxy.sDefaultImpl = binderEventCallback;
                return true;
            }
        }

        public static BinderEventCallback getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public IBinder asBinder() {
            return this;
        }
    }

    void onReceivedEvent(int i, Bundle bundle) throws RemoteException;
}
