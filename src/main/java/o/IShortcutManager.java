/*
 * Declares a Binder interface for a shortcut service with three calls: pin a shortcut, add dynamic
 * shortcuts and fetch dynamic shortcuts, each keyed by a package string. Stub is the receiving
 * side. Its onTransact reads arguments from the incoming Parcel in the same order Proxy writes
 * them, calls the abstract method, then writes a no-exception header and the result. Proxy is the
 * calling side and wraps a remote IBinder. When transact returns false and a default was
 * registered through setDefaultImpl, Proxy sends the call to that default; the static default is
 * shared by every Proxy and can be set once.
 */
package o;

import android.content.IntentSender;
import android.content.pm.ParceledListSlice;
import android.content.pm.ShortcutInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IShortcutManager extends IInterface {

  boolean addDynamicShortcuts(String str, ParceledListSlice<ShortcutInfo> parceledListSlice)
      throws RemoteException;

  ParceledListSlice<ShortcutInfo> getDynamicShortcuts(String str) throws RemoteException;

  boolean requestPinShortcut(String str, ShortcutInfo shortcutInfo,
      IntentSender intentSender) throws RemoteException;

  abstract class Stub extends Binder implements IShortcutManager {

    /**
     * Both sides must use the same descriptor: enforceInterface rejects incoming parcels with a
     * different interface token, and queryLocalInterface looks objects up by it.
     */
    private static final String DESCRIPTOR =
        "com.calvitia.sdk.server.virtualservice.pm.shortcut.IShortcutManager";
    /**
     * onTransact matches these codes and Proxy sends them, so changing a number on one side means
     * changing it on the other.
     */
    static final int TRANSACTION_addDynamicShortcuts = 2;
    static final int TRANSACTION_getDynamicShortcuts = 3;

    static final int TRANSACTION_requestPinShortcut = 1;

    public Stub() {
      // Registering this object under the descriptor lets asInterface in the same process return
      // it directly instead of wrapping it in a Proxy.
      attachInterface(this, DESCRIPTOR);
    }

    public static IShortcutManager asInterface(IBinder iBinder) {
      if (iBinder == null) {
        return null;
      }
      // queryLocalInterface yields an object only when the binder lives in this process; otherwise
      // a Proxy marshals every call.
      IInterface hashCode = iBinder.queryLocalInterface(DESCRIPTOR);
      return (hashCode == null || !(hashCode instanceof IShortcutManager))
          ? new Proxy(iBinder)
          : (IShortcutManager) hashCode;
    }

    public static boolean setDefaultImpl(IShortcutManager impl) {
      // A second call throws even if it passes the same value. Passing null returns false and sets
      // nothing.
      if (Proxy.sDefaultImpl != null) {
        throw new IllegalStateException("setDefaultImpl() called twice");
      }
      if (impl != null) {
        Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }

    public static IShortcutManager getDefaultImpl() {
      return Proxy.sDefaultImpl;
    }

    @Override
    public IBinder asBinder() {
      return this;
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2,
        int i2) throws RemoteException {
      boolean booleanValue;
      if (i == TRANSACTION_requestPinShortcut) {
        parcel.enforceInterface(DESCRIPTOR);
        // An int flag comes before each nullable parcelable: nonzero means an object follows, zero
        // means null. The read order is string, shortcut, then intent sender, the same order
        // Proxy.requestPinShortcut writes.
        booleanValue = requestPinShortcut(parcel.readString(), parcel.readInt() != 0 ? android.content.pm.ShortcutInfo.CREATOR.createFromParcel(parcel)
                : null, parcel.readInt() != 0 ? (IntentSender)IntentSender.CREATOR.createFromParcel(
            parcel) : null);
        parcel2.writeNoException();
        // The boolean travels as the int 1 or 0, and Proxy turns a nonzero value back into true.
        parcel2.writeInt(booleanValue ? 1 : 0);
        return true;
      } else if (i == TRANSACTION_addDynamicShortcuts) {
        parcel.enforceInterface(DESCRIPTOR);
        booleanValue = addDynamicShortcuts(parcel.readString(), parcel.readInt() != 0 ? (ParceledListSlice<ShortcutInfo>) ParceledListSlice.CREATOR.createFromParcel(
            parcel) : null);
        parcel2.writeNoException();
        parcel2.writeInt(booleanValue ? 1 : 0);
        return true;
      } else if (i == TRANSACTION_getDynamicShortcuts) {
        parcel.enforceInterface(DESCRIPTOR);
        ParceledListSlice<ShortcutInfo> dynamicShortcuts =
            getDynamicShortcuts(parcel.readString());
        parcel2.writeNoException();
        if (dynamicShortcuts != null) {
          parcel2.writeInt(1);
          // PARCELABLE_WRITE_RETURN_VALUE marks the list as written as a return value rather than
          // as an argument.
          dynamicShortcuts.writeToParcel(parcel2,
              android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        } else {
          parcel2.writeInt(0);
        }
        return true;
      } else if (i == INTERFACE_TRANSACTION) {
        // INTERFACE_TRANSACTION answers a descriptor query without enforceInterface, so a caller
        // can ask which interface this binder implements.
        parcel2.writeString(DESCRIPTOR);
        return true;
      } else {
        // Unknown codes get Binder's default handling.
        return super.onTransact(i, parcel, parcel2, i2);
      }
    }

    static class Proxy implements IShortcutManager {

      /**
       * Shared by every Proxy instance and set only through Stub.setDefaultImpl.
       */
      public static IShortcutManager sDefaultImpl;
      private IBinder mRemote;

      Proxy(IBinder iBinder) {
        mRemote = iBinder;
      }

      @Override
      public IBinder asBinder() {
        return this.mRemote;
      }

      public String getInterfaceDescriptor() {
        return DESCRIPTOR;
      }

      @Override
      public boolean addDynamicShortcuts(String str,
          ParceledListSlice<ShortcutInfo> onInit) throws RemoteException {
        int debug = 0;
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
          obtain.writeInterfaceToken(DESCRIPTOR);
          obtain.writeString(str);
          if (onInit != null) {
            obtain.writeInt(1);
            onInit.writeToParcel(obtain, 0);
          } else {
            obtain.writeInt(0);
          }
          // transact returns false when the remote side did not handle the code. The call goes to
          // the default only in that case and only if a default exists. Otherwise the reply is
          // read, and readException rethrows any exception the remote side wrote.
          if (mRemote.transact(TRANSACTION_addDynamicShortcuts, obtain, obtain2, 0)
              || Stub.getDefaultImpl() == null) {
            obtain2.readException();
            if (obtain2.readInt() != 0) {
              debug = 1;
            }
            return debug != 0;
          } else {
            boolean addDynamicShortcuts = Stub.getDefaultImpl().addDynamicShortcuts(str, onInit);
            return addDynamicShortcuts;
          }
        } finally {
          // The finally block recycles both parcels on the default path and when an exception is
          // thrown, so each obtain is matched by one recycle.
          obtain2.recycle();
          obtain.recycle();
        }
      }

      @Override
      public ParceledListSlice<ShortcutInfo> getDynamicShortcuts(
          String str) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
          obtain.writeInterfaceToken(DESCRIPTOR);
          obtain.writeString(str);
          if (mRemote.transact(TRANSACTION_getDynamicShortcuts, obtain, obtain2, 0)
              || Stub.getDefaultImpl() == null) {
            obtain2.readException();
            // A zero flag means the service returned null, and null is returned to the caller.
            ParceledListSlice<ShortcutInfo> readParcelableList = obtain2.readInt() != 0 ? (ParceledListSlice<ShortcutInfo>) android.content.pm.ParceledListSlice.CREATOR.createFromParcel(
                    obtain2)
                : null;
            return readParcelableList;
          } else {
            ParceledListSlice<ShortcutInfo> dynamicShortcuts = Stub.getDefaultImpl().getDynamicShortcuts(str);
            return dynamicShortcuts;
          }
        } finally {
          obtain2.recycle();
          obtain.recycle();
        }
      }

      @Override
      public boolean requestPinShortcut(String str, ShortcutInfo shortcutInfo,
          IntentSender intentSender) throws RemoteException {
        boolean z = false;
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
          obtain.writeInterfaceToken(DESCRIPTOR);
          obtain.writeString(str);
          if (shortcutInfo != null) {
            obtain.writeInt(1);
            shortcutInfo.writeToParcel(obtain, 0);
          } else {
            obtain.writeInt(0);
          }
          // Same flag-then-object layout as the shortcut above; Stub reads the two in this order.
          if (intentSender != null) {
            obtain.writeInt(1);
            intentSender.writeToParcel(obtain, 0);
          } else {
            obtain.writeInt(0);
          }
          if (mRemote.transact(TRANSACTION_requestPinShortcut, obtain, obtain2, 0)
              || Stub.getDefaultImpl() == null) {
            obtain2.readException();
            if (obtain2.readInt() != 0) {
              z = true;
            }
            return z;
          }
          boolean requestPinShortcut =
              Stub.getDefaultImpl().requestPinShortcut(str, shortcutInfo, intentSender);
          return requestPinShortcut;
        } finally {
          obtain2.recycle();
          obtain.recycle();
        }
      }
    }
  }

  /**
   * Fallback that does no work: the boolean calls return false, getDynamicShortcuts returns null,
   * and asBinder returns null.
   */
  class DefaultImpl implements  IShortcutManager {


    @Override
    public boolean requestPinShortcut(String pkg, ShortcutInfo shortcut, IntentSender resultIntent) throws RemoteException {
      return false;
    }
    @Override
    public boolean addDynamicShortcuts(String pkg, ParceledListSlice<ShortcutInfo> shortcutInfoList) throws RemoteException {
      return false;
    }
    @Override
    public ParceledListSlice<ShortcutInfo> getDynamicShortcuts(String pkg) throws RemoteException {
      return null;
    }
    @Override
    public IBinder asBinder() {
      return null;
    }
  }
}
