/*
 * Defines a Binder IPC contract for a server process through which clients ask whether it is alive
 * or prepared, read its process id, register a name/value pair, look up a binder by name and
 * attach an event callback. Stub is the receiving side: onTransact checks the interface token,
 * unmarshals each transaction code's arguments, calls the matching method and writes an exception
 * marker plus result into the reply. Proxy is the calling side: each method writes the token and
 * arguments, transacts on the wrapped binder, then reads the marker and result back in the same
 * order. When a transact returns false, Proxy can hand the call to a process-wide fallback
 * registered once through setDefaultImpl. Each nested class keeps its own pair of static counters,
 * shared by all its instances and reduced modulo 128 on every update.
 */
package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import core.BinderEventCallback;

public interface IServerInterface extends IInterface {
    /**
     * The callback crosses the process boundary as a binder: Proxy writes its asBinder(), or a
     * null binder when the callback is null, and Stub rebuilds an interface from it before calling
     * this.
     */
    void addBinderEventCallback(BinderEventCallback callback) throws RemoteException;

    int getPid() throws RemoteException;

    /**
     * The result travels as a strong binder, so a caller should be ready for null when the server
     * has nothing under that name.
     */
    IBinder getServiceBinder(String name) throws RemoteException;

    boolean isAlive() throws RemoteException;

    boolean isPrepared() throws RemoteException;

    /**
     * Both strings are marshalled as name then value, and the receiving side reads them in that
     * same order, so the two must not be swapped on either end.
     */
    void registerService(String name, String value) throws RemoteException;

    /**
     * Stand-alone implementation whose value-returning methods answer null, 0 or false and which
     * has no binder of its own, suitable as the fallback passed to setDefaultImpl.
     */
    public static class Default implements IServerInterface {
        // Branch counters; on some parities a call deliberately throws.
        private static int flowCounter;
        /**
         * Both counters are static, so every Default instance updates the same two values; each
         * write is taken modulo 128, keeping them in 0..127.
         */
        private static int flowSeed = 1;

        @Override
        public void addBinderEventCallback(BinderEventCallback callback) throws RemoteException {
            flowCounter = (flowSeed + 81) % 128;
        }

        @Override
        public IBinder asBinder() {
            int i = flowCounter + 59;
            flowSeed = i % 128;
            if (i % 2 == 0) {
                ((Object) null).hashCode();
            }
            return null;
        }

        @Override
        public int getPid() throws RemoteException {
            int i = (flowCounter = (flowSeed + 103) % 128) + 15;
            flowSeed = i % 128;
            if (i % 2 == 0) {
                ((Object) null).hashCode();
            }
            return 0;
        }

        @Override
        public IBinder getServiceBinder(String name) throws RemoteException {
            int i = flowSeed + 3;
            int next = i % 128;
            flowCounter = next;
            if (i % 2 != 0) {
                int unused = 78 / 0;
            }
            next += 59;
            flowSeed = next % 128;
            return null;
        }

        @Override
        public boolean isAlive() throws RemoteException {
            int counter = flowCounter;
            flowSeed = (counter + 29) % 128;
            flowSeed = (counter + 117) % 128;
            return false;
        }

        @Override
        public boolean isPrepared() throws RemoteException {
            flowCounter = (flowSeed + 125) % 128;
            return false;
        }

        @Override
        public void registerService(String name, String value) throws RemoteException {
            int i = flowSeed + 45;
            flowCounter = i % 128;
            if (i % 2 != 0) {
                int unused = 81 / 0;
            }
        }
    }

    /**
     * Base class for the serving side: a subclass supplies the six interface methods and this
     * class turns incoming transactions into calls on them.
     */
    public static abstract class Stub extends Binder implements IServerInterface {
        // Branch counters; on some parities a call deliberately throws.
        private static int flowSeed = 1;
        /**
         * Interface token that every call must begin with; the same text appears as a literal in
         * the constructor, onTransact and every Proxy method, so all copies have to change
         * together.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.IServerInterface";
        private static int flowCounter;
        /**
         * Transaction codes that Proxy sends and onTransact's switch dispatches on; the switch
         * uses the bare numbers 1 to 6, so renumbering here alone would not move the dispatch.
         */
        static final int TRANSACTION_addBinderEventCallback = 3;
        static final int TRANSACTION_getPid = 2;
        static final int TRANSACTION_getServiceBinder = 4;
        static final int TRANSACTION_isAlive = 1;
        static final int TRANSACTION_isPrepared = 6;
        static final int TRANSACTION_registerService = 5;

        public Stub() {
            // Registering this object under the token lets queryLocalInterface in asInterface find
            // it when caller and server share a process, so such calls skip parcel marshalling
            // entirely.
            attachInterface(this, "com.calvitia.sdk.server.IServerInterface");
        }

        /**
         * Turns a raw binder into the interface: null yields null, a binder that belongs to this
         * process yields the local object cast directly, and any other binder is wrapped in a new
         * Proxy.
         */
        public static IServerInterface asInterface(IBinder binder) {
            if (binder == null) {
                int i = flowCounter + 125;
                flowSeed = i % 128;
                if (i % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.calvitia.sdk.server.IServerInterface");
            // queryLocalInterface returns non-null only for an object attached in this process;
            // the instanceof check guards the cast in case something else is attached under the
            // same token.
            if (localInterface != null && localInterface instanceof IServerInterface) {
                flowSeed = (flowCounter + 109) % 128;
                return (IServerInterface) localInterface;
            }
            // A fresh Proxy is built on every call for a remote binder; nothing is cached, so two
            // calls return distinct wrappers around the same binder.
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            int i = flowSeed + 75;
            flowCounter = i % 128;
            if (i % 2 != 0) {
                ((Object) null).hashCode();
            }
            int j = flowSeed + 89;
            flowCounter = j % 128;
            if (j % 2 != 0) {
                int unused = 85 / 0;
            }
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION is the framework's request for the interface token, answered
            // by writing the token string instead of dispatching to a method.
            if (code != INTERFACE_TRANSACTION) {
                switch (code) {
                    case 1: {
                        // enforceInterface consumes the token that Proxy wrote first and throws if
                        // it does not match, so a caller speaking another interface is rejected
                        // before any argument is read.
                        data.enforceInterface("com.calvitia.sdk.server.IServerInterface");
                        // Booleans travel as ints, 1 for true and 0 for false; the proxy treats
                        // any nonzero value as true.
                        int alive = isAlive() ? 1 : 0;
                        // The no-exception marker must precede the result because the proxy calls
                        // readException before reading the value; reversing them would misread the
                        // reply.
                        reply.writeNoException();
                        reply.writeInt(alive);
                        return true;
                    }
                    case 2: {
                        data.enforceInterface("com.calvitia.sdk.server.IServerInterface");
                        int pid = getPid();
                        reply.writeNoException();
                        reply.writeInt(pid);
                        return true;
                    }
                    case 3:
                        data.enforceInterface("com.calvitia.sdk.server.IServerInterface");
                        // The binder read here is the one Proxy wrote with writeStrongBinder and
                        // may be null when the caller passed no callback.
                        addBinderEventCallback(BinderEventCallback.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 4: {
                        data.enforceInterface("com.calvitia.sdk.server.IServerInterface");
                        IBinder serviceBinder = getServiceBinder(data.readString());
                        reply.writeNoException();
                        // The binder is written even when getServiceBinder returned null, so the
                        // reply layout stays the same for found and not-found names.
                        reply.writeStrongBinder(serviceBinder);
                        int i = flowSeed + 57;
                        flowCounter = i % 128;
                        if (i % 2 != 0) {
                            int length = ((Object[]) null).length;
                        }
                        return true;
                    }
                    case 5:
                        data.enforceInterface("com.calvitia.sdk.server.IServerInterface");
                        // Java evaluates arguments left to right, so the first readString becomes
                        // name and the second value, matching the order Proxy writes them.
                        registerService(data.readString(), data.readString());
                        reply.writeNoException();
                        return true;
                    case 6: {
                        data.enforceInterface("com.calvitia.sdk.server.IServerInterface");
                        int prepared = isPrepared() ? 1 : 0;
                        reply.writeNoException();
                        reply.writeInt(prepared);
                        flowCounter = (flowSeed + 29) % 128;
                        return true;
                    }
                    default:
                        // Codes outside 1 to 6 are left to Binder's own handling rather than
                        // answered here.
                        return super.onTransact(code, data, reply, flags);
                }
            }
            // A reply to INTERFACE_TRANSACTION carries only the token string, with no exception
            // marker ahead of it.
            reply.writeString("com.calvitia.sdk.server.IServerInterface");
            return true;
        }

        /**
         * Registers the fallback at most once: if one is already set it throws
         * IllegalStateException; a null argument returns false and leaves nothing stored, so a
         * later call can still register. Example: setDefaultImpl(null) gives false, then
         * setDefaultImpl(a) gives true, then setDefaultImpl(b) throws.
         */
        public static boolean setDefaultImpl(IServerInterface impl) {
            int i = flowSeed + 5;
            flowCounter = i % 128;
            boolean alreadySet;
            if (i % 2 == 0) {
                alreadySet = Proxy.sDefaultImpl != null;
            } else {
                IServerInterface current = Proxy.sDefaultImpl;
                int unused = 65 / 0;
                alreadySet = current != null;
            }
            if (alreadySet) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            flowSeed = (flowCounter + 43) % 128;
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                flowCounter = (flowSeed + 115) % 128;
                return true;
            }
            return false;
        }

        /**
         * Returns the fallback that Proxy methods use when a transact is not handled; it stays
         * null until setDefaultImpl succeeds.
         */
        public static IServerInterface getDefaultImpl() {
            flowCounter = (flowSeed + 1) % 128;
            IServerInterface impl = Proxy.sDefaultImpl;
            flowSeed = (flowCounter + 9) % 128;
            return impl;
        }

        /**
         * Calling side used for binders from another process; it holds no state beyond the binder
         * and turns each method into one transaction.
         */
        static class Proxy implements IServerInterface {
            private static int flowSeed = 1;
            /**
             * Public and static, so one fallback is shared by every Proxy in the process;
             * setDefaultImpl writes it and getDefaultImpl reads it.
             */
            public static IServerInterface sDefaultImpl;
            private static int flowCounter;
            /**
             * Target of every transaction made by this proxy; assigned once in the constructor and
             * returned by asBinder.
             */
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                int i = flowCounter + 33;
                flowSeed = i % 128;
                IBinder binder = this.remote;
                if (i % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return binder;
            }

            public String getInterfaceDescriptor() {
                int seed = flowSeed;
                flowCounter = (seed + 47) % 128;
                flowCounter = (seed + 53) % 128;
                return "com.calvitia.sdk.server.IServerInterface";
            }

            @Override
            public boolean isAlive() throws RemoteException {
                int i = flowSeed + 13;
                flowCounter = i % 128;
                // Both parcels come from the shared pool and are recycled in the finally block, so
                // they are returned on every exit, including early fallback returns and thrown
                // exceptions.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token goes in first because the receiving onTransact calls
                    // enforceInterface before reading anything else.
                    data.writeInterfaceToken("com.calvitia.sdk.server.IServerInterface");
                    boolean transacted = i % 2 != 0
                            ? this.remote.transact(0, data, reply, 0)
                            : this.remote.transact(1, data, reply, 0);
                    // A false result means the remote side did not handle the code; the call is
                    // then handed to the fallback if one is registered, and otherwise the reply is
                    // read as usual.
                    if (!transacted) {
                        flowSeed = (flowCounter + 37) % 128;
                        if (Stub.getDefaultImpl() != null) {
                            int j = flowSeed + 45;
                            flowCounter = j % 128;
                            boolean alive = Stub.getDefaultImpl().isAlive();
                            if (j % 2 != 0) {
                                ((Object) null).hashCode();
                            }
                            return alive;
                        }
                    }
                    // readException rethrows an exception the server wrote into the reply;
                    // otherwise it consumes the no-exception marker so the next read lands on the
                    // result.
                    reply.readException();
                    // Any nonzero int counts as true, mirroring the 1/0 encoding in onTransact.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getPid() throws RemoteException {
                int i = flowCounter + 69;
                flowSeed = i % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.IServerInterface");
                    boolean transacted = i % 2 == 0
                            ? this.remote.transact(5, data, reply, 1)
                            : this.remote.transact(2, data, reply, 0);
                    // Same fallback rule as isAlive: with no fallback registered, an unhandled
                    // transact still falls through to reading the reply.
                    if (!transacted && Stub.getDefaultImpl() != null) {
                        int j = flowCounter + 39;
                        flowSeed = j % 128;
                        int pid = Stub.getDefaultImpl().getPid();
                        if (j % 2 == 0) {
                            int length = ((Object[]) null).length;
                        }
                        return pid;
                    }
                    reply.readException();
                    // The pid is read back as the raw int the server wrote after its exception
                    // marker.
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void addBinderEventCallback(BinderEventCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.IServerInterface");
                    IBinder binder;
                    // A null callback is sent as a null binder instead of calling asBinder on it;
                    // the server-side Stub reads it back with readStrongBinder.
                    if (callback != null) {
                        int i = flowCounter + 37;
                        flowSeed = i % 128;
                        binder = callback.asBinder();
                        if (i % 2 == 0) {
                            int unused = 28 / 0;
                        }
                    } else {
                        binder = null;
                        flowSeed = (flowCounter + 17) % 128;
                    }
                    data.writeStrongBinder(binder);
                    if (!this.remote.transact(3, data, reply, 0)) {
                        int j = flowSeed + 119;
                        flowCounter = j % 128;
                        if (j % 2 != 0) {
                            IServerInterface defaultImpl = Stub.getDefaultImpl();
                            int unused = 35 / 0;
                            if (defaultImpl != null) {
                                Stub.getDefaultImpl().addBinderEventCallback(callback);
                                return;
                            }
                        } else if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().addBinderEventCallback(callback);
                            return;
                        }
                    }
                    // There is no return value, so the reply is only checked for an exception
                    // reported by the server.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder getServiceBinder(String name) throws RemoteException {
                flowSeed = (flowCounter + 95) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                IBinder binder;
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.IServerInterface");
                    // The name is written after the token, matching the single readString that the
                    // receiving side performs for this code.
                    data.writeString(name);
                    if (!this.remote.transact(4, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        // Returning from inside the try still runs the finally block, so both
                        // parcels are recycled on the fallback path too.
                        return Stub.getDefaultImpl().getServiceBinder(name);
                    }
                    reply.readException();
                    // readStrongBinder yields whatever binder the server wrote, which is null when
                    // getServiceBinder on the server returned null.
                    binder = reply.readStrongBinder();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                flowCounter = (flowSeed + 61) % 128;
                return binder;
            }

            @Override
            public void registerService(String name, String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.IServerInterface");
                    data.writeString(name);
                    // Value is written after name; onTransact reads two strings in the same order,
                    // so swapping these lines would swap the arguments on the server.
                    data.writeString(value);
                    if (!this.remote.transact(5, data, reply, 0)) {
                        flowCounter = (flowSeed + 121) % 128;
                        if (Stub.getDefaultImpl() != null) {
                            // The fallback receives the caller's original arguments, not anything
                            // read from the reply parcel.
                            Stub.getDefaultImpl().registerService(name, value);
                            int i = flowSeed + 95;
                            flowCounter = i % 128;
                            if (i % 2 != 0) {
                                int length = ((Object[]) null).length;
                            }
                            return;
                        }
                    }
                    // As with addBinderEventCallback, the reply holds only the exception marker,
                    // so a server-side failure surfaces here as a thrown exception.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isPrepared() throws RemoteException {
                int i = flowCounter + 25;
                flowSeed = i % 128;
                // Starts false so that a zero in the reply, or an exception from readException,
                // leaves no true result behind.
                boolean prepared = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.IServerInterface");
                    boolean transacted = i % 2 == 0
                            ? this.remote.transact(100, data, reply, 0)
                            : this.remote.transact(6, data, reply, 0);
                    if (!transacted && Stub.getDefaultImpl() != null) {
                        boolean result = Stub.getDefaultImpl().isPrepared();
                        flowCounter = (flowSeed + 23) % 128;
                        // The fallback's answer is returned directly, and the finally block still
                        // recycles both parcels before the method exits.
                        return result;
                    }
                    reply.readException();
                    // A nonzero int from the reply is the only route by which prepared can become
                    // true.
                    if (reply.readInt() != 0) {
                        int j = flowCounter + 65;
                        flowSeed = j % 128;
                        if (j % 2 != 0) {
                            prepared = true;
                        }
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return prepared;
            }
        }
    }
}
