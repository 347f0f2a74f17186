/*
 * Wraps a Binder under a fixed interface name so that incoming transactions can be rewritten
 * before they reach it. For transaction codes in the wrapped range, which ends at 47, the first
 * strong binder the caller sends is wrapped in a CallbackBinder, and the call is re-sent to the
 * delegate in a fresh parcel. Other codes, and any rewrite that fails, go to the delegate
 * unchanged. Liveness, death-link and local-interface calls pass straight through to the delegate.
 */
package internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderWrapper extends DelegatingBinder {
    // Scrambling counters; the branches that dereference null are opaque predicates.
    private static int sSeedA = 0;
    private static int sSeedB = 1;
    static final int CODE_LAST = 47;
    static final int CODE_FIRST = 1;
    static final int CODE_SECOND = 2;
    /**
     * Interface name fixed at construction; it is enforced on, and written as the token of, every
     * rewritten parcel, and getInterfaceDescriptor returns it rather than asking the delegate.
     */
    private String descriptor;
    public BinderWrapper(Binder binder, String interfaceName) {
        super(binder);
        this.descriptor = interfaceName;
    }
    /**
     * The cast here and in linkToDeath expects the delegate to be a local Binder; any other
     * IBinder makes these calls throw ClassCastException.
     */
    @Override
    public void attachInterface(IInterface plus, String descriptor) {
        sSeedB = (sSeedA + 49) % 128;
        ((Binder) base).attachInterface(plus, descriptor);
        sSeedB = (sSeedA + 53) % 128;
    }
    @Override
    public String getInterfaceDescriptor() {
        int i = sSeedB;
        sSeedA = (i + 9) % 128;
        String str = this.descriptor;
        int i2 = (i + 35) % 128;
        sSeedA = i2;
        if ((i2 % 2 != 0 ? '1' : '\r') == '1') {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return str;
    }
    /**
     * Assumes an in-range parcel holds the interface token, then a strong binder, then the
     * arguments; the arguments are copied verbatim, so the delegate sees the same call with only
     * that binder swapped.
     */
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        int i = sSeedA;
        int i2 = ((i | 119) << 1) - (i ^ 119);
        sSeedB = i2 % 128;
        boolean z = false;
        // Calls in range are re-sent with the caller's binder wrapped; on failure the original parcel is forwarded.
        if ((i2 % 2 == 0 ? code >= 0 : code >= 1) && code <= 47) {
            // This check runs outside the try, so a token that does not match the descriptor
            // throws SecurityException instead of being forwarded.
            data.enforceInterface(this.descriptor);
            Parcel parcel = null;
            IBinder readStrongBinder = data.readStrongBinder();
            try {
                parcel = Parcel.obtain();
                parcel.writeInterfaceToken(this.descriptor);
                parcel.writeStrongBinder(new CallbackBinder(readStrongBinder));
                // Copies from the current read position, just past the binder, to the end of the
                // original parcel.
                parcel.appendFrom(data, data.dataPosition(), data.dataSize() - data.dataPosition());
                // Rewinds the original once its tail has been copied, leaving it readable from the
                // start.
                data.setDataPosition(0);
                z = base.transact(code, parcel, reply, flags);
            } catch (Throwable th) {
                // On failure the original is rewound and the temporary parcel released, so
                // execution falls through to forwarding the untouched call.
                data.setDataPosition(0);
                th.printStackTrace();
                if (parcel != null) {
                    parcel.recycle();
                }
                parcel = null;
            }
            // A parcel that is still non-null means the rewritten transact finished, so its result
            // is returned and the original is not sent a second time.
            if (parcel != null) {
                parcel.recycle();
                return z;
            }
        }
        z = base.transact(code, data, reply, flags);
        int i3 = sSeedA;
        int i4 = (i3 ^ 83) + ((i3 & 83) << 1);
        sSeedB = i4 % 128;
        if (i4 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return z;
    }
    @Override
    public final IInterface queryLocalInterface(String descriptor) {
        IInterface queryLocalInterface;
        int i = sSeedA;
        int i2 = ((i | 21) << 1) - (i ^ 21);
        sSeedB = i2 % 128;
        if ((i2 % 2 == 0 ? '8' : ' ') != '8') {
            queryLocalInterface = base.queryLocalInterface(descriptor);
        } else {
            queryLocalInterface = base.queryLocalInterface(descriptor);
            ((BinderWrapper) null).hashCode();
        }
        return queryLocalInterface;
    }
    @Override
    public boolean pingBinder() {
        boolean pingBinder;
        sSeedA = (sSeedB + 39) % 128;
        if ((sSeedA % 2 != 0 ? ' ' : 'T') != 'T') {
            pingBinder = base.pingBinder();
            ((BinderWrapper) null).hashCode();
        } else {
            pingBinder = base.pingBinder();
        }
        return pingBinder;
    }
    @Override
    public boolean isBinderAlive() {
        boolean isBinderAlive;
        int i = sSeedB;
        sSeedA = (((i | 65) << 1) - (i ^ 65)) % 128;
        if ((sSeedA % 2 == 0 ? '`' : ']') != ']') {
            isBinderAlive = base.isBinderAlive();
        } else {
            isBinderAlive = base.isBinderAlive();
            ((BinderWrapper) null).hashCode();
        }
        sSeedB = (sSeedA + 17) % 128;
        return isBinderAlive;
    }
    @Override
    public void linkToDeath(IBinder.DeathRecipient recipient, int flags) {
        int i = sSeedA;
        sSeedB = (((i | 49) << 1) - (i ^ 49)) % 128;
        ((Binder) base).linkToDeath(recipient, flags);
        sSeedB = (sSeedA + 117) % 128;
    }
    @Override
    public boolean unlinkToDeath(IBinder.DeathRecipient recipient, int flags) {
        int i = sSeedA;
        sSeedB = (((i | 55) << 1) - (i ^ 55)) % 128;
        boolean unlinkToDeath = base.unlinkToDeath(recipient, flags);
        int i2 = (sSeedA + 17) % 128;
        sSeedB = i2;
        if (i2 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return unlinkToDeath;
    }
}
