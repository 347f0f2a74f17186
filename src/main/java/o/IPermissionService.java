/*
 * Declares the permission service's binder calls with a Stub that decodes incoming parcels. A
 * caller writes the interface token, then the arguments in declared order. onTransact checks the
 * token, reads the arguments back in that order, runs the implementation, and writes a
 * no-exception header followed by any result. Codes outside the four transactions go to Binder's
 * own handling.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder contract of the engine's permission service: checks a guest's permissions and keeps the
 * results of its permission requests. Each method is one transaction, arguments in order.
 */
public interface IPermissionService extends IInterface {
    String DESCRIPTOR = "o.IPermissionService";

    int checkPermission(String packageName, String permission) throws RemoteException;

    int[] checkPermissions(String packageName, String[] permissions) throws RemoteException;

    void setPermissionResults(String packageName, String[] permissions, int[] grantResults) throws RemoteException;

    void onRequestPermissionsResult(String[] permissions, int[] grantResults) throws RemoteException;

    abstract class Stub extends Binder implements IPermissionService {
        /**
         * The codes are consecutive from FIRST_CALL_TRANSACTION, so the range check in onTransact
         * covers exactly these four; a new call must take the next number and widen that check.
         */
        static final int TRANSACTION_checkPermission = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_checkPermissions = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_setPermissionResults = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_onRequestPermissionsResult = IBinder.FIRST_CALL_TRANSACTION + 3;

        protected Stub() {
            // Lets queryLocalInterface return this object for DESCRIPTOR within the same process.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Codes outside the range, such as Binder's interface query, go to the superclass
            // before any token check.
            if (code < TRANSACTION_checkPermission || code > TRANSACTION_onRequestPermissionsResult) {
                return super.onTransact(code, data, reply, flags);
            }
            // Throws SecurityException when the caller wrote a different interface token.
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                case TRANSACTION_checkPermission:
                    int result = checkPermission(data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(result);
                    // Returns here so the shared tail below does not write a second header.
                    return true;
                case TRANSACTION_checkPermissions:
                    int[] results = checkPermissions(data.readString(), data.createStringArray());
                    reply.writeNoException();
                    reply.writeIntArray(results);
                    return true;
                case TRANSACTION_setPermissionResults:
                    setPermissionResults(data.readString(), data.createStringArray(), data.createIntArray());
                    break;
                // Because of the range check, only TRANSACTION_onRequestPermissionsResult reaches
                // this case.
                default:
                    onRequestPermissionsResult(data.createStringArray(), data.createIntArray());
                    break;
            }
            // Void calls still reply with a header that the calling side reads for an exception.
            reply.writeNoException();
            return true;
        }
    }
}
