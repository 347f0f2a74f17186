/*
 * Defines a Binder IPC contract with three calls: registering a callback binder for an array of
 * action strings, unregistering that binder, and sending an Intent with a boolean flag. Stub is
 * the receiving side: onTransact checks the interface token, decodes the arguments by transaction
 * code (1 register, 2 unregister, 3 send) and calls the abstract methods that a subclass
 * implements. Proxy is the calling side: it writes the same arguments into a Parcel in the same
 * order and transacts with a remote binder, handing the call to a process-wide default
 * implementation when transact returns false. asInterface picks between the local Stub object and
 * a new Proxy. Static int counters are advanced throughout, and their parity picks between
 * otherwise similar branches.
 */
package broadcast;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Extends IInterface, so each implementation must also supply asBinder, the binder that represents
 * it across processes.
 */
public interface BroadcastManager extends IInterface {

    /**
     * Proxy sends this as transaction code 1, writing the action array before the callback binder;
     * Stub reads them back in that order.
     */
    void registerReceiver(String[] actions, IBinder callback) throws RemoteException;

    /**
     * Proxy sends this as transaction code 2, with only the callback binder after the interface
     * token.
     */
    void unregisterReceiver(IBinder callback) throws RemoteException;

    /**
     * Proxy sends this as transaction code 3; on the receiving side the flag is the second int
     * that Stub reads after the optional Intent.
     */
    void sendBroadcast(Intent intent, boolean isOrdered) throws RemoteException;

    /**
     * Fallback implementation that performs no registration or delivery; its methods only move the
     * two static counters below.
     */
    class Default implements BroadcastManager {
        /**
         * Shared by every Default instance; each method reads one counter and writes the other,
         * keeping the result under 128.
         */
        private static int stateA = 0;
        private static int stateB = 1;

        @Override
        public IBinder asBinder() {
            // With the starting value stateB = 1: stateA becomes (1 + 83) % 128 = 84, then i2 =
            // 122 and stateA = 122, which is even, so the first branch returns null.
            int i = stateB;
            stateA = (i + 83) % 128;
            int i2 = i + 121;
            stateA = i2 % 128;
            if (i2 % 2 == 0) {
                return null;
            }
            try {
                Object[] objArr = null;
                int length = objArr.length;
                return null;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public void registerReceiver(String[] actions, IBinder callback) throws RemoteException {
            int i = stateA + 1;
            stateB = i % 128;
            // The character comparison is only a parity test: it is true exactly when i is even.
            if ((i % 2 == 0 ? 'Z' : 'b') != 'b') {
                try {
                    Default target = null;
                    target.hashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void unregisterReceiver(IBinder callback) throws RemoteException {
            int i = stateA + 43;
            stateB = i % 128;
            // even ends up false only when i % 2 == 1; a negative counter would give -1 there and
            // leave it true.
            boolean even = true;
            if (i % 2 == 1) {
                even = false;
            }
            if (even) {
                try {
                    Default target = null;
                    target.hashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void sendBroadcast(Intent intent, boolean system) throws RemoteException {
            // The intent and flag are ignored; the only effect is stateA = (stateB + 79) % 128.
            stateA = (stateB + 79) % 128;
        }
    }

    /**
     * Base class for the receiving end: a subclass supplies the three operations, and the Binder
     * framework calls onTransact for each incoming transaction.
     */
    abstract class Stub extends Binder implements BroadcastManager {
        // transaction codes
        static final int transactionAsInterface = 2;
        /**
         * These constants hold 1, 2 and 3, the same literals that Proxy passes to transact and
         * that onTransact compares against.
         */
        static final int transactionSetDefault = 1;
        // scrambled counters; their parity selects the branch taken
        private static int stateC;
        /**
         * stateD and stateE are Stub's own counters; Proxy declares fields with the same names,
         * which hide these inside Proxy.
         */
        private static int stateD = 0;
        private static int stateE = 1;
        private static int stateF;
        /**
         * Used three ways that must agree: as the token Proxy writes first, as the value
         * enforceInterface checks, and as the key for attachInterface and queryLocalInterface.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager";
        static final int transactionAsBinder = 3;

        static {
            // After this block stateC = (1 + 9) % 128 = 10 and stateF = 1; stateD and stateE keep
            // their initial values of 0 and 1.
            int i = 1;
            int i2 = i + 9;
            stateC = i2 % 128;
            int i3 = i2 % 2;
            stateF = i;
        }

        /**
         * Attaching this object under DESCRIPTOR is what lets asInterface, in the same process,
         * get this object back from queryLocalInterface instead of wrapping it in a Proxy.
         */
        public Stub() {
            String str = DESCRIPTOR;
            try {
                attachInterface(this, str);
            } catch (NumberFormatException e) {
                throw e;
            } catch (ClassCastException e2) {
                throw e2;
            }
        }

        /**
         * Dispatches on code: 1 is handled at the end of the method, 2 in the first nested block,
         * 3 after the parity test further down, the descriptor query next, and every other code
         * goes to Binder.onTransact. A return of true tells the caller the transaction was
         * handled.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            int i2 = stateF + 7;
            stateC = i2 % 128;
            int i3 = i2 % 2;
            int seed = stateD;
            int i4 = seed ^ 0x5d;
            int i5 = (seed & 0x5d) << 1;
            // The expression (a ^ b) + ((a & b) << 1) equals a + b, so i6 is (stateD + 0x5d) %
            // 128; with stateD = 0 that gives 93, which is stored in stateE.
            int i6 = ((i4 ^ i5) + ((i5 & i4) << 1)) % 128;
            stateE = i6;
            boolean ordered = false;
            // Code 1 skips this whole block and reaches the registration code after it.
            if (code != 1) {
                if (code == 2) {
                    int i7 = stateC + 19;
                    stateF = i7 % 128;
                    int i8 = i7 % 2;
                    int i9 = stateC;
                    int i10 = (i9 & 0x4f) + (i9 | 0x4f);
                    stateF = i10 % 128;
                    // The token must be checked before any argument is read, because Proxy writes
                    // it ahead of the arguments.
                    data.enforceInterface(DESCRIPTOR);
                    unregisterReceiver(data.readStrongBinder());
                    if (i10 % 2 == 0) {
                        int i11 = 77 / 0;
                    }
                    int i11 = stateF + 19;
                    stateC = i11 % 128;
                    int i12 = i11 % 2;
                    // Writing no-exception status lets Proxy's reply.readException return
                    // normally.
                    reply.writeNoException();
                    int seed2 = stateD;
                    // Same addition identity as above: i13 is stateD + 0x29.
                    int i13 = (seed2 ^ 0x29) + ((seed2 & 0x29) << 1);
                    stateE = i13 % 128;
                    if (i13 % 2 != 0) {
                        int i14 = stateC + 63;
                        stateF = i14 % 128;
                        int i15 = i14 % 2;
                        return true;
                    }
                    int i14 = stateC + 125;
                    stateF = i14 % 128;
                    int i15 = i14 % 2;
                    Object obj = null;
                    obj.hashCode();
                    return true;
                }
                int i7 = stateF;
                int i8 = (i7 & 0x23) + (i7 | 0x23);
                stateC = i8 % 128;
                int i9 = i8 % 2;
                int i10 = i6 & 0x27;
                // (a ^ b) | (a & b) is a | b, and (a & b) + (a | b) is a + b, so i11 = (i6 + 0x27)
                // % 128; with i6 = 93 that is 132 % 128 = 4.
                int i11 = (i10 + (i6 ^ 0x27 | i10)) % 128;
                stateD = i11;
                int i12 = stateC + 121;
                stateF = i12 % 128;
                int i13 = i12 % 2;
                // The parity of i12 decides which code this test compares against: an odd i12
                // compares with 3 and an even one with 2.
                if (i13 != 0 ? code == 3 : code == 2) {
                    data.enforceInterface(DESCRIPTOR);
                    boolean hasIntent;
                    // The first int marks whether an Intent follows: zero means none was written
                    // and the intent passed on is null.
                    if (data.readInt() != 0) {
                        int i14 = stateF + 115;
                        stateC = i14 % 128;
                        int i15 = i14 % 2;
                        hasIntent = true;
                    } else {
                        int i14 = stateF + 62 - 1;
                        stateC = i14 % 128;
                        int i15 = i14 % 2;
                        hasIntent = false;
                    }
                    Intent intent;
                    if (!hasIntent) {
                        intent = null;
                    } else {
                        int seed2 = stateE;
                        int i14 = seed2 ^ 0x47;
                        int i15 = -(-((seed2 & 0x47) << 1));
                        // ((a | b) << 1) - (a ^ b) is also a + b, so i16 is stateE + 0x47; both
                        // branches then read the Intent from the parcel.
                        int i16 = ((i14 | i15) << 1) - (i15 ^ i14);
                        stateD = i16 % 128;
                        if (i16 % 2 == 0) {
                            intent = Intent.CREATOR.createFromParcel(data);
                        } else {
                            int i17 = stateC + 102 - 1;
                            stateF = i17 % 128;
                            int i18 = i17 % 2;
                            intent = Intent.CREATOR.createFromParcel(data);
                            int i19 = stateC + 41;
                            stateF = i19 % 128;
                            int i20 = i19 % 2;
                            Object[] objArr = null;
                            int length = objArr.length;
                            int i21 = stateF + 68 - 1;
                            stateC = i21 % 128;
                            int i22 = i21 % 2;
                        }
                    }
                    // The second int is the flag handed to sendBroadcast; any nonzero value means
                    // true, and a zero leaves ordered at its false default.
                    if (data.readInt() != 0) {
                        int i14 = stateF + 83;
                        stateC = i14 % 128;
                        int i15 = i14 % 2;
                        int seed2 = stateD;
                        int i16 = seed2 & 0x75;
                        int i17 = -(-(seed2 ^ 0x75 | i16));
                        stateE = ((i16 ^ i17) + ((i17 & i16) << 1)) % 128;
                        ordered = true;
                    }
                    // The intent may be null here, so an implementation of sendBroadcast must
                    // accept a null Intent.
                    sendBroadcast(intent, ordered);
                    reply.writeNoException();
                    int i14 = stateF;
                    int i15 = ((i14 | 0x45) << 1) - (i14 ^ 0x45);
                    stateC = i15 % 128;
                    if (i15 % 2 != 0) {
                        Object obj = null;
                        obj.hashCode();
                    }
                    return true;
                }
                int i14 = stateF + 19;
                stateC = i14 % 128;
                // Both branches compute the same comparison; only the counter handling before it
                // differs.
                boolean isInterfaceQuery;
                if (i14 % 2 != 0) {
                    Object obj = null;
                    obj.hashCode();
                    isInterfaceQuery = code == 1598968902;
                } else {
                    isInterfaceQuery = code == 1598968902;
                }
                // Answers the framework's descriptor query by writing DESCRIPTOR into the reply.
                if (isInterfaceQuery) {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                int i15 = stateC;
                int i16 = (i15 ^ 0x57) + ((i15 & 0x57) << 1);
                stateF = i16 % 128;
                int i17;
                if (i16 % 2 == 0) {
                    i17 = (i11 & ~0x57 | ~i11 & 0x57) >>> (i11 ^ 0x2e | i11 & 0x2e);
                } else {
                    int i18 = i11 & 0x79;
                    int i19 = -(-(i11 ^ 0x79 | i18));
                    i17 = ((i18 | i19) << 1) - (i18 ^ i19);
                }
                stateE = i17 % 128;
                // Binder.onTransact handles the framework's own transaction codes and returns
                // false for unknown ones, which is the result a Proxy treats as the cue for its
                // default-implementation fallback.
                boolean result = super.onTransact(code, data, reply, flags);
                int seed2 = stateE;
                int i18 = ((seed2 | 0x50) << 1) - (seed2 ^ 0x50);
                int i19 = stateC;
                int i20 = ((i19 | 0x63) << 1) - (i19 ^ 0x63);
                stateF = i20 % 128;
                if (i20 % 2 != 0) {
                    // (x & ~0) is x and (x | 0xffffffff) is -1, so this stores (i18 - 1) % 128.
                    stateD = ((i18 & ~0) + (i18 | 0xffffffff)) % 128;
                    return result;
                }
                int i21 = i18 * 0;
                stateD = (i21 & 0x7abe) + (i21 | 0x7abe);
                return result;
            }
            data.enforceInterface(DESCRIPTOR);
            // The string array must be read before the binder to match the order Proxy writes
            // them; swapping either side misreads both arguments.
            registerReceiver(data.createStringArray(), data.readStrongBinder());
            reply.writeNoException();
            // The arithmetic below only updates the counters and picks a return path; the
            // transaction is already complete.
            int seed2 = stateD;
            int i7 = seed2 | 0x3d;
            int i8 = i7 << 1;
            int i9 = -(~(seed2 & 0x3d) & i7);
            int i10 = ((i8 | i9) << 1) - (i9 ^ i8);
            stateE = i10 % 128;
            if (i10 % 2 != 0) {
                int i11 = stateF;
                int i12 = ((i11 | 0x31) << 1) - (i11 ^ 0x31);
                stateC = i12 % 128;
                int i13 = i12 % 2;
                return true;
            }
            int i11 = stateF;
            int i12 = (i11 & 0x5b) + (i11 | 0x5b);
            stateC = i12 % 128;
            if (i12 % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
            Object obj2 = null;
            obj2.hashCode();
            return true;
        }

        /**
         * Turns a binder into a BroadcastManager: null gives null, an object in the same process
         * that was attached under DESCRIPTOR is returned as is, and anything else gets a new
         * Proxy.
         */
        public static BroadcastManager asInterface(IBinder obj) {
            int seed = stateE;
            int i = seed & 7;
            int i2 = (((seed | 7) & ~i) - ~-(-(i << 1)) - 1) % 128;
            stateD = i2;
            // A null binder yields null rather than a Proxy.
            if (obj == null) {
                int i3 = stateC + 36 - 1;
                stateF = i3 % 128;
                int i4 = i3 % 2;
                int i5 = i2 & ~0x11 | ~i2 & 0x11;
                int i6 = -(-((i2 & 0x11) << 1));
                int i7 = (i5 ^ i6) + ((i5 & i6) << 1);
                int i8 = stateF;
                int i9 = (i8 ^ 0x4b) + ((i8 & 0x4b) << 1);
                stateC = i9 % 128;
                boolean passed;
                if (i9 % 2 == 0) {
                    stateE = i7 % 128;
                    passed = i7 % 2 != 0;
                } else {
                    stateE = i7 - 128;
                    passed = i7 / 4 != 0;
                }
                if (!passed) {
                    int i10 = 9 / 0;
                }
                return null;
            }
            int i3 = stateC + 102 - 1;
            stateF = i3 % 128;
            IInterface queryLocalInterface;
            if (i3 % 2 != 0) {
                // queryLocalInterface returns the object registered by the Stub constructor only
                // when the binder lives in this process and the descriptor matches; for a remote
                // binder it returns null.
                queryLocalInterface = obj.queryLocalInterface(DESCRIPTOR);
            } else {
                queryLocalInterface = obj.queryLocalInterface(DESCRIPTOR);
                int i4 = 60 / 0;
            }
            boolean found;
            if (queryLocalInterface != null) {
                int i4 = stateF + 103;
                stateC = i4 % 128;
                int i5 = i4 % 2;
                int i6 = stateF;
                int i7 = ((i6 | 0x13) << 1) - (i6 ^ 0x13);
                stateC = i7 % 128;
                int i8 = i7 % 2;
                found = true;
            } else {
                int i4 = stateC;
                int i5 = ((i4 | 0xd) << 1) - (i4 ^ 0xd);
                stateF = i5 % 128;
                int i6 = i5 % 2;
                found = false;
            }
            if (found) {
                int seed2 = stateE;
                int i4 = (seed2 ^ 0x5d | seed2 & 0x5d) << 1;
                int i5 = ~seed2 & 0x5d | seed2 & ~0x5d;
                int i6 = stateF + 88 - 1;
                stateC = i6 % 128;
                int i7 = i6 % 2;
                int i8 = -i5;
                int i9 = (i4 ^ i8) + ((i8 & i4) << 1);
                int i10 = i9 % 128;
                stateD = i10;
                int i11 = stateF + 60 - 1;
                stateC = i11 % 128;
                boolean useLocal;
                if (i9 % 2 == 0) {
                    // The instanceof check guards the cast below; a local interface of another
                    // type falls through to the Proxy path.
                    if (queryLocalInterface instanceof BroadcastManager) {
                        int i12 = stateC + 44 - 1;
                        stateF = i12 % 128;
                        useLocal = i12 % 2 != 0;
                    } else {
                        int i12 = stateF;
                        int i13 = (i12 & 0x11) + (i12 | 0x11);
                        stateC = i13 % 128;
                        int i14 = i13 % 2;
                        useLocal = false;
                    }
                } else {
                    boolean z = queryLocalInterface instanceof BroadcastManager;
                    Object[] objArr = null;
                    int length = objArr.length;
                    if (z) {
                        int i12 = stateF + 62 - 1;
                        stateC = i12 % 128;
                        int i13 = i12 % 2;
                        useLocal = true;
                    } else {
                        int i12 = stateC;
                        int i13 = (i12 & 0x53) + (i12 | 0x53);
                        stateF = i13 % 128;
                        int i14 = i13 % 2;
                        int i15 = stateF;
                        int i16 = (i15 ^ 0x37) + ((i15 & 0x37) << 1);
                        stateC = i16 % 128;
                        int i17 = i16 % 2;
                        useLocal = false;
                    }
                }
                if (useLocal) {
                    int i12 = (i10 ^ 0x2f | i10 & 0x2f) << 1;
                    int i13 = -(~i10 & 0x2f | i10 & ~0x2f);
                    int i14 = ((i12 ^ i13) + ((i12 & i13) << 1)) % 128;
                    stateE = i14;
                    // Returning the local object means later calls run directly, without Parcel
                    // marshalling.
                    BroadcastManager broadcastManager = (BroadcastManager) queryLocalInterface;
                    int i15 = stateC + 10 - 1;
                    stateF = i15 % 128;
                    int i16 = i15 % 2;
                    int i17 = ((i14 | 0x30) << 1) - (i14 ^ 0x30) - 0 - 1;
                    stateD = i17 % 128;
                    boolean fault = false;
                    if (i17 % 2 != 0) {
                        int i18 = stateF;
                        int i19 = (i18 & 9) + (i18 | 9);
                        stateC = i19 % 128;
                        fault = i19 % 2 == 0;
                    }
                    if (!fault) {
                        int i18 = stateF;
                        int i19 = (i18 & 0x61) + (i18 | 0x61);
                        stateC = i19 % 128;
                        if (i19 % 2 != 0) {
                            Object obj2 = null;
                            obj2.hashCode();
                        }
                        return broadcastManager;
                    }
                    Object[] objArr = null;
                    int length = objArr.length;
                    return broadcastManager;
                }
            }
            // Each call of asInterface that reaches here builds a new Proxy; proxies are not
            // cached.
            Proxy proxy = new Proxy(obj);
            int i4 = stateD;
            int i5 = i4 & 0x27;
            int i6 = i5 + (i4 ^ 0x27 | i5);
            stateE = i6 % 128;
            int i7 = stateF;
            int i8 = (i7 & 0x51) + (i7 | 0x51);
            stateC = i8 % 128;
            int i9 = i8 % 2;
            if (i6 % 2 == 0) {
                int i10 = 78 / 0;
            }
            return proxy;
        }

        /**
         * Stub is itself the Binder, so it returns itself as the binder that callers marshal and
         * transact with.
         */
        @Override
        public IBinder asBinder() {
            int i = stateC;
            int i2 = (i & 0x71) + (i | 0x71);
            stateF = i2 % 128;
            int i3 = i2 % 2;
            int seed = stateE;
            // Same addition identity: stateD becomes (stateE + 0x3f) % 128.
            stateD = (((seed | 0x3f) << 1) - (seed ^ 0x3f)) % 128;
            int i4 = stateF + 90 - 1;
            stateC = i4 % 128;
            int i5;
            int i6;
            if (i4 % 2 == 0) {
                i5 = (seed & 0x6a) + (seed | 0x6a) - 1;
                i6 = i5 % 128;
            } else {
                i5 = seed * 105 - 0 - 1;
                i6 = i5 % 20215;
            }
            stateD = i6;
            if (i5 % 2 != 0) {
                int i7 = stateC;
                int i8 = (i7 & 0x3f) + (i7 | 0x3f);
                stateF = i8 % 128;
                int i9 = i8 % 2;
                int i10 = stateC;
                int i11 = (i10 ^ 0x71) + ((i10 & 0x71) << 1);
                stateF = i11 % 128;
                int i12 = i11 % 2;
                Object obj = null;
                obj.hashCode();
                return this;
            }
            int i7 = stateC + 22 - 1;
            stateF = i7 % 128;
            int i8 = i7 % 2;
            int i9 = stateF + 15;
            stateC = i9 % 128;
            if (i9 % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
            return this;
        }

        /**
         * Client-side implementation that turns each call into a Parcel transaction on the wrapped
         * binder.
         */
        static class Proxy implements BroadcastManager {
            /**
             * Set only through Stub.setDefaultImpl and read through Stub.getDefaultImpl; shared by
             * all proxies in the process.
             */
            public static BroadcastManager sDefaultImpl;
            /**
             * These hide Stub's counters of the same names, so the updates in Proxy methods never
             * touch Stub's stateD and stateE.
             */
            private static int stateD = 0;
            private static int stateE = 1;
            /**
             * The binder that every transaction goes to; it is also what asBinder returns.
             */
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                int i = stateD + 41;
                stateE = i % 128;
                IBinder iBinder = this.remote;
                if (i % 2 == 0) {
                    Object obj = null;
                    obj.hashCode();
                }
                return iBinder;
            }

            /**
             * Returns the same descriptor that each call writes as its interface token.
             */
            public String getInterfaceDescriptor() {
                int i = stateD + 69;
                stateE = i % 128;
                if (i % 2 == 0) {
                    int i2 = 45 / 0;
                }
                return DESCRIPTOR;
            }

            @Override
            public void registerReceiver(String[] actions, IBinder callback) throws RemoteException {
                stateD = (stateE + 15) % 128;
                // Both parcels come from the Parcel pool and go back to it in the finally block,
                // whether the call returns or throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStringArray(actions);
                    data.writeStrongBinder(callback);
                    // Flags 0 makes a blocking two-way call; transact returns false when the
                    // remote side reports the code as not handled, and only then is the default
                    // implementation used, if one is set.
                    if (!remote.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        stateE = (stateD + 55) % 128;
                        Stub.getDefaultImpl().registerReceiver(actions, callback);
                        stateD = (stateE + 83) % 128;
                        return;
                    }
                    // Throws again any exception that the remote side recorded in the reply, and
                    // otherwise returns normally.
                    reply.readException();
                } finally {
                    // Recycling in finally returns the parcels to the pool even when transact or
                    // readException throws; neither may be used afterwards.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void unregisterReceiver(IBinder callback) throws RemoteException {
                stateE = (stateD + 101) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(callback);
                    // Same fallback rule as registerReceiver, with transaction code 2 and only the
                    // callback as argument.
                    if (!remote.transact(2, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().unregisterReceiver(callback);
                        int i = stateD + 73;
                        stateE = i % 128;
                        if (i % 2 == 0) {
                            Object obj = null;
                            obj.hashCode();
                        }
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void sendBroadcast(Intent intent, boolean isOrdered) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null intent is sent as a single 0 marker with no Intent data, which Stub
                    // decodes as a null intent.
                    if (intent == null) {
                        data.writeInt(0);
                    } else {
                        int i = stateE + 49;
                        stateD = i % 128;
                        if (i % 2 == 0) {
                            data.writeInt(1);
                            intent.writeToParcel(data, 0);
                        } else {
                            data.writeInt(0);
                            intent.writeToParcel(data, 1);
                        }
                    }
                    // Written after the intent so that it matches the second readInt in
                    // Stub.onTransact; true is sent as 1 and false as 0.
                    data.writeInt(isOrdered ? 1 : 0);
                    // This is the same fallback rule with the test inverted: the reply is read
                    // unless transact failed and a default implementation exists.
                    if (remote.transact(3, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        stateE = (stateD + 39) % 128;
                        Stub.getDefaultImpl().sendBroadcast(intent, isOrdered);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * Stores a process-wide fallback used by Proxy when a transaction is not handled; returns
         * true when impl is stored and false when impl is null.
         */
        public static boolean setDefaultImpl(BroadcastManager impl) {
            int seed = stateE;
            // (seed XOR 0x1b) + ((seed & 0x1b) << 1) is seed + 0x1b; with the initial stateE = 1
            // and stateC = 10, i3 = 28, i5 = 21 (odd), so stateD = 28 and flag is false, which
            // leads to the duplicate check.
            int i = seed & ~0x1b | ~seed & 0x1b;
            int i2 = (seed & 0x1b) << 1;
            int i3 = (i ^ i2) + ((i2 & i) << 1);
            int i4 = stateC;
            int i5 = (i4 ^ 0xb) + ((i4 & 0xb) << 1);
            stateF = i5 % 128;
            boolean flag;
            if (i5 % 2 != 0) {
                stateD = i3 % 128;
                flag = i3 % 2 != 0;
            } else {
                stateD = i3 / 12320;
                flag = i3 >> 5 != 0;
            }
            if (!flag) {
                int i6 = stateF + 85;
                stateC = i6 % 128;
                int i7 = i6 % 2;
                // The default can be set only once; a second call with one already stored throws
                // IllegalStateException.
                if (Proxy.sDefaultImpl != null) {
                    throw new IllegalStateException("setDefaultImpl() called twice");
                }
                int i8 = stateF + 4 - 1;
                stateC = i8 % 128;
                int i9 = i8 % 2;
            } else {
                BroadcastManager current = Proxy.sDefaultImpl;
                int i6 = 39 / 0;
                if (current == null) {
                    int i7 = stateF + 76 - 1;
                    stateC = i7 % 128;
                    int i8 = i7 % 2;
                } else {
                    int i7 = stateF + 23;
                    stateC = i7 % 128;
                    int i8 = i7 % 2;
                    throw new IllegalStateException("setDefaultImpl() called twice");
                }
            }
            int i6 = stateE + 18 - 0 - 1;
            int i7 = stateC;
            int i8 = (i7 ^ 0x23) + ((i7 & 0x23) << 1);
            stateF = i8 % 128;
            int i9 = i8 % 2;
            stateD = i6 % 128;
            boolean accept;
            if (i6 % 2 == 0) {
                int i10 = stateC;
                int i11 = (i10 ^ 0x71) + ((i10 & 0x71) << 1);
                stateF = i11 % 128;
                if (i11 % 2 == 0) {
                    Object obj = null;
                    obj.hashCode();
                }
                // A null impl is not stored and leads to the false return below, leaving any
                // earlier state unchanged.
                if (impl == null) {
                    accept = false;
                } else {
                    int i12 = stateF + 88 - 1;
                    stateC = i12 % 128;
                    int i13 = i12 % 2;
                    int i14 = stateF + 53;
                    stateC = i14 % 128;
                    int i15 = i14 % 2;
                    accept = true;
                }
            } else {
                int i10 = stateF + 85;
                stateC = i10 % 128;
                int i11 = i10 % 2;
                Object obj = null;
                obj.hashCode();
                if (impl != null) {
                    int i12 = stateC;
                    int i13 = (i12 & 0x61) + (i12 | 0x61);
                    stateF = i13 % 128;
                    int i14 = i13 % 2;
                    accept = true;
                } else {
                    accept = false;
                }
            }
            if (accept) {
                // From here on, every Proxy whose transaction returns false hands the call to this
                // implementation.
                Proxy.sDefaultImpl = impl;
                int i10 = stateF + 7;
                stateC = i10 % 128;
                int i11 = i10 % 2;
                return true;
            }
            int seed2 = stateE;
            int i10 = seed2 & 3;
            int i11 = i10 - ~-(-(seed2 ^ 3 | i10)) - 1;
            int i12 = stateF;
            int i13 = (i12 & 0x43) + (i12 | 0x43);
            stateC = i13 % 128;
            if (i13 % 2 != 0) {
                stateD = (i11 ^ 0x74cb) + ((i11 & 0x74cb) << 1);
                return false;
            }
            stateD = i11 % 128;
            return false;
        }

        /**
         * Returns the stored fallback implementation, or null if setDefaultImpl has not stored
         * one.
         */
        public static BroadcastManager getDefaultImpl() {
            int i = stateD + 25;
            int i2 = i % 128;
            // i3 is stateC + 109; only its remainder is kept, in stateF.
            int i3 = stateC + 110 - 1;
            stateF = i3 % 128;
            int i4 = i3 % 2;
            stateE = i2;
            boolean fault;
            if (i % 2 == 0) {
                int i5 = stateC + 29;
                stateF = i5 % 128;
                fault = i5 % 2 != 0;
            } else {
                int i5 = stateF + 43;
                stateC = i5 % 128;
                int i6 = i5 % 2;
                fault = false;
            }
            BroadcastManager impl;
            if (!fault) {
                int i5 = stateC + 53;
                stateF = i5 % 128;
                int i6 = i5 % 2;
                // Proxy reads the fallback through this method each time, so a value set later
                // applies to proxies that already exist.
                impl = Proxy.sDefaultImpl;
            } else {
                impl = Proxy.sDefaultImpl;
                Object[] objArr = null;
                int length = objArr.length;
            }
            int seed = stateE;
            // Same addition identity: i5 is stateE + 0x54 - 1 before the final adjustment.
            int i5 = ((seed | 0x54) << 1) - (seed ^ 0x54) - 1;
            int i6 = stateF + 113;
            stateC = i6 % 128;
            if (i6 % 2 != 0) {
                i5 -= 128;
                stateD = i5;
                return impl;
            }
            stateD = i5 % 128;
            return impl;
        }
    }
}
