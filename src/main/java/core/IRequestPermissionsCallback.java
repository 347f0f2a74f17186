/*
 * Defines a one-call binder contract: onResult carries a request code, permission names and grant
 * results, and returns one boolean. Stub.asInterface yields the implementing object itself in its
 * own process, or a Proxy that parcels the call for a binder from elsewhere. Stub.onTransact
 * unpacks the arguments in the order the Proxy wrote them and sends the boolean back as an int.
 */
package core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The callback that com.calvitia.sdk.proxy.RequestPermissionsActivity hands its results to; it
 * answers whether every permission was granted.
 */
public interface IRequestPermissionsCallback extends IInterface {

    boolean onResult(int requestCode, String[] permissions, int[] grantResults) throws RemoteException;

    abstract class Stub extends Binder implements IRequestPermissionsCallback {
        private static final String DESCRIPTOR = "core.IRequestPermissionsCallback";
        /**
         * Code 1, the first user call code; Proxy and Stub must use the same value or the call
         * falls through to Binder's default handling.
         */
        static final int TRANSACTION_onResult = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IRequestPermissionsCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IRequestPermissionsCallback) {
                return (IRequestPermissionsCallback) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Other codes, such as the descriptor query, go to Binder's default handling, which
            // answers with the descriptor the constructor attached.
            if (code != TRANSACTION_onResult) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            // Java evaluates arguments left to right, so the int, the string array and the int
            // array come off the parcel in the order the Proxy wrote them.
            boolean granted = onResult(data.readInt(), data.createStringArray(), data.createIntArray());
            reply.writeNoException();
            reply.writeInt(granted ? 1 : 0);
            return true;
        }

        private static final class Proxy implements IRequestPermissionsCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean onResult(int requestCode, String[] permissions, int[] grantResults) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(requestCode);
                    data.writeStringArray(permissions);
                    data.writeIntArray(grantResults);
                    remote.transact(TRANSACTION_onResult, data, reply, 0);
                    reply.readException();
                    // Any nonzero int counts as granted; the Stub writes 1 or 0.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
