/*
 * Defines a binder interface that carries one call, onReceive(Intent), from one process to
 * another. Stub is the receiving side. It registers itself under DESCRIPTOR, and its onTransact
 * unpacks transaction 1 (an interface token, a presence flag, then an optional Intent) and passes
 * the Intent to the subclass's onReceive. Proxy is the sending side: asInterface returns it for a
 * binder with no local object attached. Its onReceive writes the same layout and calls transact,
 * and if transact returns false it uses the static sDefaultImpl registered through
 * Stub.setDefaultImpl. Stub's methods also read and rewrite the shared static counters index,
 * seed, lastValue and nextValue, and Proxy's methods do the same with index and value.
 */
package binder;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IBroadcastReceiver extends IInterface {
    void onReceive(Intent intent) throws RemoteException;

    /**
     * No-op implementation. asBinder returns null and onReceive only rewrites lastValue, so an
     * instance has no binder that could be sent to another process.
     */
    class Default implements IBroadcastReceiver {
        private static int lastValue;
        private static int index = 1;

        @Override
        public IBinder asBinder() {
            int step = index + 55;
            lastValue = step % 128;
            if (step % 2 != 0) {
                int trap = 37 / 0;
                return null;
            }
            return null;
        }

        @Override
        public void onReceive(Intent intent) throws RemoteException {
            lastValue = (index + 87) % 128;
        }
    }

    // The static counters are stirred on every call; their parity picks the branch taken.
    public static abstract class Stub extends Binder implements IBroadcastReceiver {
        /**
         * Equals the first user transaction code that Binder allows. Proxy.onReceive sends it and
         * onTransact dispatches on it, so both sides must agree on it.
         */
        static final int TRANSACTION_onReceive = 1;
        private static int lastValue;
        /**
         * Proxy writes this token with writeInterfaceToken and onTransact checks it with
         * enforceInterface. attachInterface and queryLocalInterface key the in-process lookup on
         * the same string.
         */
        private final static String DESCRIPTOR = "com.calvitia.sdk.server.customservice.broadcast.IBroadcastReceiver";
        private static int nextValue = 1;
        private static int index = 1;
        private static int seed;

        static {
            // Worked value: 1 | 0x71 is 113, shifted left gives 226, and 1 ^ 0x71 is 112, so seed
            // starts at 226 - 112 = 114.
            int mixed = ((1 | 0x71) << 1) - (1 ^ 0x71);
            seed = mixed % 128;
        }

        /**
         * attachInterface records this object under DESCRIPTOR. That lets queryLocalInterface hand
         * back the object itself instead of a Proxy when caller and Stub share a process. The
         * catch rethrows the exception unchanged.
         */
        public Stub() {
            try {
                attachInterface(this, DESCRIPTOR);
            } catch (Exception e) {
                throw e;
            }
        }

        /**
         * Resolves a binder in three cases. A null binder yields null. A binder whose local object
         * under DESCRIPTOR is an IBroadcastReceiver yields that object. Anything else is wrapped
         * in a new Proxy, so calls go through transact.
         */
        public static IBroadcastReceiver asInterface(IBinder binder) {
            int step = index + 71;
            seed = step % 128;
            int last = lastValue;
            // a - ~b - 1 equals a + b, and (a & b) + (a | b) equals a + b, so mixed is (last +
            // 0x27) % 128.
            int mixed = ((last & 0x27) - ~(last | 0x27) - 1) % 128;
            nextValue = mixed;
            if (binder == null) {
                step = index + 91;
                seed = step % 128;
                mixed += 100;
                int hash = mixed - 1;
                lastValue = hash % 128;
                if (hash % 2 != 0) {
                    index = (seed + 65) % 128;
                    int trap = 18 / 0;
                    index = (seed + 78 - 1) % 128;
                }
                index = (seed + 57) % 128;
                return null;
            }
            int current = index;
            // XOR plus the doubled AND is plain addition, so step is current + 0x17. The same
            // identity recurs throughout with other constants.
            step = (current ^ 0x17) + ((current & 0x17) << 1);
            seed = step % 128;
            int position = seed;
            step = (position & 0x59) + (position | 0x59);
            index = step % 128;
            // Returns the interface attached under DESCRIPTOR when the binder belongs to this
            // process, and null for a binder from another process.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (local != null) {
                step = seed + 1;
                index = step % 128;
                int previous = lastValue;
                position = seed;
                step = (position & 0x55) + (position | 0x55);
                index = step % 128;
                int hash = (previous & ~0x59 | ~previous & 0x59) + ((previous & 0x59) << 1);
                int reduced = hash % 128;
                nextValue = reduced;
                current = index;
                step = (current & 0x4f) + (current | 0x4f);
                seed = step % 128;
                boolean strict;
                // The strict flag changes only which counters are updated next. Both paths then
                // perform the same instanceof test on local.
                if (hash % 2 == 0) {
                    step = seed + 26 - 1;
                    index = step % 128;
                    strict = true;
                } else {
                    current = index;
                    step = (current & 0x75) + (current | 0x75);
                    seed = step % 128;
                    strict = false;
                }
                boolean matches;
                if (strict) {
                    matches = local instanceof IBroadcastReceiver;
                    int length = ((Object[]) null).length;
                    if (matches) {
                        current = index;
                        step = (current ^ 0x55) + ((current & 0x55) << 1);
                        seed = step % 128;
                    } else {
                        step = seed + 36 - 1;
                        index = step % 128;
                    }
                } else {
                    matches = local instanceof IBroadcastReceiver;
                }
                // A local object that is an IBroadcastReceiver is returned directly, with no
                // Parcel marshalling. A local object of another type goes on to the Proxy path
                // below.
                if (matches) {
                    IBroadcastReceiver receiver = (IBroadcastReceiver) local;
                    int sum = (reduced & 0xe) + (reduced | 0xe);
                    // Since sum | 0xffffffff is -1 and sum & ~0 is sum, adjusted is sum - 1. For
                    // example, reduced 5 gives sum 5 + 14 = 19 and adjusted 18.
                    int adjusted = (sum & ~0) + (sum | 0xffffffff);
                    current = index;
                    step = (current & 0x29) + (current | 0x29);
                    seed = step % 128;
                    if (step % 2 != 0) {
                        lastValue = adjusted * 128;
                        return receiver;
                    }
                    lastValue = adjusted % 128;
                    return receiver;
                }
            }
            // Reached for a remote binder, or for a local object that does not implement the
            // interface. The Proxy marshals every call through transact.
            Proxy proxy = new Proxy(binder);
            int previous = lastValue;
            int flipped = previous ^ 0x77;
            int doubled = (previous & 0x77 | flipped) << 1;
            int negated = -flipped;
            // The two mask terms recombine to previous | 0x77, and 2(a | b) - (a ^ b) equals a +
            // b, so total works out to previous + 0x77.
            int total = ((doubled | negated) << 1) - (doubled ^ negated);
            current = index;
            step = ((current | 0x77) << 1) - (current ^ 0x77);
            seed = step % 128;
            if (step % 2 == 0) {
                nextValue = total % 128;
                return proxy;
            }
            // 0xfffffe9a is ~0x165, so the sum adds ~0x165 to total, which is total - 358.
            nextValue = (total ^ 0xfffffe9a) + ((total & ~0x165) << 1);
            return proxy;
        }

        /**
         * Dispatches three cases: TRANSACTION_onReceive is unpacked and forwarded to onReceive,
         * INTERFACE_TRANSACTION answers with DESCRIPTOR, and every other code goes to
         * Binder.onTransact.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            int step = seed + 81;
            index = step % 128;
            boolean handled = false;
            int last = lastValue;
            int value;
            int modulus;
            if (step % 2 != 0) {
                value = last + 126 - 1;
                modulus = 128;
            } else {
                // The constant is -77 as a signed int, and (a | b) * 2 - (a ^ b) equals a + b, so
                // value is last - 77.
                value = ((last | 0xffffffb3) << 1) - (last ^ 0xffffffb3);
                modulus = 30907;
            }
            int current = index;
            step = (current & 0x1b) + (current | 0x1b);
            seed = step % 128;
            nextValue = value % modulus;
            int position = seed;
            if (code == TRANSACTION_onReceive) {
                position += 91;
                index = position % 128;
                // Checks the token that Proxy wrote first and throws if it does not match. It must
                // come before any other read so that the following reads start at the presence
                // flag.
                data.enforceInterface(DESCRIPTOR);
                Intent intent = null;
                // Presence flag written by Proxy. A 0 means the caller passed null and intent
                // stays null. Any other value means a parcelled Intent follows.
                if (data.readInt() == 0) {
                    int pending = nextValue;
                    int masked = pending & 0x4f;
                    current = index;
                    step = (current & 0x6f) + (current | 0x6f);
                    seed = step % 128;
                    int merged = -(-(pending ^ 0x4f | masked));
                    lastValue = (((masked | merged) << 1) - (merged ^ masked)) % 128;
                    current = index;
                    step = (current & 0x59) + (current | 0x59);
                    seed = step % 128;
                } else {
                    step = seed + 21;
                    index = step % 128;
                    position = seed;
                    step = ((position | 0x25) << 1) - (position ^ 0x25);
                    index = step % 128;
                    int previous = lastValue;
                    int sum = (previous & 6) + (previous | 6);
                    // sum | 0xffffffff is -1 and ~sum is -sum - 1, so the expression is sum - 1.
                    // For example, previous 10 gives sum 16 and reduced 15.
                    int reduced = (((sum | 0xffffffff) << 1) - ~sum) % 128;
                    position = seed;
                    step = (position ^ 0x2f) + ((position & 0x2f) << 1);
                    index = step % 128;
                    nextValue = reduced;
                    // Reads the Intent in the layout that Intent.writeToParcel produced on the
                    // Proxy side. It relies on the flag having been consumed just before.
                    intent = Intent.CREATOR.createFromParcel(data);
                    current = index;
                    step = (current ^ 0x3f) + ((current & 0x3f) << 1);
                    seed = step % 128;
                    int hash;
                    int hashModulus;
                    if (step % 2 == 0) {
                        int shifted = nextValue + 90;
                        hash = ((shifted | 0xffffffff) << 1) - ~shifted;
                        hashModulus = 128;
                    } else {
                        hash = nextValue % 22 / 0;
                        hashModulus = 5704;
                    }
                    lastValue = hash % hashModulus;
                }
                // The call goes to the concrete subclass. writeNoException then marks the reply as
                // clean, so the caller's readException returns without throwing.
                onReceive(intent);
                reply.writeNoException();
                int settled = nextValue;
                position = seed;
                step = ((position | 0x6b) << 1) - (position ^ 0x6b);
                index = step % 128;
                int result;
                if (step % 2 == 0) {
                    result = (settled & ~9 | ~settled & 9) << 0 << (settled & 0x12);
                } else {
                    result = ((settled ^ 0x2d | settled & 0x2d) << 1)
                            - ~-(~settled & 0x2d | settled & ~0x2d) - 1;
                }
                current = index;
                step = (current ^ 0x39) + ((current & 0x39) << 1);
                seed = step % 128;
                if (step % 2 != 0) {
                    lastValue = result / 859;
                } else {
                    lastValue = result % 128;
                    handled = true;
                }
                return handled;
            }
            step = position + 1;
            index = step % 128;
            current = index;
            step = (current ^ 0x21) + ((current & 0x21) << 1);
            seed = step % 128;
            current = index;
            step = (current ^ 0x6b) + ((current & 0x6b) << 1);
            seed = step % 128;
            nextValue = ((last & 0x71) + (last | 0x71)) % 128;
            // Binder's descriptor query: the reply carries DESCRIPTOR and true reports the code as
            // handled.
            if (code == INTERFACE_TRANSACTION) {
                step = index + 119;
                seed = step % 128;
                reply.writeString(DESCRIPTOR);
                current = index;
                step = ((current | 0x49) << 1) - (current ^ 0x49);
                seed = step % 128;
                return true;
            }
            step = index + 105;
            seed = step % 128;
            // Binder.onTransact handles the remaining system codes and returns false for codes it
            // does not know.
            boolean result = super.onTransact(code, data, reply, flags);
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return result;
        }

        /**
         * Registers the fallback that Proxy.onReceive uses when transact returns false. The
         * rejection check below compares Proxy.sDefaultImpl with null, so a second registration
         * ends in IllegalStateException.
         */
        public static boolean setDefaultImpl(IBroadcastReceiver impl) {
            int next = nextValue;
            int shifted = (next | 0x4d) << 1;
            int negated = -(next ^ 0x4d);
            // shifted + negated is 2(next | 0x4d) - (next ^ 0x4d), which is next + 0x4d.
            int sum = (shifted ^ negated) + ((negated & shifted) << 1);
            int current = index;
            int step = ((current | 0xd) << 1) - (current ^ 0xd);
            seed = step % 128;
            lastValue = sum % 128;
            boolean checked;
            if (sum % 2 != 0) {
                current = index;
                step = (current ^ 0x45) + ((current & 0x45) << 1);
                seed = step % 128;
                checked = step % 2 != 0;
            } else {
                checked = true;
            }
            boolean rejected;
            if (checked) {
                current = index;
                step = ((current | 0x69) << 1) - (current ^ 0x69);
                seed = step % 128;
                if (step % 2 != 0) {
                    IBroadcastReceiver existing = Proxy.sDefaultImpl;
                    ((Stub) null).superHashCode();
                    rejected = existing != null;
                } else {
                    rejected = Proxy.sDefaultImpl != null;
                }
            } else {
                IBroadcastReceiver existing = Proxy.sDefaultImpl;
                int trap = 96 / 0;
                rejected = true;
                if (existing == null) {
                    int position = seed;
                    step = (position ^ 0x6b) + ((position & 0x6b) << 1);
                    index = step % 128;
                    rejected = step % 2 == 0;
                }
            }
            if (rejected) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            int pending = nextValue;
            int masked = pending & 0x57;
            int merged = -(-(pending ^ 0x57 | masked));
            lastValue = (((masked | merged) << 1) - (masked ^ merged)) % 128;
            // A null argument returns false and leaves Proxy.sDefaultImpl as it was.
            if (impl == null) {
                return false;
            }
            step = index + 75;
            seed = step % 128;
            int position = seed;
            step = (position & 0x43) + (position | 0x43);
            index = step % 128;
            int low = pending & 0x33;
            lastValue = (((pending ^ 0x33 | low) << 1) - ((pending | 0x33) & ~low)) % 128;
            // A single static slot on Proxy, shared by every Proxy instance in the process.
            Proxy.sDefaultImpl = impl;
            int last = lastValue;
            int lowBits = last & 0xf;
            int combined = last ^ 0xf | lowBits;
            current = index;
            step = (current & 0x11) + (current | 0x11);
            seed = step % 128;
            int hash;
            int divisor;
            if (step % 2 == 0) {
                // (a & b) + (a | b) is a + b, so hash is lowBits + combined.
                hash = (lowBits & combined) + (combined | lowBits);
                nextValue = hash % 128;
                divisor = 2;
            } else {
                hash = lowBits % combined;
                nextValue = hash >> 18240;
                divisor = 5;
            }
            step = index + 104 - 1;
            seed = step % 128;
            if (hash % divisor == 0) {
                step = seed + 95;
                index = step % 128;
                position = seed;
                step = (position & 0x17) + (position | 0x17);
                index = step % 128;
                int trap = 90 / 0;
                current = index;
                step = (current ^ 0x6b) + ((current & 0x6b) << 1);
                seed = step % 128;
                return true;
            }
            step = index + 78 - 1;
            seed = step % 128;
            step = index + 29;
            seed = step % 128;
            return true;
        }

        /**
         * Returns the fallback stored in Proxy.sDefaultImpl, which is null until setDefaultImpl
         * succeeds. The direct flag changes only which counters are updated around the read.
         */
        public static IBroadcastReceiver getDefaultImpl() {
            int position = seed;
            int step = ((position | 0x11) << 1) - (position ^ 0x11);
            index = step % 128;
            int last = lastValue;
            int sum = (last & 0x45) + (last | 0x45);
            nextValue = sum % 128;
            step = index + 34 - 1;
            seed = step % 128;
            boolean direct;
            // The parity test depends on step: an odd step tests sum / 2 and an even step tests
            // sum % 2.
            if (step % 2 != 0 ? sum / 2 != 0 : sum % 2 != 0) {
                int current = index;
                step = (current ^ 0x7d) + ((current & 0x7d) << 1);
                seed = step % 128;
                direct = true;
            } else {
                direct = false;
            }
            IBroadcastReceiver impl;
            if (!direct) {
                step = index + 114 - 1;
                seed = step % 128;
                impl = Proxy.sDefaultImpl;
                ((Stub) null).superHashCode();
                if (step % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            } else {
                impl = Proxy.sDefaultImpl;
            }
            int pending = nextValue;
            lastValue = (pending + 88 - 1) % 128;
            step = index + 1;
            seed = step % 128;
            if (step % 2 != 0) {
                int trap = 35 / 0;
            }
            return impl;
        }

        /**
         * Returns this, because a Stub is itself the Binder that is handed to other processes.
         */
        @Override
        public IBinder asBinder() {
            int next = nextValue;
            int sum = next + 40;
            // ((s | -1) << 1) - ~s is -2 + s + 1, so hash is sum - 1, that is nextValue + 39.
            int hash = ((sum | 0xffffffff) << 1) - ~sum;
            int current = index;
            int step = (current ^ 0x4b) + ((current & 0x4b) << 1);
            seed = step % 128;
            boolean trapped;
            if (step % 2 != 0) {
                lastValue = hash << 28445;
                trapped = hash * 4 != 0;
            } else {
                lastValue = hash % 128;
                trapped = hash % 2 != 0;
            }
            if (!trapped) {
                step = seed + 98 - 1;
                index = step % 128;
            } else {
                int before = seed;
                step = (before ^ 0x2f) + ((before & 0x2f) << 1);
                index = step % 128;
                ((Stub) null).superHashCode();
                before = seed;
                step = (before ^ 0x59) + ((before & 0x59) << 1);
                index = step % 128;
            }
            int pending = nextValue;
            int position = seed;
            step = (position & 0x71) + (position | 0x71);
            index = step % 128;
            // The XOR of the masked parts plus the doubled AND is pending + 0x5b, reduced mod 128.
            lastValue = ((pending & ~0x5b | ~pending & 0x5b) + ((pending & 0x5b) << 1)) % 128;
            current = index;
            step = ((current | 0x53) << 1) - (current ^ 0x53);
            seed = step % 128;
            if (step % 2 == 0) {
                return this;
            }
            ((Stub) null).superHashCode();
            return this;
        }

        static class Proxy implements IBroadcastReceiver {
            private static int index;
            private static int value = 1;
            /**
             * Fallback receiver used when transact returns false. Written only through
             * Stub.setDefaultImpl and read through Stub.getDefaultImpl.
             */
            public static IBroadcastReceiver sDefaultImpl;
            /**
             * The binder passed to the constructor. transact calls and asBinder both use this same
             * object.
             */
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the wrapped binder, so passing the Proxy on to another process sends the
                // original remote object.
                int current = index = (value + 3) % 128;
                IBinder binder = this.remote;
                value = (current + 11) % 128;
                return binder;
            }

            /**
             * Returns the same DESCRIPTOR token that onReceive writes at the head of each request.
             */
            public String getInterfaceDescriptor() {
                int step = index + 97;
                value = step % 128;
                if (step % 2 == 0) {
                    ((Proxy) null).superHashCode();
                }
                step = index + 67;
                value = step % 128;
                if (step % 2 == 0) {
                    int trap = 22 / 0;
                    return DESCRIPTOR;
                }
                return DESCRIPTOR;
            }

            /**
             * Both Parcels come from the system pool and are returned in the finally block,
             * whether the call succeeds, falls back to the default implementation or throws.
             */
            @Override
            public void onReceive(Intent intent) throws RemoteException {
                int step = value + 37;
                index = step % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must be the first thing written, because Stub.onTransact checks it
                    // with enforceInterface before reading anything else.
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (step % 2 != 0) {
                        ((Proxy) null).superHashCode();
                    }
                    // The flag and Intent order mirror the reads in onTransact: 1 followed by the
                    // parcelled Intent, or 0 alone for a null intent.
                    if (intent != null) {
                        data.writeInt(1);
                        intent.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                        value = (index + 7) % 128;
                    }
                    // With flags 0 the call is synchronous and reply holds the remote's answer. A
                    // false result, meaning the remote did not handle the code, sends the call to
                    // the default implementation if one is registered.
                    if (!remote.transact(TRANSACTION_onReceive, data, reply, 0)) {
                        step = index + 63;
                        value = step % 128;
                        if (step % 2 == 0) {
                            IBroadcastReceiver defaultImpl = Stub.getDefaultImpl();
                            ((Proxy) null).superHashCode();
                            if (defaultImpl != null) {
                                Stub.getDefaultImpl().onReceive(intent);
                                return;
                            }
                        } else if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().onReceive(intent);
                            return;
                        }
                    }
                    // Throws the exception the remote side wrote into reply, or returns normally
                    // after writeNoException.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Exposes the hash code from Object, bypassing any override.
             */
            private int superHashCode() {
                return super.hashCode();
            }
        }

        /**
         * Returns the Binder superclass's hashCode for this Stub.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }
}
