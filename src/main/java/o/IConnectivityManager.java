/*
 * Defines a Binder IPC contract for three network-request operations: request, listen and release.
 * The abstract Stub reads incoming transactions and hands them to a local implementation. The
 * Proxy writes calls into the same parcel layout and sends them to a remote binder. Both sides
 * must agree on the transaction codes and on the order of fields, and every nullable Parcelable is
 * preceded by an int flag (1 present, 0 null). asInterface returns the local object when the
 * binder is in the same process and wraps it in a Proxy otherwise.
 */
package o;

import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Each method may throw RemoteException when it is called through a Proxy and the remote process
 * fails or rethrows an error.
 */
public interface IConnectivityManager extends IInterface {

    NetworkRequest listenForNetwork(NetworkCapabilities networkCapabilities, Messenger messenger, IBinder binder, String name) throws RemoteException;

    boolean releaseNetworkRequest(NetworkRequest networkRequest) throws RemoteException;

    NetworkRequest requestNetwork(NetworkCapabilities networkCapabilities, Messenger messenger, IBinder binder, int type, String name) throws RemoteException;

    /**
     * Every method returns null or false, and asBinder returns null, so this class carries no
     * binder; it can be installed with setDefaultImpl as a fallback.
     */
    class Default implements IConnectivityManager {

        public NetworkRequest listenForNetwork(NetworkCapabilities networkCapabilities, Messenger messenger, IBinder binder, String name) throws RemoteException {
            return null;
        }

        public boolean releaseNetworkRequest(NetworkRequest networkRequest) throws RemoteException {
            return false;
        }

        public NetworkRequest requestNetwork(NetworkCapabilities networkCapabilities, Messenger messenger, IBinder binder, int type, String name) throws RemoteException {
            return null;
        }

        public IBinder asBinder() {
            return null;
        }
    }

    abstract class Stub extends Binder implements IConnectivityManager {
        /**
         * These codes must equal the literal codes passed to transact in Proxy: requestNetwork
         * uses 1, listenForNetwork 2 and releaseNetworkRequest 3.
         */
        static final int TRANSACTION_listenForNetwork = 2;

        static final int TRANSACTION_releaseNetworkRequest = 3;

        static final int TRANSACTION_requestNetwork = 1;

        /**
         * Written first by every Proxy call as the interface token and checked by enforceInterface
         * in onTransact, so both sides must use the same string.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.net.IConnectivityManager";

        public Stub() {
            // Registering this object lets queryLocalInterface find it, so same-process callers of
            // asInterface get the Stub directly and skip parcel marshalling.
            attachInterface(this, DESCRIPTOR);
        }

        public static IConnectivityManager asInterface(IBinder binder) {
            if (binder == null)
                return null;
            // A non-null result means the binder lives in this process; a null result means it is
            // remote and needs a Proxy.
            IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (iInterface != null && iInterface instanceof IConnectivityManager)
                return (IConnectivityManager) iInterface;
            return new Proxy(binder);
        }

        public static boolean setDefaultImpl(IConnectivityManager impl) {
            // The default can be set only once, and any later call throws. Passing null while none
            // is set returns false and leaves the slot empty, so a later call can still fill it.
            if (Proxy.sDefaultImpl != null)
                throw new IllegalStateException("setDefaultImpl() called twice");
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public static IConnectivityManager getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Unknown codes go to Binder's own handling. Codes 2 and 3 return inside the switch, and
         * code 1 breaks out to the request handling below it.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                default:
                    return super.onTransact(code, data, reply, flags);
                case 3: {
                    // Reads the caller's token and rejects the call if it is not this descriptor.
                    data.enforceInterface(DESCRIPTOR);
                    NetworkRequest networkRequest;
                    // The flag written by the Proxy decides whether a NetworkRequest follows; 0
                    // yields null, so the implementation must accept a null argument.
                    if (data.readInt() != 0) {
                        networkRequest = NetworkRequest.CREATOR.createFromParcel(data);
                    } else {
                        networkRequest = null;
                    }
                    boolean released = releaseNetworkRequest(networkRequest);
                    reply.writeNoException();
                    // The boolean travels as an int, which the Proxy turns back into true when it
                    // is nonzero.
                    reply.writeInt(released ? 1 : 0);
                    return true;
                }
                case 2: {
                    data.enforceInterface(DESCRIPTOR);
                    NetworkCapabilities networkCapabilities;
                    if (data.readInt() != 0) {
                        networkCapabilities = NetworkCapabilities.CREATOR.createFromParcel(data);
                    } else {
                        networkCapabilities = null;
                    }
                    Messenger messenger;
                    if (data.readInt() != 0) {
                        messenger = Messenger.CREATOR.createFromParcel(data);
                    } else {
                        messenger = null;
                    }
                    // Java evaluates arguments left to right, so the binder is read before the
                    // name. This matches the Proxy's write order.
                    NetworkRequest networkRequest = listenForNetwork(networkCapabilities, messenger, data.readStrongBinder(), data.readString());
                    reply.writeNoException();
                    if (networkRequest != null) {
                        reply.writeInt(1);
                        // Flag 1 marks the parcelable as a return value when it is written into
                        // the reply.
                        networkRequest.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                // The code Binder uses to ask for an interface descriptor; the reply is only the
                // descriptor, with no token check.
                case 1598968902:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case 1:
                    break;
            }
            // Reached only for code 1, requestNetwork.
            data.enforceInterface(DESCRIPTOR);
            NetworkCapabilities networkCapabilities;
            if (data.readInt() != 0) {
                networkCapabilities = NetworkCapabilities.CREATOR.createFromParcel(data);
            } else {
                networkCapabilities = null;
            }
            Messenger messenger;
            if (data.readInt() != 0) {
                messenger = Messenger.CREATOR.createFromParcel(data);
            } else {
                messenger = null;
            }
            // Fields are read in the Proxy's write order: capabilities, messenger, binder, type,
            // name. Reading them in another order would shift every later field.
            IBinder iBinder = data.readStrongBinder();
            int type = data.readInt();
            String name = data.readString();
            NetworkRequest networkRequest = requestNetwork(networkCapabilities, messenger, iBinder, type, name);
            reply.writeNoException();
            if (networkRequest != null) {
                reply.writeInt(1);
                networkRequest.writeToParcel(reply, 1);
            } else {
                reply.writeInt(0);
            }
            return true;
        }

        static class Proxy implements IConnectivityManager {
            /**
             * Shared by all Proxy instances and filled only through Stub.setDefaultImpl; it stays
             * null until then.
             */
            public static IConnectivityManager sDefaultImpl;

            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public NetworkRequest requestNetwork(NetworkCapabilities networkCapabilities, Messenger messenger, IBinder binder, int type, String name) throws RemoteException {
                // Both parcels come from a pool and are recycled in finally, including on an early
                // return to the default implementation or on an exception.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (networkCapabilities != null) {
                        data.writeInt(1);
                        networkCapabilities.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (messenger != null) {
                        data.writeInt(1);
                        messenger.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeStrongBinder(binder);
                    data.writeInt(type);
                    data.writeString(name);
                    // transact returns false when the remote side did not handle the code. In that
                    // case the call goes to the default implementation if one is set; otherwise
                    // the reply is read as usual.
                    if (!this.mRemote.transact(1, data, reply, 0) && IConnectivityManager.Stub.getDefaultImpl() != null) {
                        return IConnectivityManager.Stub.getDefaultImpl().requestNetwork(networkCapabilities, messenger, binder, type, name);
                    }
                    // Rethrows any exception the remote wrote, then reads the presence flag and,
                    // if it is set, the NetworkRequest.
                    reply.readException();
                    NetworkRequest networkRequest;
                    if (reply.readInt() != 0) {
                        networkRequest = NetworkRequest.CREATOR.createFromParcel(reply);
                    } else {
                        networkRequest = null;
                    }
                    return networkRequest;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public NetworkRequest listenForNetwork(NetworkCapabilities networkCapabilities, Messenger messenger, IBinder binder, String name) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (networkCapabilities != null) {
                        data.writeInt(1);
                        networkCapabilities.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (messenger != null) {
                        data.writeInt(1);
                        messenger.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeStrongBinder(binder);
                    data.writeString(name);
                    // Same fallback rule as requestNetwork, using code 2.
                    if (!this.mRemote.transact(2, data, reply, 0) && IConnectivityManager.Stub.getDefaultImpl() != null) {
                        return IConnectivityManager.Stub.getDefaultImpl().listenForNetwork(networkCapabilities, messenger, binder, name);
                    }
                    reply.readException();
                    // Same presence-flag convention as the request reply: 0 yields null.
                    return (reply.readInt() != 0) ? NetworkRequest.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public boolean releaseNetworkRequest(NetworkRequest networkRequest) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (networkRequest != null) {
                        data.writeInt(1);
                        networkRequest.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Same fallback rule, using code 3.
                    if (!this.mRemote.transact(3, data, reply, 0) && IConnectivityManager.Stub.getDefaultImpl() != null) {
                        return IConnectivityManager.Stub.getDefaultImpl().releaseNetworkRequest(networkRequest);
                    }
                    reply.readException();
                    // Any nonzero int counts as true, matching the 1 or 0 written by onTransact.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public IBinder asBinder() {
                // Returns the wrapped remote binder, not this proxy, so asInterface on the result
                // builds another Proxy around the same remote.
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
        }
    }
}
