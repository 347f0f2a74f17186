/*
 * Defines a Binder IPC contract with four calls: fetch a string for two string arguments, store a
 * string under three string arguments, check one string, and hand over a prefix with a string map
 * that returns an int. On the service side, Stub reads incoming Parcels, checks the interface
 * token, calls the abstract methods and writes a no-exception marker followed by the result. On
 * the client side, Proxy writes the token and arguments, calls transact on the remote IBinder and
 * reads the reply. asInterface returns the local object when the binder lives in this process and
 * otherwise wraps it in a Proxy. A process-wide default implementation, stored once by
 * setDefaultImpl, answers Proxy calls when transact returns false. Each nested class also keeps
 * static int counters that its methods update as they run; all instances and threads share them.
 */
package settings;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.IntStream;

/**
 * Every method declares RemoteException because a Proxy implementation carries the call into
 * another process through Binder.
 */
public interface ISettingsProviderService extends IInterface {
    /**
     * Over Binder the two arguments travel in the order str, str2, and the reply carries exactly
     * one string.
     */
    String getSettingsString(String str, String str2) throws RemoteException;

    boolean isDomainExist(String str) throws RemoteException;

    void putSettingsString(String str, String str2, String str3) throws RemoteException;

    /**
     * The map may be null: Proxy sends a null map as a count of -1, and Stub turns a negative
     * count back into a null map.
     */
    int setConfigStringsForPrefix(String str, Map<String, String> map) throws RemoteException;

    /**
     * Fallback implementation that stores nothing and returns null, false or 0. Outside the
     * counter branches, it has no effect on any state except its own counters.
     */
    class Default implements ISettingsProviderService {
        // Counters whose parity selects the guarded branches below.
        private static int sStep;
        /**
         * sPhase starts at 1 and sStep at 0. Most updates take a sum modulo 128, so the values
         * stay within 0..127.
         */
        private static int sPhase = 1;

        @Override
        public IBinder asBinder() {
            // Worked case with the starting values: sStep = (1 + 93) % 128 = 94, i = 94 + 31 = 125
            // and sPhase becomes 125. Because 125 is odd, the guarded branch is skipped and null
            // is returned.
            int i = (sStep = (sPhase + 93) % 128) + 31;
            sPhase = i % 128;
            if (i % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
            // A Default object is never tied to a Binder, so it reports no binder at all.
            return null;
        }

        @Override
        public String getSettingsString(String str, String str2) throws RemoteException {
            int phase = sPhase;
            // Worked case with sPhase 125: sStep becomes 180 % 128 = 52, then i = 210 and sStep =
            // 82. Since 210 is even, the branch is skipped.
            sStep = (phase + 55) % 128;
            int i = phase + 85;
            sStep = i % 128;
            if (i % 2 != 0) {
                int i2 = 85 / 0;
            }
            return null;
        }

        @Override
        public boolean isDomainExist(String str) throws RemoteException {
            int step = sStep;
            sPhase = (step + 53) % 128;
            int i = step + 5;
            sPhase = i % 128;
            if (i % 2 == 0) {
                int i2 = 86 / 0;
            }
            return false;
        }

        @Override
        public void putSettingsString(String str, String str2, String str3) throws RemoteException {
            int i = sPhase + 99;
            sStep = i % 128;
            if (i % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
        }

        @Override
        public int setConfigStringsForPrefix(String str, Map<String, String> map) throws RemoteException {
            // This counter update is the only work done here; no map entry is read.
            sPhase = (sStep + 43) % 128;
            return 0;
        }
    }

    /**
     * Base class for the service side. A subclass supplies the four operations, and this class
     * turns raw Binder transactions into calls on them. Because the class is itself a Binder,
     * asBinder hands back the object itself.
     */
    abstract class Stub extends Binder implements ISettingsProviderService {
        // Counters whose parity selects the guarded branches below.
        private static int sStep;
        /**
         * Transaction codes 1 to 4 equal IBinder.FIRST_CALL_TRANSACTION and the next three codes.
         * Proxy writes 2 and 4 as literal values for putSettingsString and
         * setConfigStringsForPrefix, so any renumbering here must change those literals too.
         */
        static final int TRANSACTION_isDomainExist = 1;
        /**
         * Interface token. Proxy writes it at the head of each request, enforceInterface checks
         * it, and attachInterface and queryLocalInterface use it as the key. Both ends must agree
         * on it exactly.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.settings.ISettingsProviderService";
        static final int TRANSACTION_getSettingsString = 3;
        static final int TRANSACTION_putSettingsString = 2;
        private static int sCarry;
        static final int TRANSACTION_setConfigStringsForPrefix = 4;
        private static int sBalance;
        private static int sPhase;

        static {
            // After class load, sBalance is 1 and sPhase is 31 % 128 = 31, which is odd, so the
            // branch is skipped. sStep and sCarry keep the default value 0.
            sPhase = 1;
            sBalance = 1;
            int i = 31;
            sPhase = i % 128;
            if (i % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
        }

        public Stub() {
            // Registers this object under DESCRIPTOR, so a same-process queryLocalInterface on
            // this binder returns it directly.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local object when one is registered under DESCRIPTOR
         * with a matching type, and a new Proxy otherwise. Worked case for a first call after
         * class load: i = 31 + 23 = 54, which is even, so i2 = 1 + 103 = 104. sPhase then becomes
         * 175 % 128 = 47 and sCarry becomes 104. Since 104 is even, the else branch runs with i3 =
         * 87, and the null check follows.
         */
        public static ISettingsProviderService asInterface(IBinder iBinder) {
            int i = sPhase + 0x17;
            sStep = i % 128;
            int i2;
            if (i % 2 != 0) {
                int balance = sBalance;
                i2 = (balance & 0x5e) * (balance | 0x2c);
            } else {
                i2 = sBalance + 0x67;
            }
            sPhase = (sStep + 0x79) % 128;
            sCarry = i2 % 128;
            if (i2 % 2 != 0) {
                sStep = (sPhase + 123) % 128;
                Object obj = null;
                obj.hashCode();
                if (iBinder == null) {
                    return null;
                }
            } else {
                int i3 = sStep + 33;
                sPhase = i3 % 128;
                if (i3 % 2 == 0) {
                    int i4 = 88 / 0;
                }
                if (iBinder == null) {
                    return null;
                }
                sPhase = (sStep + 0x7d) % 128;
            }
            // For a binder from another process this lookup finds nothing, and control falls
            // through to the Proxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface != null) {
                int i5 = sCarry + 0x5f;
                sPhase = (sStep + 0x71) % 128;
                int i6 = i5 % 128;
                sBalance = i6;
                boolean matches;
                if (i5 % 2 != 0) {
                    int i7 = sStep + 49;
                    sPhase = i7 % 128;
                    matches = queryLocalInterface instanceof ISettingsProviderService;
                    if (i7 % 2 == 0) {
                        int i8 = 44 / 0;
                    }
                    if (matches) {
                        sStep = (sPhase + 103) % 128;
                    }
                } else {
                    sStep = (sPhase + 45) % 128;
                    matches = queryLocalInterface instanceof ISettingsProviderService;
                    Object obj = null;
                    obj.hashCode();
                }
                if (matches) {
                    sCarry = (i6 + 79) % 128;
                    sPhase = (sStep + 93) % 128;
                    // The same-process case returns the implementation itself, so later calls are
                    // plain Java calls and no Parcel is built.
                    return (ISettingsProviderService) queryLocalInterface;
                }
            }
            // A fresh Proxy is built on each call for a remote binder; nothing is cached.
            Proxy proxy = new Proxy(iBinder);
            sCarry = (sBalance + 0x67) % 128;
            sPhase = (sStep + 31) % 128;
            return proxy;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            int i = sPhase + 0xf;
            sStep = i % 128;
            int balance = sBalance;
            int i2 = (i % 2 == 0) ? (balance | 0x3b) : (balance & 0x5a);
            int i3 = (i2 << 1) - (balance ^ 0x3b);
            sPhase = (sStep + 0x27) % 128;
            sCarry = i3 % 128;
            boolean describe;
            if (code != INTERFACE_TRANSACTION) {
                int i4 = sPhase + 0x53;
                sStep = i4 % 128;
                describe = i4 % 2 != 0;
            } else {
                describe = true;
            }
            if (describe) {
                // Answers the descriptor query with the token string and nothing else.
                reply.writeString(DESCRIPTOR);
                return true;
            }
            sCarry = (balance + 0xf) % 128;
            if (code == TRANSACTION_isDomainExist) {
                // enforceInterface throws SecurityException when the request does not start with
                // the expected token, so no argument is read from a foreign request.
                data.enforceInterface(DESCRIPTOR);
                // The boolean travels as int 1 or 0, and Proxy treats any non-zero value as true.
                int domainExist = isDomainExist(data.readString()) ? 1 : 0;
                reply.writeNoException();
                reply.writeInt(domainExist);
                return true;
            }
            if (code == TRANSACTION_putSettingsString) {
                data.enforceInterface(DESCRIPTOR);
                // Java evaluates the arguments left to right, so the three readString calls take
                // str, str2 and str3 in the order Proxy wrote them.
                putSettingsString(data.readString(), data.readString(), data.readString());
                sStep = (sPhase + 31) % 128;
                reply.writeNoException();
                return true;
            }
            sStep = (sPhase + 45) % 128;
            if (code == TRANSACTION_getSettingsString) {
                data.enforceInterface(DESCRIPTOR);
                // Left-to-right evaluation again matches Proxy's write order of str then str2. The
                // reply carries the returned string, which may be null.
                String settingsString = getSettingsString(data.readString(), data.readString());
                reply.writeNoException();
                reply.writeString(settingsString);
                sBalance = (sCarry + 0x43) % 128;
                return true;
            }
            if (code != TRANSACTION_setConfigStringsForPrefix) {
                // Binder.onTransact handles the standard system codes and returns false for any
                // other code, and that false reaches the caller's transact.
                boolean result = super.onTransact(code, data, reply, flags);
                int balanceAfter = sBalance;
                int i5 = sPhase + 0x47;
                sStep = i5 % 128;
                int i6;
                if (i5 % 2 != 0) {
                    i6 = balanceAfter + 0x4d;
                    sCarry = i6 + 3405;
                } else {
                    i6 = balanceAfter + 51;
                    sCarry = i6 % 128;
                }
                boolean fail;
                if (i6 % 2 != 0) {
                    int i7 = sPhase + 25;
                    sStep = i7 % 128;
                    fail = i7 % 2 == 0;
                    sPhase = (sStep + 119) % 128;
                } else {
                    fail = false;
                    sPhase = (sStep + 0x17) % 128;
                }
                if (fail) {
                    int i8 = 23 / 0;
                }
                return result;
            }
            // Request layout: token, prefix string, an int count, then count key/value string
            // pairs. A count of -1 stands for a null map.
            data.enforceInterface(DESCRIPTOR);
            String prefix = data.readString();
            int size = data.readInt();
            int i9 = sPhase + 105;
            sStep = i9 % 128;
            if (i9 % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
            Map<String, String> map = null;
            // A count of 0 yields an empty map, not null. Only a negative count leaves map null.
            if (size >= 0) {
                map = new HashMap<>();
                int i10 = sBalance + 0x65;
                int i11 = sPhase + 57;
                sStep = i11 % 128;
                if (i11 % 2 != 0) {
                    i10 -= 16333;
                    sCarry = i10 - 1;
                } else {
                    sCarry = i10 % 128;
                }
                sStep = (sPhase + 0x2f) % 128;
            } else {
                int i12 = sStep + 35;
                sPhase = i12 % 128;
                int i13;
                if (i12 % 2 != 0) {
                    i13 = sCarry + 0x65;
                } else {
                    int carry = sCarry;
                    i13 = (carry & 0x6e) >>> (carry & 0x48);
                }
                int i14 = sPhase + 0x33;
                sStep = i14 % 128;
                boolean fail;
                if (i14 % 2 == 0) {
                    sBalance = i13 % 128;
                    fail = i13 % 2 == 0;
                } else {
                    sBalance = i13 + 27230;
                    fail = i13 << 5 == 0;
                }
                if (fail) {
                    sStep = (sPhase + 0x6d) % 128;
                    sPhase = (sStep + 0x73) % 128;
                    Object obj = null;
                    obj.hashCode();
                } else {
                    sPhase = (sStep + 0x59) % 128;
                }
            }
            final Map<String, String> entries = map;
            // range(0, size) is empty when size is 0 or negative, so a null map is never touched.
            // The stream is sequential, which the pair reads need, since each one consumes the
            // next two strings in the Parcel.
            IntStream.range(0, size).forEach(index -> {
                int i15 = sPhase + 0x3d;
                sStep = i15 % 128;
                readSettingPair(data, entries, index);
                if (i15 % 2 != 0) {
                    int i16 = 47 / 0;
                }
                int i17 = sPhase + 0xf;
                sStep = i17 % 128;
                if (i17 % 2 != 0) {
                    Object obj = null;
                    obj.hashCode();
                }
            });
            // The decoded map, or null, goes to the implementation, and its int result is written
            // after the no-exception marker.
            int configStringsForPrefix = setConfigStringsForPrefix(prefix, map);
            reply.writeNoException();
            reply.writeInt(configStringsForPrefix);
            return true;
        }

        /**
         * Reads one key string and then one value string and puts them into map. Because HashMap
         * accepts null keys, a null key or value is kept, and a repeated key keeps the later
         * value.
         */
        private static void readSettingPair(Parcel parcel, Map<String, String> map, int index) {
            sStep = (sPhase + 0x1b) % 128;
            int i = sCarry + 0x6f;
            sBalance = i % 128;
            if (i % 2 != 0) {
                sPhase = (sStep + 0x23) % 128;
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                sStep = (sPhase + 15) % 128;
                map.put(readString, readString2);
            } else {
                sPhase = (sStep + 0x63) % 128;
                sStep = (sPhase + 109) % 128;
                // The arguments of put are evaluated left to right, so the key is read before the
                // value here too.
                map.put(parcel.readString(), parcel.readString());
                Object obj = null;
                obj.hashCode();
                sPhase = (sStep + 65) % 128;
            }
            int i2 = sStep + 0x63;
            sPhase = i2 % 128;
            if (i2 % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
        }

        /**
         * Installs the process-wide fallback that Proxy uses after a failed transact. A second
         * install throws IllegalStateException once a value is stored, and a null impl is never
         * stored.
         */
        public static boolean setDefaultImpl(ISettingsProviderService impl) {
            int i = sStep + 0x4d;
            sPhase = i % 128;
            int balance = sBalance;
            int i2;
            if (i % 2 == 0) {
                i2 = (balance ^ 0x12) << ((balance | 0x58) << 1);
            } else {
                i2 = balance + 0x11;
            }
            sCarry = i2 % 128;
            // The stored value lives in Proxy.sDefaultImpl, so this check and getDefaultImpl read
            // the same field.
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            sStep = (sPhase + 43) % 128;
            sStep = (sPhase + 79) % 128;
            int carry = sCarry;
            sBalance = (carry + 0x65) % 128;
            if (impl != null) {
                int i3 = sStep + 13;
                sPhase = i3 % 128;
                int i4;
                if (i3 % 2 != 0) {
                    i4 = carry + 0x65;
                } else {
                    i4 = (carry & 0x1d) / (((carry | 0x29) & ~(carry & 0x29)) % 1);
                }
                sBalance = i4 % 128;
                boolean evenValue = i4 % 2 == 0;
                if (evenValue) {
                    sPhase = (sStep + 0x6f) % 128;
                }
                // From this point every Proxy in the process reads this implementation through
                // getDefaultImpl.
                Proxy.sDefaultImpl = impl;
                boolean result;
                if (!evenValue) {
                    result = true;
                } else {
                    sPhase = (sStep + 0xb) % 128;
                    result = false;
                }
                int i5 = sBalance + 0x79;
                sCarry = i5 % 128;
                if (i5 % 2 != 0) {
                    sStep = (sPhase + 0x51) % 128;
                    Object obj = null;
                    obj.hashCode();
                }
                return result;
            }
            // For a null impl nothing is stored and the result is false, so a later non-null
            // install can still succeed.
            sPhase = (sStep + 0x4f) % 128;
            int i6 = carry + 0x6b;
            sBalance = i6 % 128;
            if (i6 % 2 != 0) {
                sPhase = (sStep + 5) % 128;
                return false;
            }
            Object obj = null;
            obj.hashCode();
            return false;
        }

        /**
         * Returns Proxy.sDefaultImpl, which is null until setDefaultImpl stores a non-null value.
         * Proxy methods test for null before calling it.
         */
        public static ISettingsProviderService getDefaultImpl() {
            sPhase = (sStep + 1) % 128;
            int i = sCarry + 0x7b;
            int i2 = sStep + 0x4d;
            sPhase = i2 % 128;
            ISettingsProviderService impl;
            int carry;
            int mixed;
            if (i2 % 2 == 0) {
                sBalance = i * 128;
                impl = Proxy.sDefaultImpl;
                carry = sCarry;
                mixed = carry ^ 0x4e;
            } else {
                sBalance = i % 128;
                impl = Proxy.sDefaultImpl;
                carry = sCarry;
                mixed = carry ^ 0x29;
            }
            int i3 = mixed + ((carry & 0x29) << 1);
            sBalance = i3 % 128;
            int i4 = sStep + 0x23;
            sPhase = i4 % 128;
            boolean fail = i4 % 2 == 0 ? i3 == 5 : i3 % 2 == 0;
            if (fail) {
                sPhase = (sStep + 0x6d) % 128;
                int i5 = 21 / 0;
                sPhase = (sStep + 0x41) % 128;
                return impl;
            }
            sPhase = (sStep + 9) % 128;
            return impl;
        }

        /**
         * The Stub is its own Binder, so this returns the object that attachInterface registered.
         */
        @Override
        public IBinder asBinder() {
            int i = sPhase + 0x21;
            sStep = i % 128;
            int carry = sCarry;
            int i2;
            if (i % 2 != 0) {
                i2 = (carry | 2) + (carry ^ 0x51);
            } else {
                i2 = carry + 0x59;
            }
            sBalance = i2 % 128;
            carry += 52;
            int i3 = sPhase + 41;
            sStep = i3 % 128;
            int i4;
            int divisor;
            if (i3 % 2 == 0) {
                i4 = carry - 1;
                sBalance = i4 % 128;
                divisor = 2;
            } else {
                i4 = carry;
                sBalance = i4 + 0x7e04;
                divisor = 4;
            }
            sPhase = (sStep + 0xd) % 128;
            if (i4 % divisor == 0) {
                sPhase = (sStep + 0xd) % 128;
                int i5 = 68 / 0;
                return this;
            }
            sStep = (sPhase + 0x39) % 128;
            int i6 = sPhase + 0x11;
            sStep = i6 % 128;
            if (i6 % 2 != 0) {
                int i7 = 28 / 0;
            }
            return this;
        }

        /**
         * Client-side forwarder for a remote binder. Each call takes a request Parcel and a reply
         * Parcel from the pool and recycles both in finally, so they return to the pool even when
         * transact or readException throws.
         */
        static class Proxy implements ISettingsProviderService {
            // Counters whose parity selects the guarded branches below.
            private static int sPhase = 1;
            /**
             * Shared fallback for all Proxy instances. It is read through getDefaultImpl whenever
             * transact returns false.
             */
            public static ISettingsProviderService sDefaultImpl;
            private static int sStep;
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                // mRemote is the binder that every call sends through, and asBinder returns it.
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                int phase = sPhase;
                sStep = (phase + 17) % 128;
                IBinder iBinder = this.mRemote;
                int i = phase + 1;
                sStep = i % 128;
                if (i % 2 != 0) {
                    Object obj = null;
                    obj.hashCode();
                }
                return iBinder;
            }

            /**
             * Returns the same token that each request writes at its head.
             */
            public String getInterfaceDescriptor() {
                int i = sStep + 123;
                sPhase = i % 128;
                if (i % 2 == 0) {
                    Object obj = null;
                    obj.hashCode();
                }
                return DESCRIPTOR;
            }

            @Override
            public boolean isDomainExist(String str) throws RemoteException {
                int i = sStep + 5;
                sPhase = i % 128;
                int code = i % 2 == 0 ? 0 : 1;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeString(str);
                    // Flag 0 makes a two-way call, so transact blocks until the service replies. A
                    // false result means the service did not handle the code, and the call then
                    // goes to the default implementation if one exists.
                    if (!this.mRemote.transact(code, obtain, obtain2, 0)) {
                        sStep = (sPhase + 13) % 128;
                        if (getDefaultImpl() != null) {
                            boolean domainExist = getDefaultImpl().isDomainExist(str);
                            int i2 = sPhase + 109;
                            sStep = i2 % 128;
                            if (i2 % 2 != 0) {
                                int i3 = 19 / 0;
                            }
                            return domainExist;
                        }
                    }
                    // readException rethrows an exception the service wrote in place of the
                    // no-exception marker. It must run before the result is read, because the
                    // marker comes first in the reply.
                    obtain2.readException();
                    // Mirrors the 1/0 encoding from Stub, so any non-zero int counts as true.
                    boolean exists = obtain2.readInt() != 0;
                    if (exists) {
                        sPhase = (sStep + 95) % 128;
                    } else {
                        sPhase = (sStep + 55) % 128;
                    }
                    return exists;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void putSettingsString(String str, String str2, String str3) throws RemoteException {
                sStep = (sPhase + 47) % 128;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeString(str);
                    obtain.writeString(str2);
                    obtain.writeString(str3);
                    // Code 2 is TRANSACTION_putSettingsString. The reply carries only the
                    // exception marker, because the call returns nothing.
                    if (!this.mRemote.transact(2, obtain, obtain2, 0)) {
                        sPhase = (sStep + 125) % 128;
                        if (getDefaultImpl() != null) {
                            getDefaultImpl().putSettingsString(str, str2, str3);
                            return;
                        }
                    }
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
                // This update runs only when the call completes normally through the transact
                // path, not on the default-implementation return.
                sPhase = (sStep + 57) % 128;
            }

            @Override
            public String getSettingsString(String str, String str2) throws RemoteException {
                int i = sPhase + 25;
                sStep = i % 128;
                int code = i % 2 != 0 ? 5 : 3;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeString(str);
                    obtain.writeString(str2);
                    if (!this.mRemote.transact(code, obtain, obtain2, 0)) {
                        int i2 = sPhase + 45;
                        sStep = i2 % 128;
                        ISettingsProviderService defaultImpl = getDefaultImpl();
                        if (i2 % 2 != 0) {
                            int i3 = 23 / 0;
                        }
                        if (defaultImpl != null) {
                            int i4 = sStep + 51;
                            sPhase = i4 % 128;
                            String settingsString = getDefaultImpl().getSettingsString(str, str2);
                            if (i4 % 2 == 0) {
                                Object obj = null;
                                obj.hashCode();
                            }
                            return settingsString;
                        }
                    }
                    obtain2.readException();
                    // The reply holds the string written by Stub after the marker, and it may be
                    // null.
                    return obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public int setConfigStringsForPrefix(String str, Map<String, String> map) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeString(str);
                    // Matches Stub's decoding: a count and then pairs for a real map, or -1 for
                    // null. Stub reads the pairs into a HashMap, so the order of the entries here
                    // has no effect on the result.
                    if (map != null) {
                        obtain.writeInt(map.size());
                        // Each entry writes its key and then its value, matching readSettingPair's
                        // read order.
                        map.forEach((key, value) -> {
                            int i = sStep + 35;
                            sPhase = i % 128;
                            obtain.writeString(key);
                            obtain.writeString(value);
                            if (i % 2 == 0) {
                                int i2 = 29 / 0;
                            }
                        });
                        sPhase = (sStep + 117) % 128;
                    } else {
                        int i3 = sStep + 105;
                        sPhase = i3 % 128;
                        obtain.writeInt(-1);
                        if (i3 % 2 == 0) {
                            Object obj = null;
                            obj.hashCode();
                        }
                    }
                    // Code 4 is TRANSACTION_setConfigStringsForPrefix. When transact returns
                    // false, the default implementation receives the same prefix and map.
                    if (!this.mRemote.transact(4, obtain, obtain2, 0)) {
                        int i4 = sStep + 89;
                        sPhase = i4 % 128;
                        if (i4 % 2 == 0) {
                            ISettingsProviderService defaultImpl = getDefaultImpl();
                            int i5 = 87 / 0;
                            if (defaultImpl != null) {
                                return getDefaultImpl().setConfigStringsForPrefix(str, map);
                            }
                        } else if (getDefaultImpl() != null) {
                            return getDefaultImpl().setConfigStringsForPrefix(str, map);
                        }
                    }
                    obtain2.readException();
                    // The int result follows the no-exception marker, as Stub writes it.
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
