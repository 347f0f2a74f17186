/*
 * Defines a binder interface with a single call, getDomainVerificationUserState(String, int), and
 * both ends of its IPC. Activity is the server stub: its constructor registers it under the
 * descriptor, onTransact unpacks transaction 1 into the abstract method and writes the result into
 * the reply, and asInterface turns an IBinder into either the local stub or a proxy. The proxy
 * nested in Activity writes the token, the string and the int, sends transaction 1 and rebuilds
 * the result from the reply, or hands the call to a process-wide default set through
 * setDefaultImpl. Several static int counters are rewritten modulo 128 throughout; all instances
 * and threads share them, and they carry none of the request data.
 */
package o;

import android.content.pm.verify.domain.DomainVerificationUserState;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DownloadManager extends IInterface {
    /**
     * The one remote operation: a string and an int go in, and the result is a
     * DomainVerificationUserState or null, with null sent over the wire as a presence flag of 0.
     */
    DomainVerificationUserState getDomainVerificationUserState(String str, int i) throws RemoteException;

    // Default implementation that does nothing and returns null.
    class Application implements DownloadManager {
        /**
         * Not the proxy: inside Activity the simple name Application resolves to the nested proxy
         * class, so both new Application(iBinder) and Application.sDefaultImpl there refer to that
         * proxy, never to this class.
         */
        private static int stateValue = 1;
        private static int stepCounter;

        @Override // android.os.IInterface
        public IBinder asBinder() {
            // This no-op object has no binder behind it, so the method returns null rather than a
            // binder that could be transacted on.
            int i = stateValue + 115;
            stepCounter = i % 128;
            if (i % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
            return null;
        }

        @Override // o.DownloadManager
        public DomainVerificationUserState getDomainVerificationUserState(String str, int i) throws RemoteException {
            // Only the counters change; the null result is the same one a caller gets when the
            // server replies with flag 0.
            stateValue = (stepCounter + 51) % 128;
            stepCounter = (stateValue + 59) % 128;
            return null;
        }
    }

    public static abstract class Activity extends Binder implements DownloadManager {
        private static int cachedValue = 0;
        /**
         * Token written first into every request and checked by enforceInterface on the server, so
         * it must match byte for byte; the proxy repeats the same literal in
         * getInterfaceDescriptor and in its call, and every copy must change together.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.pm.verify.domain.IDomainVerificationManager";
        /**
         * onTransact and the proxy both use the literal 1 rather than this constant, so changing
         * the constant alone changes neither side.
         */
        static final int TRANSACTION_getDomainVerificationUserState = 1;
        private static int stepCounter = 0;
        private static int stateValue = 1;
        private static int stateIndex = 1;

        static {
            int i = (1 & 71) + (1 | 71);
            stepCounter = i % 128;
            if (i % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
        }

        public Activity() {
            // attachInterface makes queryLocalInterface(DESCRIPTOR) on this binder return this
            // object, which is what lets asInterface skip the proxy for a stub in the same
            // process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Three outcomes: a null binder gives null, a binder whose local interface is a
         * DownloadManager gives that object itself with no parceling, and any other binder gives a
         * fresh proxy around it.
         */
        public static DownloadManager asInterface(IBinder iBinder) {
            int i = stateValue;
            int i2 = (i | 51) << 1;
            int i3 = stepCounter + 7;
            stateIndex = i3 % 128;
            int i4;
            if (i3 % 2 == 0) {
                i4 = i2 % (i ^ 112);
                cachedValue = i4 >> 21411;
            } else {
                i4 = i2 - (i ^ 51);
                cachedValue = i4 % 128;
            }
            if (i4 % 2 == 0) {
                int i5 = stateIndex + 117;
                stepCounter = i5 % 128;
                if (iBinder != null) {
                    int i6 = stateIndex + 43;
                    stepCounter = i6 % 128;
                }
            } else {
                int i5 = stepCounter + 23;
                stateIndex = i5 % 128;
                Object obj = null;
                obj.hashCode();
                if (iBinder == null) {
                    int i6 = stateIndex + 91;
                    stepCounter = i6 % 128;
                }
            }
            // A null binder, as when a service connection has no service, gives null before any
            // query is made on it.
            if (iBinder == null) {
                int i7 = stateValue + 107;
                cachedValue = i7 % 128;
                int i8 = stateIndex + 83;
                stepCounter = i8 % 128;
                if (i8 % 2 != 0 ? (i7 << 4) != 0 : i7 % 2 != 0) {
                    int i9 = stateIndex + 13;
                    stepCounter = i9 % 128;
                    Object[] objArr = null;
                    int length = objArr.length;
                }
                return null;
            }
            // Non-null only for a binder living in this process that called attachInterface with
            // this exact descriptor; for a remote binder it is null and control falls through to
            // the proxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface != null) {
                int i10 = stateValue;
                int i11 = i10 + 45;
                int i12 = stateIndex + 37;
                stepCounter = i12 % 128;
                if (i12 % 2 != 0) {
                    cachedValue = i11 * 3975;
                } else {
                    cachedValue = i11 % 128;
                }
                // The instanceof check guards the cast, so a local object registered under the
                // same descriptor but of another type still gets a proxy.
                if (queryLocalInterface instanceof DownloadManager) {
                    int i13 = stateIndex + 51;
                    stepCounter = i13 % 128;
                    int i14 = i10 + 117;
                    cachedValue = i14 % 128;
                    int i15 = stateIndex + 105;
                    stepCounter = i15 % 128;
                    if (i15 % 2 != 0 ? i14 * 3 != 0 : i14 % 2 != 0) {
                        DownloadManager downloadManager = (DownloadManager) queryLocalInterface;
                        int i16 = 51 / 0;
                        return downloadManager;
                    }
                    return (DownloadManager) queryLocalInterface;
                }
            }
            // A new proxy is built on each call; nothing is cached, so two calls with the same
            // binder give two distinct proxies.
            Application application = new Application(iBinder);
            int i17 = cachedValue + 53;
            stateValue = i17 % 128;
            if (i17 % 2 == 0) {
                int i18 = stateIndex + 7;
                stepCounter = i18 % 128;
                if (i18 % 2 == 0) {
                    int i19 = 39 / 0;
                }
            } else {
                int i18 = stepCounter + 61;
                stateIndex = i18 % 128;
            }
            return application;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            int i = stepCounter + 79;
            stateIndex = i % 128;
            int i2;
            if (i % 2 == 0) {
                int i3 = stateValue;
                i2 = (i3 ^ 4) >>> (i3 | 4);
                cachedValue = i2 % 5131;
            } else {
                i2 = stateValue + 5;
                cachedValue = i2 % 128;
            }
            if (i2 % 2 != 0) {
                int i4 = stateIndex + 79;
                stepCounter = i4 % 128;
                int i5 = stateIndex + 119;
                stepCounter = i5 % 128;
                Object[] objArr = null;
                int length = objArr.length;
            }
            int i6 = stepCounter + 29;
            stateIndex = i6 % 128;
            if (i6 % 2 == 0) {
                Object[] objArr2 = null;
                int length2 = objArr2.length;
            }
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            int i3 = stepCounter + 101;
            stateIndex = i3 % 128;
            int i4 = cachedValue;
            int i5 = stepCounter + 67;
            stateIndex = i5 % 128;
            stateValue = (i4 + 39) % 128;
            int i6;
            // Code 1 sets the marker to 34, which differs from 60 and so selects the handler
            // below.
            if (i == 1) {
                i6 = 34;
                int i7 = stepCounter + 123;
                stateIndex = i7 % 128;
            } else {
                int i7 = stepCounter + 61;
                stateIndex = i7 % 128;
                i6 = i7 % 2 == 0 ? 120 : 60;
            }
            if (i6 != 60) {
                // The token is the first item in the request, so it has to be checked and consumed
                // before the arguments are read; a caller that wrote another descriptor makes this
                // throw.
                parcel.enforceInterface(DESCRIPTOR);
                // Java evaluates arguments left to right, so the string is read before the int,
                // the same order in which the proxy writes them; swapping the reads would misparse
                // the request.
                DomainVerificationUserState domainVerificationUserState = getDomainVerificationUserState(parcel.readString(), parcel.readInt());
                int i8 = stepCounter + 111;
                stateIndex = i8 % 128;
                // The no-exception header precedes the payload, and the proxy's readException
                // consumes it before reading the presence flag.
                parcel2.writeNoException();
                if (i8 % 2 == 0) {
                    int i9 = 48 / 0;
                }
                // Null is sent as a single 0; otherwise a 1 is followed by the parcelable, and the
                // proxy reads the flag the same way to choose between null and CREATOR.
                if (domainVerificationUserState == null) {
                    parcel2.writeInt(0);
                    cachedValue = (stateValue + 101) % 128;
                } else {
                    int i10 = stepCounter + 109;
                    stateIndex = i10 % 128;
                    stateValue = (cachedValue + 31) % 128;
                    parcel2.writeInt(1);
                    // Flag 1 is PARCELABLE_WRITE_RETURN_VALUE, marking the object as a return
                    // value.
                    domainVerificationUserState.writeToParcel(parcel2, 1);
                    int i11 = stateIndex + 59;
                    stepCounter = i11 % 128;
                }
                int i12 = stateValue;
                int i13 = stateIndex + 31;
                stepCounter = i13 % 128;
                cachedValue = (i12 + 49) % 128;
                return true;
            }
            stateValue = (i4 + 49) % 128;
            int i14 = stateIndex + 27;
            stepCounter = i14 % 128;
            // INTERFACE_TRANSACTION asks which interface this binder implements; every other code
            // goes to Binder.onTransact, which handles the framework's standard codes and returns
            // false for unknown ones.
            if (i != INTERFACE_TRANSACTION) {
                int i15 = stateIndex + 65;
                stepCounter = i15 % 128;
                boolean onTransact = super.onTransact(i, parcel, parcel2, i2);
                int i16 = cachedValue;
                int i17 = stepCounter + 71;
                stateIndex = i17 % 128;
                int i18;
                if (i17 % 2 == 0) {
                    i18 = i16 / 29;
                    stateValue = i18 * 14086;
                } else {
                    i18 = i16 + 29;
                    stateValue = i18 % 128;
                }
                if (i18 % 2 == 0) {
                    int i19 = stateIndex + 63;
                    stepCounter = i19 % 128;
                    int i20 = stepCounter + 59;
                    stateIndex = i20 % 128;
                    int i21 = 16 / 0;
                    return onTransact;
                }
                int i22 = stepCounter + 79;
                stateIndex = i22 % 128;
                return onTransact;
            }
            // The descriptor is the whole reply for INTERFACE_TRANSACTION, and true tells the
            // framework the code was handled.
            parcel2.writeString(DESCRIPTOR);
            int i23 = stateValue;
            int i24 = stateIndex + 91;
            stepCounter = i24 % 128;
            if (i24 % 2 == 0) {
                cachedValue = (i23 + 21) % 128;
            } else {
                cachedValue = ((i23 ^ 21) - (i23 | 56)) * 19733;
            }
            return true;
        }

        /**
         * Stores the fallback the proxy uses when transact returns false; the slot is the proxy's
         * static sDefaultImpl, one per process, and a null argument leaves it unchanged and
         * returns false.
         */
        public static boolean setDefaultImpl(DownloadManager downloadManager) {
            int i = cachedValue + 113;
            int i2 = stateIndex + 87;
            stepCounter = i2 % 128;
            boolean z = false;
            int i3;
            boolean z2;
            stateValue = i % 128;
            if (i2 % 2 == 0) {
                i3 = 58;
                z2 = i % 2 == 0;
            } else {
                i3 = 8;
                z2 = (i >>> 4) == 0;
            }
            if (z2) {
                int i4 = stepCounter + 89;
                stateIndex = i4 % 128;
                DownloadManager downloadManager2 = Application.sDefaultImpl;
                int i5 = 15 / 0;
                if (downloadManager2 == null) {
                    int i6 = stepCounter + 31;
                    stateIndex = i6 % 128;
                }
            }
            // This check runs before the argument is looked at, so once a default is set any later
            // call throws, even one passing null: set A, then call with null, and the
            // IllegalStateException fires.
            if (Application.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (downloadManager != null) {
                int i7 = stepCounter + 25;
                stateIndex = i7 % 128;
                int i8 = cachedValue + 7;
                stateValue = i8 % 128;
                int i9 = stepCounter + 101;
                stateIndex = i9 % 128;
                if (i8 % 2 == 0) {
                    int i10 = stepCounter + 53;
                    stateIndex = i10 % 128;
                    int i11 = stateIndex + 125;
                    stepCounter = i11 % 128;
                    i3 = 75;
                }
                // A plain static write with no locking, visible to every proxy in the process;
                // callers that set it from several threads must order the calls themselves.
                Application.sDefaultImpl = downloadManager;
                if (i3 != 75) {
                    int i12 = stepCounter + 113;
                    stateIndex = i12 % 128;
                    z = true;
                }
                cachedValue = (stateValue + 101) % 128;
                return z;
            }
            int i13 = stateIndex + 39;
            stepCounter = i13 % 128;
            int i14 = stateValue;
            int i15 = i14 & 11;
            int i16 = stateIndex + 119;
            stepCounter = i16 % 128;
            if (i16 % 2 != 0) {
                cachedValue = (i15 << (i14 | 11)) / 27463;
            } else {
                cachedValue = (i14 + 11) % 128;
            }
            int i17 = stepCounter + 51;
            stateIndex = i17 % 128;
            if (i17 % 2 != 0) {
                return false;
            }
            Object[] objArr = null;
            int length = objArr.length;
            return false;
        }

        /**
         * Returns whatever setDefaultImpl stored, or null if it was never called with a non-null
         * value.
         */
        public static DownloadManager getDefaultImpl() {
            int i = stateIndex + 75;
            stepCounter = i % 128;
            int i2;
            if (i % 2 != 0) {
                i2 = cachedValue * 123;
                stateValue = i2 + 31951;
            } else {
                i2 = cachedValue + 101;
                stateValue = i2 % 128;
            }
            int i3 = stepCounter + 3;
            stateIndex = i3 % 128;
            DownloadManager downloadManager;
            if (i3 % 2 != 0 ? i2 % 2 != 0 : (i2 << 5) != 0) {
                downloadManager = Application.sDefaultImpl;
                int i4 = stepCounter + 17;
                stateIndex = i4 % 128;
            } else {
                int i4 = stepCounter + 117;
                stateIndex = i4 % 128;
                downloadManager = Application.sDefaultImpl;
                int i5 = 54 / 0;
            }
            int i6 = stateValue;
            int i7 = stateIndex + 97;
            stepCounter = i7 % 128;
            int i8 = i6 + 7;
            cachedValue = i8 % 128;
            if (i8 % 2 != 0) {
                int i9 = stateIndex + 103;
                stepCounter = i9 % 128;
                Object obj = null;
                obj.hashCode();
                return downloadManager;
            }
            int i10 = stepCounter + 37;
            stateIndex = i10 % 128;
            return downloadManager;
        }

        // Proxy that forwards calls to the remote binder.
        static class Application implements DownloadManager {
            /**
             * Counters separate from those of the stub and of the interface-level no-op class,
             * although the names are the same.
             */
            private static int stateValue;
            private static int stepCounter = 1;
            public static DownloadManager sDefaultImpl;
            /**
             * The binder this proxy sends every call to, set once by the constructor from
             * asInterface.
             */
            private IBinder asBinder;

            Application(IBinder iBinder) {
                this.asBinder = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                int i = stepCounter + 63;
                stateValue = i % 128;
                if (i % 2 != 0) {
                    IBinder iBinder = this.asBinder;
                    Object obj = null;
                    obj.hashCode();
                    return iBinder;
                }
                IBinder iBinder2 = this.asBinder;
                return iBinder2;
            }

            /**
             * Returns the same token the proxy writes at the head of each request.
             */
            public String getInterfaceDescriptor() {
                int i = stepCounter + 119;
                stateValue = i % 128;
                if (i % 2 != 0) {
                    Object obj = null;
                    obj.hashCode();
                }
                int i3 = stepCounter + 49;
                stateValue = i3 % 128;
                if (i3 % 2 == 0) {
                    return "com.calvitia.sdk.server.virtualservice.pm.verify.domain.IDomainVerificationManager";
                }
                int i4 = 39 / 0;
                return "com.calvitia.sdk.server.virtualservice.pm.verify.domain.IDomainVerificationManager";
            }

            @Override // o.DownloadManager
            public DomainVerificationUserState getDomainVerificationUserState(String str, int i) throws RemoteException {
                DomainVerificationUserState domainVerificationUserState;
                int i2 = stepCounter + 105;
                stateValue = i2 % 128;
                boolean z = false;
                // Both parcels come from the pool and go back to it in the finally block on every
                // path, including a thrown RemoteException or a failure while decoding.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // The token must come first because the server's enforceInterface reads it
                    // before any argument.
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.verify.domain.IDomainVerificationManager");
                    obtain.writeString(str);
                    obtain.writeInt(i);
                    // Flag 0 makes a two-way call that blocks for the reply; transact returns
                    // false when the remote side did not handle the code, and only then, with a
                    // default set, is the reply parcel left unread.
                    if (!this.asBinder.transact(1, obtain, obtain2, 0) && Activity.getDefaultImpl() != null) {
                        int i4 = stepCounter + 99;
                        stateValue = i4 % 128;
                        domainVerificationUserState = Activity.getDefaultImpl().getDomainVerificationUserState(str, i);
                        z = i4 % 2 != 0;
                    } else {
                        // Rethrows any exception the server wrote in place of the no-exception
                        // header, so a remote failure surfaces here before the flag is read.
                        obtain2.readException();
                        // Flag 0 means the server's method returned null; any other value means a
                        // DomainVerificationUserState follows and CREATOR reads it from the reply.
                        if (obtain2.readInt() == 0) {
                            domainVerificationUserState = null;
                        } else {
                            domainVerificationUserState = DomainVerificationUserState.CREATOR.createFromParcel(obtain2);
                        }
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
                if (z) {
                    int i6 = 55 / 0;
                }
                return domainVerificationUserState;
            }
        }
    }
}
