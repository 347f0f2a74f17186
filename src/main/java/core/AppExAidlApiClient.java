/*
 * Defines a binder interface with one call, getClientInfo, which returns a string. Stub is the
 * serving side: subclasses implement getClientInfo, and onTransact unpacks incoming calls. Proxy
 * is the caller's side: it writes the descriptor token, transacts and reads the reply. asInterface
 * chooses between them, so a caller in the serving process calls the object directly without
 * parceling.
 */
package core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** The binder interface that the host app's API provider hands out to other apps. */
public interface AppExAidlApiClient extends IInterface {
    String getClientInfo() throws RemoteException;

    abstract class Stub extends Binder implements AppExAidlApiClient {
        private static final String DESCRIPTOR = "core.AppExAidlApiClient";
        /**
         * Codes below FIRST_CALL_TRANSACTION belong to the binder itself; both sides must use this
         * same code for the call.
         */
        static final int TRANSACTION_getClientInfo = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface in the same
            // process returns it.
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object in this process, else a proxy over the remote binder; null for null. */
        public static AppExAidlApiClient asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof AppExAidlApiClient ? (AppExAidlApiClient) local : new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_getClientInfo) {
                // Rejects a parcel whose leading token is not DESCRIPTOR, the token Proxy writes
                // first.
                data.enforceInterface(DESCRIPTOR);
                String info = getClientInfo();
                // The no-exception header must come before the result, since Proxy calls
                // readException before readString.
                reply.writeNoException();
                reply.writeString(info);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements AppExAidlApiClient {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getClientInfo() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getClientInfo, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Both parcels go back to the pool even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
