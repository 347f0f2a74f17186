/*
 * Declares a Binder IPC contract for accessibility operations: reading the focused node, the
 * active window's root node, the service info and window lists, and performing global actions,
 * setting rotation, setting service info and registering an event listener. Stub is the receiving
 * side: onTransact checks the interface token, unpacks arguments, calls the abstract method and
 * writes the result to the reply parcel. Proxy is the calling side: it packs the same arguments
 * under the same transaction code, sends them through the remote IBinder and unpacks the reply.
 * asInterface picks between a same-process object and a Proxy, and Proxy falls back to a static
 * default implementation when transact reports the call unhandled.
 */
package o;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityWindowInfo;
import java.util.ArrayList;
import java.util.List;

/**
 * Every method may run in another process, so each declares RemoteException for a failed or dead
 * Binder link.
 */
public interface ILiteAccessibilityServiceConnection extends IInterface {
    /**
     * The int argument is written to the request parcel unchanged and read back by Stub; its
     * meaning is left to the implementing side.
     */
    AccessibilityNodeInfo findFocus(int i) throws RemoteException;

    AccessibilityNodeInfo getRootInActiveWindow() throws RemoteException;

    AccessibilityServiceInfo getServiceInfo() throws RemoteException;

    /**
     * The list crosses the Binder as a typed list, so the caller receives a freshly built
     * ArrayList rather than the implementer's own list object.
     */
    List<AccessibilityWindowInfo> getWindows() throws RemoteException;

    List<AccessibilityWindowInfo> getWindowsOnAllDisplays() throws RemoteException;

    /**
     * The boolean result travels as an int, 1 for true and 0 for false, and Proxy treats any
     * nonzero value as true.
     */
    boolean performGlobalAction(int i) throws RemoteException;

    /**
     * The listener is sent as a strong binder, and a null listener is allowed and sent as a null
     * binder.
     */
    void setAccessibilityEventListener(IAccessibilityEventListener iAccessibilityEventListener) throws RemoteException;

    boolean setRotation(int i) throws RemoteException;

    /**
     * A null info is allowed and is encoded as a single 0 marker with no object following.
     */
    void setServiceInfo(AccessibilityServiceInfo accessibilityServiceInfo) throws RemoteException;

    /**
     * Implementation with no remote peer behind it: asBinder gives null, the getters give null,
     * the two boolean actions give false, and the setters ignore their argument. An instance can
     * be registered through Stub.setDefaultImpl as the fallback Proxy uses.
     */
    class DefaultImpl implements ILiteAccessibilityServiceConnection {
        // Counters that drive the obfuscated branch conditions.
        private static int seed = 1;
        private static int state;

        @Override // android.os.IInterface
        public IBinder asBinder() {
            int i = seed + 69;
            state = i % 128;
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            // No binder backs this object, so callers that need to send it across a Binder cannot
            // use it.
            return null;
        }

        @Override // o.ILiteAccessibilityServiceConnection
        public AccessibilityNodeInfo findFocus(int i) throws RemoteException {
            state = (seed + 99) % 128;
            state = (seed + 81) % 128;
            return null;
        }

        @Override // o.ILiteAccessibilityServiceConnection
        public AccessibilityNodeInfo getRootInActiveWindow() throws RemoteException {
            int i = (seed = (state + 25) % 128) + 15;
            state = i % 128;
            if (i % 2 != 0) {
                int i2 = 75 / 0;
            }
            return null;
        }

        @Override // o.ILiteAccessibilityServiceConnection
        public AccessibilityServiceInfo getServiceInfo() throws RemoteException {
            int i = seed + 61;
            state = i % 128;
            if (i % 2 != 0) {
                int i2 = 4 / 0;
            }
            return null;
        }

        @Override // o.ILiteAccessibilityServiceConnection
        public List<AccessibilityWindowInfo> getWindows() throws RemoteException {
            int i = (seed = (state + 21) % 128) + 43;
            state = i % 128;
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return null;
        }

        @Override // o.ILiteAccessibilityServiceConnection
        public List<AccessibilityWindowInfo> getWindowsOnAllDisplays() throws RemoteException {
            int i = seed + 89;
            state = i % 128;
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return null;
        }

        @Override // o.ILiteAccessibilityServiceConnection
        public boolean performGlobalAction(int i) throws RemoteException {
            state = (seed + 79) % 128;
            return false;
        }

        @Override // o.ILiteAccessibilityServiceConnection
        public void setAccessibilityEventListener(IAccessibilityEventListener listener) throws RemoteException {
            int i = state + 85;
            seed = i % 128;
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override // o.ILiteAccessibilityServiceConnection
        public boolean setRotation(int i) throws RemoteException {
            state = (seed + 5) % 128;
            return false;
        }

        @Override // o.ILiteAccessibilityServiceConnection
        public void setServiceInfo(AccessibilityServiceInfo accessibilityServiceInfo) throws RemoteException {
            int i = state + 69;
            seed = i % 128;
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }
    }

    /**
     * Receiving-side base class; a subclass supplies the nine interface methods and Binder
     * dispatch routes each incoming transaction to onTransact, which calls them.
     */
    abstract class Stub extends Binder implements ILiteAccessibilityServiceConnection {
        /**
         * Interface token checked on every call; the same literal is repeated in every method, so
         * changing it means changing each copy on both the Stub and Proxy sides or calls will be
         * rejected.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.client.hook.unittest.ILiteAccessibilityServiceConnection";
        /**
         * Transaction codes shared by Proxy and Stub; a caller and receiver must use the same
         * numbering, since a code mismatch routes the call to a different method or to Binder's
         * default handling.
         */
        static final int TRANSACTION_findFocus = 3;
        static final int TRANSACTION_getRootInActiveWindow = 8;
        static final int TRANSACTION_getServiceInfo = 4;
        static final int TRANSACTION_getWindows = 6;
        static final int TRANSACTION_getWindowsOnAllDisplays = 7;
        static final int TRANSACTION_performGlobalAction = 2;
        static final int TRANSACTION_setAccessibilityEventListener = 9;
        static final int TRANSACTION_setRotation = 1;
        static final int TRANSACTION_setServiceInfo = 5;
        // Counters that drive the obfuscated branch conditions.
        private static int seed = 1;
        private static int state;

        /**
         * Registering this object under the token lets queryLocalInterface on the same binder
         * return this object, which is how asInterface avoids wrapping a same-process object in a
         * Proxy.
         */
        public Stub() {
            attachInterface(this, "com.calvitia.sdk.client.hook.unittest.ILiteAccessibilityServiceConnection");
        }

        /**
         * Turns a raw IBinder into the interface: null stays null, a same-process object
         * registered under the token and implementing the interface is returned as-is, and
         * anything else is wrapped in a new Proxy.
         */
        public static ILiteAccessibilityServiceConnection asInterface(IBinder iBinder) {
            int i = seed + 59;
            state = i % 128;
            if (i % 2 != 0) {
                int i2 = 49 / 0;
            }
            if (iBinder == null) {
                return null;
            }
            // This returns non-null only when the binder lives in this process and was attached
            // under the same token string.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.calvitia.sdk.client.hook.unittest.ILiteAccessibilityServiceConnection");
            if (queryLocalInterface != null) {
                int i3 = state + 13;
                seed = i3 % 128;
                if (i3 % 2 == 0) {
                    int length = ((Object[]) null).length;
                } else if (queryLocalInterface instanceof ILiteAccessibilityServiceConnection) {
                    return (ILiteAccessibilityServiceConnection) queryLocalInterface;
                }
            }
            // Reached for a remote binder, or for a local one that is not an instance of this
            // interface, so every call on the result is marshalled through transact.
            return new Proxy(iBinder);
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            int i = (state = (seed + 37) % 128) + 65;
            seed = i % 128;
            if (i % 2 == 0) {
                int i2 = 87 / 0;
            }
            // The Stub is itself the Binder, so handing out this object gives other processes a
            // direct reference to it.
            return this;
        }

        /**
         * Reads the fallback held in Proxy.sDefaultImpl, which stays null until setDefaultImpl has
         * accepted a value.
         */
        public static ILiteAccessibilityServiceConnection getDefaultImpl() {
            ILiteAccessibilityServiceConnection iLiteAccessibilityServiceConnection;
            int i = state + 3;
            seed = i % 128;
            if (i % 2 != 0) {
                iLiteAccessibilityServiceConnection = Proxy.sDefaultImpl;
            } else {
                iLiteAccessibilityServiceConnection = Proxy.sDefaultImpl;
                int i2 = 8 / 0;
            }
            return iLiteAccessibilityServiceConnection;
        }

        /**
         * Registers the fallback at most once per process. For example, setDefaultImpl(a) returns
         * true, and a later setDefaultImpl(null) throws because the already-set check runs before
         * the null check. A first call with null returns false and leaves the slot empty, so a
         * later non-null call can still succeed.
         */
        public static boolean setDefaultImpl(ILiteAccessibilityServiceConnection iLiteAccessibilityServiceConnection) {
            state = (seed + 5) % 128;
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            int i = state + 31;
            seed = i % 128;
            if (i % 2 == 0) {
                int i2 = 93 / 0;
            }
            if (iLiteAccessibilityServiceConnection == null) {
                return false;
            }
            state = (seed + 43) % 128;
            // The field is static, so this one fallback is consulted by every Proxy instance in
            // the process.
            Proxy.sDefaultImpl = iLiteAccessibilityServiceConnection;
            return true;
        }

        @Override // android.os.Binder
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // The char comparison is true only when i equals this code; that request is answered
            // with the token string alone, before any interface check, so a peer can learn which
            // interface this binder serves.
            if ((i != 1598968902 ? '\"' : ')') == ')') {
                parcel2.writeString("com.calvitia.sdk.client.hook.unittest.ILiteAccessibilityServiceConnection");
                return true;
            }
            // Each case checks the token first and then reads arguments in exactly the order Proxy
            // wrote them, so reordering a read on either side corrupts every later value.
            switch (i) {
                case TRANSACTION_setRotation:
                    // enforceInterface rejects a request whose leading token differs from this
                    // string, so a mismatched caller never reaches setRotation.
                    parcel.enforceInterface("com.calvitia.sdk.client.hook.unittest.ILiteAccessibilityServiceConnection");
                    boolean rotation = setRotation(parcel.readInt());
                    // The exception header must precede the payload because Proxy calls
                    // readException before it reads the result.
                    parcel2.writeNoException();
                    parcel2.writeInt(rotation ? 1 : 0);
                    return true;
                case TRANSACTION_performGlobalAction:
                    parcel.enforceInterface("com.calvitia.sdk.client.hook.unittest.ILiteAccessibilityServiceConnection");
                    boolean performGlobalAction = performGlobalAction(parcel.readInt());
                    parcel2.writeNoException();
                    parcel2.writeInt(performGlobalAction ? 1 : 0);
                    return true;
                case TRANSACTION_findFocus:
                    parcel.enforceInterface("com.calvitia.sdk.client.hook.unittest.ILiteAccessibilityServiceConnection");
                    AccessibilityNodeInfo findFocus = findFocus(parcel.readInt());
                    parcel2.writeNoException();
                    // A nullable parcelable is sent as a marker int, 1 followed by the object or 0
                    // alone, which is the form Proxy.findFocus decodes.
                    if (findFocus != null) {
                        int i3 = seed + 99;
                        state = i3 % 128;
                        if (i3 % 2 != 0) {
                            parcel2.writeInt(1);
                            // The return-value flag tells the object it is being written as a
                            // method result rather than as an argument.
                            findFocus.writeToParcel(parcel2, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        } else {
                            // Both branches write the same bytes, so the reply does not depend on
                            // which one runs.
                            parcel2.writeInt(1);
                            findFocus.writeToParcel(parcel2, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                        }
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case TRANSACTION_getServiceInfo:
                    parcel.enforceInterface("com.calvitia.sdk.client.hook.unittest.ILiteAccessibilityServiceConnection");
                    AccessibilityServiceInfo serviceInfo = getServiceInfo();
                    parcel2.writeNoException();
                    if (serviceInfo != null) {
                        state = (seed + 51) % 128;
                        parcel2.writeInt(1);
                        serviceInfo.writeToParcel(parcel2, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case TRANSACTION_setServiceInfo:
                    parcel.enforceInterface("com.calvitia.sdk.client.hook.unittest.ILiteAccessibilityServiceConnection");
                    AccessibilityServiceInfo createFromParcel = null;
                    // Mirrors Proxy.setServiceInfo: a 0 marker leaves the argument null, and any
                    // other marker means an object follows.
                    if (parcel.readInt() != 0) {
                        int i5 = state + 41;
                        seed = i5 % 128;
                        createFromParcel = AccessibilityServiceInfo.CREATOR.createFromParcel(parcel);
                        if (i5 % 2 == 0) {
                            int length = ((Object[]) null).length;
                        }
                    }
                    // The call has no result, so the reply carries only the exception header.
                    setServiceInfo(createFromParcel);
                    parcel2.writeNoException();
                    int i7 = seed + 53;
                    state = i7 % 128;
                    if (i7 % 2 != 0) {
                        int i8 = 8 / 0;
                    }
                    return true;
                case TRANSACTION_getWindows:
                    parcel.enforceInterface("com.calvitia.sdk.client.hook.unittest.ILiteAccessibilityServiceConnection");
                    List<AccessibilityWindowInfo> windows = getWindows();
                    parcel2.writeNoException();
                    // writeTypedList writes a length followed by each element, and a null list is
                    // written as length -1, which Proxy reads back as null.
                    parcel2.writeTypedList(windows);
                    return true;
                case TRANSACTION_getWindowsOnAllDisplays:
                    parcel.enforceInterface("com.calvitia.sdk.client.hook.unittest.ILiteAccessibilityServiceConnection");
                    List<AccessibilityWindowInfo> windowsOnAllDisplays = getWindowsOnAllDisplays();
                    parcel2.writeNoException();
                    parcel2.writeTypedList(windowsOnAllDisplays);
                    return true;
                case TRANSACTION_getRootInActiveWindow:
                    parcel.enforceInterface("com.calvitia.sdk.client.hook.unittest.ILiteAccessibilityServiceConnection");
                    AccessibilityNodeInfo rootInActiveWindow = getRootInActiveWindow();
                    parcel2.writeNoException();
                    if (rootInActiveWindow != null) {
                        parcel2.writeInt(1);
                        rootInActiveWindow.writeToParcel(parcel2, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        parcel2.writeInt(0);
                    }
                    return true;
                case TRANSACTION_setAccessibilityEventListener:
                    parcel.enforceInterface("com.calvitia.sdk.client.hook.unittest.ILiteAccessibilityServiceConnection");
                    // The strong binder read here is converted into a listener interface object
                    // before being handed to the implementation.
                    setAccessibilityEventListener(IAccessibilityEventListener.Stub.asInterface(parcel.readStrongBinder()));
                    parcel2.writeNoException();
                    return true;
                default:
                    // Unknown codes go to Binder's default handling, which returns false for codes
                    // it does not recognise, and that false is what makes Proxy fall back to the
                    // default implementation.
                    return super.onTransact(i, parcel, parcel2, i2);
            }
        }

        /**
         * Calling-side implementation that turns each method call into one synchronous transact on
         * the remote binder. Each method obtains two pooled parcels, one for the request and one
         * for the reply, and returns both to the pool on every path, including when an exception
         * is thrown.
         */
        static class Proxy implements ILiteAccessibilityServiceConnection {
            // Counters that drive the obfuscated branch conditions.
            private static int state;
            private static int seed = 1;
            /**
             * Process-wide fallback used when remote.transact returns false; it is written only
             * through Stub.setDefaultImpl.
             */
            public static ILiteAccessibilityServiceConnection sDefaultImpl;
            /**
             * The binder every call is sent through; it is fixed when the Proxy is built.
             */
            private IBinder remote;

            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                int i = seed + 125;
                state = i % 128;
                IBinder iBinder = this.remote;
                if (i % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                // Returns the wrapped remote binder, so passing this Proxy on to another process
                // passes the same underlying binder.
                return iBinder;
            }

            public String getInterfaceDescriptor() {
                int i = state + 53;
                seed = i % 128;
                if (i % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                // The same token every request begins with, so it matches what Stub checks.
                return "com.calvitia.sdk.client.hook.unittest.ILiteAccessibilityServiceConnection";
            }

            @Override // o.ILiteAccessibilityServiceConnection
            public boolean setRotation(int i) throws RemoteException {
                // Parcels come from a shared pool, so each must be recycled exactly once and not
                // touched afterwards.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    boolean z = false;
                    obtain.writeInterfaceToken("com.calvitia.sdk.client.hook.unittest.ILiteAccessibilityServiceConnection");
                    obtain.writeInt(i);
                    // Flags 0 make the call synchronous, so the reply is filled when transact
                    // returns. A false result means the remote did not handle the code; if a
                    // fallback is registered it answers instead, otherwise the code goes on to
                    // read the reply parcel as usual.
                    if (!this.remote.transact(TRANSACTION_setRotation, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        seed = (state + 77) % 128;
                        boolean rotation = Stub.getDefaultImpl().setRotation(i);
                        // The early return cannot rely on the catch block, so both parcels are
                        // recycled here before returning.
                        obtain2.recycle();
                        obtain.recycle();
                        return rotation;
                    }
                    // Rethrows any exception the remote side recorded in the reply header, before
                    // the payload is read.
                    obtain2.readException();
                    // Stub writes 1 for true and 0 for false, so a reply of 1 sets z to true and 0
                    // leaves it false.
                    if (obtain2.readInt() != 0) {
                        int i2 = state + 29;
                        seed = i2 % 128;
                        z = true;
                    }
                    int i3 = state + 19;
                    seed = i3 % 128;
                    if (i3 % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                    // Normal-path cleanup; the catch block below covers the exception path.
                    obtain2.recycle();
                    obtain.recycle();
                    return z;
                } catch (Throwable th) {
                    obtain2.recycle();
                    obtain.recycle();
                    throw th;
                }
            }

            @Override // o.ILiteAccessibilityServiceConnection
            public boolean performGlobalAction(int i) throws RemoteException {
                // Unlike setRotation, this method updates the counter before obtaining its
                // parcels; that has no effect on the request or reply.
                seed = (state + 15) % 128;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    boolean z = false;
                    obtain.writeInterfaceToken("com.calvitia.sdk.client.hook.unittest.ILiteAccessibilityServiceConnection");
                    obtain.writeInt(i);
                    // Same unhandled-code rule as setRotation: the fallback answers only when
                    // transact returns false and one is registered.
                    if (!this.remote.transact(TRANSACTION_performGlobalAction, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        state = (seed + 9) % 128;
                        boolean performGlobalAction = Stub.getDefaultImpl().performGlobalAction(i);
                        obtain2.recycle();
                        obtain.recycle();
                        return performGlobalAction;
                    }
                    obtain2.readException();
                    // Any nonzero int decodes as true, matching the 1 or 0 written by Stub.
                    if (obtain2.readInt() != 0) {
                        seed = (state + 15) % 128;
                        z = true;
                    }
                    obtain2.recycle();
                    obtain.recycle();
                    return z;
                } catch (Throwable th) {
                    obtain2.recycle();
                    obtain.recycle();
                    throw th;
                }
            }

            @Override // o.ILiteAccessibilityServiceConnection
            public AccessibilityNodeInfo findFocus(int i) throws RemoteException {
                state = (seed + 9) % 128;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                AccessibilityNodeInfo createFromParcel = null;
                boolean z = false;
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.client.hook.unittest.ILiteAccessibilityServiceConnection");
                    obtain.writeInt(i);
                    if (!this.remote.transact(TRANSACTION_findFocus, obtain, obtain2, 0)) {
                        int i2 = seed + 35;
                        state = i2 % 128;
                        if (i2 % 2 != 0) {
                            Stub.getDefaultImpl();
                            int length = ((Object[]) null).length;
                        }
                        // getDefaultImpl is read again for the call itself, so the fallback used
                        // is the one registered at that moment.
                        if (Stub.getDefaultImpl() != null) {
                            AccessibilityNodeInfo findFocus = Stub.getDefaultImpl().findFocus(i);
                            obtain2.recycle();
                            obtain.recycle();
                            return findFocus;
                        }
                    }
                    obtain2.readException();
                    // A 0 marker means the remote returned null and no node bytes follow, so
                    // createFromParcel stays null.
                    if (obtain2.readInt() != 0) {
                        int i3 = seed + 75;
                        state = i3 % 128;
                        // The node is rebuilt from the reply bytes, so the caller receives a new
                        // object, not the remote one.
                        createFromParcel = AccessibilityNodeInfo.CREATOR.createFromParcel(obtain2);
                        z = i3 % 2 != 0;
                    }
                } catch (Throwable th) {
                    obtain2.recycle();
                    obtain.recycle();
                    throw th;
                }
                if (z) {
                    int length = ((Object[]) null).length;
                }
                // On the normal path the parcels are recycled after the try block rather than
                // inside it, and recycling happens only after the node has been fully read.
                obtain2.recycle();
                obtain.recycle();
                return createFromParcel;
            }

            @Override // o.ILiteAccessibilityServiceConnection
            public AccessibilityServiceInfo getServiceInfo() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    AccessibilityServiceInfo createFromParcel = null;
                    obtain.writeInterfaceToken("com.calvitia.sdk.client.hook.unittest.ILiteAccessibilityServiceConnection");
                    if (!this.remote.transact(TRANSACTION_getServiceInfo, obtain, obtain2, 0)) {
                        int i = seed + 61;
                        state = i % 128;
                        if (i % 2 != 0) {
                            Stub.getDefaultImpl();
                            int length = ((Object[]) null).length;
                        }
                        if (Stub.getDefaultImpl() != null) {
                            AccessibilityServiceInfo serviceInfo = Stub.getDefaultImpl().getServiceInfo();
                            obtain2.recycle();
                            obtain.recycle();
                            return serviceInfo;
                        }
                    }
                    obtain2.readException();
                    // A nonzero marker picks ' ', which differs from 21, so the object is read; a
                    // 0 marker picks 21 and the result stays null. For example, marker 1 gives ' '
                    // and builds the info, while marker 0 returns null.
                    if ((obtain2.readInt() != 0 ? ' ' : 21) != 21) {
                        createFromParcel = AccessibilityServiceInfo.CREATOR.createFromParcel(obtain2);
                        state = (seed + 65) % 128;
                    }
                    obtain2.recycle();
                    obtain.recycle();
                    return createFromParcel;
                } catch (Throwable th) {
                    obtain2.recycle();
                    obtain.recycle();
                    throw th;
                }
            }

            @Override // o.ILiteAccessibilityServiceConnection
            public void setServiceInfo(AccessibilityServiceInfo accessibilityServiceInfo) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.client.hook.unittest.ILiteAccessibilityServiceConnection");
                    // Null is encoded as a lone 0 marker, which Stub decodes back to a null
                    // argument.
                    if (accessibilityServiceInfo == null) {
                        obtain.writeInt(0);
                    } else {
                        int i = seed + 5;
                        state = i % 128;
                        obtain.writeInt(1);
                        // Flags 0 mark the info as an argument rather than a return value.
                        accessibilityServiceInfo.writeToParcel(obtain, 0);
                        seed = (state + 27) % 128;
                    }
                    // transact returning true picks ')', so the fallback block runs only when the
                    // call went unhandled.
                    if ((this.remote.transact(TRANSACTION_setServiceInfo, obtain, obtain2, 0) ? ')' : '9') != ')') {
                        if (Stub.getDefaultImpl() != null) {
                            state = (seed + 99) % 128;
                            Stub.getDefaultImpl().setServiceInfo(accessibilityServiceInfo);
                            int i2 = state + 119;
                            seed = i2 % 128;
                            if (i2 % 2 == 0) {
                                int i3 = 24 / 0;
                            }
                            obtain2.recycle();
                            obtain.recycle();
                            return;
                        }
                    }
                    // No result follows, but reading the header still surfaces any exception the
                    // remote side threw.
                    obtain2.readException();
                    obtain2.recycle();
                    obtain.recycle();
                } catch (Throwable th) {
                    obtain2.recycle();
                    obtain.recycle();
                    throw th;
                }
            }

            @Override // o.ILiteAccessibilityServiceConnection
            public List<AccessibilityWindowInfo> getWindows() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.client.hook.unittest.ILiteAccessibilityServiceConnection");
                    if (!this.remote.transact(TRANSACTION_getWindows, obtain, obtain2, 0)) {
                        state = (seed + 77) % 128;
                        // A registered fallback picks '"', which differs from ')', so the fallback
                        // block runs only when one exists.
                        if ((Stub.getDefaultImpl() != null ? '\"' : ')') != ')') {
                            int i = state + 65;
                            seed = i % 128;
                            List<AccessibilityWindowInfo> windows = Stub.getDefaultImpl().getWindows();
                            if (i % 2 == 0) {
                                int length = ((Object[]) null).length;
                            }
                            obtain2.recycle();
                            obtain.recycle();
                            seed = (state + 123) % 128;
                            return windows;
                        }
                    }
                    obtain2.readException();
                    // createTypedArrayList returns null when Stub wrote a null list, and otherwise
                    // a new list of rebuilt window objects.
                    ArrayList<AccessibilityWindowInfo> createTypedArrayList = obtain2.createTypedArrayList(AccessibilityWindowInfo.CREATOR);
                    obtain2.recycle();
                    obtain.recycle();
                    return createTypedArrayList;
                } catch (Throwable th) {
                    obtain2.recycle();
                    obtain.recycle();
                    throw th;
                }
            }

            @Override // o.ILiteAccessibilityServiceConnection
            public List<AccessibilityWindowInfo> getWindowsOnAllDisplays() throws RemoteException {
                int i = seed + 101;
                state = i % 128;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.client.hook.unittest.ILiteAccessibilityServiceConnection");
                    boolean transact;
                    // Both branches send the same transaction, so the request does not depend on
                    // which one runs.
                    if (i % 2 != 0) {
                        transact = this.remote.transact(TRANSACTION_getWindowsOnAllDisplays, obtain, obtain2, 0);
                    } else {
                        transact = this.remote.transact(TRANSACTION_getWindowsOnAllDisplays, obtain, obtain2, 0);
                    }
                    if (!transact && Stub.getDefaultImpl() != null) {
                        int i2 = state + 85;
                        seed = i2 % 128;
                        List<AccessibilityWindowInfo> windowsOnAllDisplays = Stub.getDefaultImpl().getWindowsOnAllDisplays();
                        if (i2 % 2 == 0) {
                            int length = ((Object[]) null).length;
                        }
                        obtain2.recycle();
                        obtain.recycle();
                        return windowsOnAllDisplays;
                    }
                    obtain2.readException();
                    // Decoded the same way as getWindows, so a null list from the remote side
                    // arrives as null.
                    ArrayList<AccessibilityWindowInfo> createTypedArrayList = obtain2.createTypedArrayList(AccessibilityWindowInfo.CREATOR);
                    int i4 = state + 73;
                    seed = i4 % 128;
                    if (i4 % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                    obtain2.recycle();
                    obtain.recycle();
                    return createTypedArrayList;
                } catch (Throwable th) {
                    obtain2.recycle();
                    obtain.recycle();
                    throw th;
                }
            }

            @Override // o.ILiteAccessibilityServiceConnection
            public AccessibilityNodeInfo getRootInActiveWindow() throws RemoteException {
                state = (seed + 77) % 128;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.client.hook.unittest.ILiteAccessibilityServiceConnection");
                    if (!this.remote.transact(TRANSACTION_getRootInActiveWindow, obtain, obtain2, 0)) {
                        int i = state + 1;
                        seed = i % 128;
                        if (i % 2 == 0) {
                            Stub.getDefaultImpl();
                            int length = ((Object[]) null).length;
                        }
                        if (Stub.getDefaultImpl() != null) {
                            AccessibilityNodeInfo rootInActiveWindow = Stub.getDefaultImpl().getRootInActiveWindow();
                            obtain2.recycle();
                            obtain.recycle();
                            return rootInActiveWindow;
                        }
                    }
                    obtain2.readException();
                    // A nonzero marker picks 'F', which differs from 'L', so the node is read; a 0
                    // marker picks 'L' and yields null.
                    AccessibilityNodeInfo createFromParcel = (obtain2.readInt() != 0 ? 'F' : 'L') != 'L' ? AccessibilityNodeInfo.CREATOR.createFromParcel(obtain2) : null;
                    obtain2.recycle();
                    obtain.recycle();
                    return createFromParcel;
                } catch (Throwable th2) {
                    obtain2.recycle();
                    obtain.recycle();
                    throw th2;
                }
            }

            @Override // o.ILiteAccessibilityServiceConnection
            public void setAccessibilityEventListener(IAccessibilityEventListener listener) throws RemoteException {
                // Stays null when no listener is given, so a null binder is sent.
                IBinder iBinder = null;
                int i = state + 77;
                seed = i % 128;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.client.hook.unittest.ILiteAccessibilityServiceConnection");
                    if (i % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                    // A null listener picks '\t' and skips asBinder; any other listener has its
                    // binder taken.
                    if ((listener != null ? 'a' : '\t') != '\t') {
                        iBinder = listener.asBinder();
                        seed = (state + 3) % 128;
                    }
                    // writeStrongBinder keeps the binder's identity across processes, so the
                    // remote side can call back into the listener.
                    obtain.writeStrongBinder(iBinder);
                    if (!this.remote.transact(TRANSACTION_setAccessibilityEventListener, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        int i2 = seed + 15;
                        state = i2 % 128;
                        // The fallback receives the original listener object, not its binder.
                        Stub.getDefaultImpl().setAccessibilityEventListener(listener);
                        if (i2 % 2 != 0) {
                            int i3 = 75 / 0;
                        }
                        obtain2.recycle();
                        obtain.recycle();
                        return;
                    }
                    obtain2.readException();
                    obtain2.recycle();
                    obtain.recycle();
                } catch (Throwable th) {
                    obtain2.recycle();
                    obtain.recycle();
                    throw th;
                }
            }
        }
    }
}
