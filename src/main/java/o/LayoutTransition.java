/*
 * Defines a binder interface for reading and writing a global ConfigurationContext and per-package
 * PackageConfiguration objects across processes. Activity is the receiving side: onTransact reads
 * arguments from the incoming Parcel and dispatches to the abstract methods a service subclass
 * supplies. TaskDescription is the calling-side proxy: each method writes its arguments in the
 * same order the stub reads them, calls transact with the matching code, then reads an exception
 * marker and an optional result. Both sides encode a nullable parcelable as an int presence flag,
 * 1 or 0, followed by its body only when the flag is 1.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.calvitia.sdk.model.ConfigurationContext;
import com.calvitia.sdk.model.PackageConfiguration;

public interface LayoutTransition extends IInterface {
    ConfigurationContext getConfiguration() throws RemoteException;

    PackageConfiguration getPackageConfiguration(String str) throws RemoteException;

    void setConfiguration(ConfigurationContext configurationContext, boolean z) throws RemoteException;

    void setPackageConfiguration(String str, PackageConfiguration packageConfiguration, boolean z) throws RemoteException;

    /** Default implementation that does nothing and returns null everywhere. */
    class StateListAnimator implements LayoutTransition {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public ConfigurationContext getConfiguration() throws RemoteException {
            return null;
        }

        @Override
        public PackageConfiguration getPackageConfiguration(String str) throws RemoteException {
            return null;
        }

        @Override
        public void setConfiguration(ConfigurationContext configurationContext, boolean z) throws RemoteException {
        }

        @Override
        public void setPackageConfiguration(String str, PackageConfiguration packageConfiguration, boolean z)
                throws RemoteException {
        }
    }

    /**
     * Subclasses implement the four interface methods; the constructor registers this object under
     * the descriptor so same-process lookups in asInterface find it directly.
     */
    public static abstract class Activity extends Binder implements LayoutTransition {
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.customservice.config.IConfigurationManager";
        /**
         * Transaction codes shared by the stub switch and the proxy calls; renumbering one side
         * without the other makes calls land on the wrong method.
         */
        static final int GET_CONFIGURATION = 2;
        static final int GET_PACKAGE_CONFIGURATION = 4;
        static final int SET_CONFIGURATION = 1;
        static final int SET_PACKAGE_CONFIGURATION = 3;

        public Activity() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local object itself when the binder lives in this
         * process and implements the interface, and otherwise a TaskDescription proxy wrapping the
         * remote binder.
         */
        public static LayoutTransition asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof LayoutTransition) {
                return (LayoutTransition) iin;
            }
            return new TaskDescription(obj);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int i) throws RemoteException {
            // INTERFACE_TRANSACTION
            if (code == 1598968902) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code == SET_CONFIGURATION) {
                data.enforceInterface(DESCRIPTOR);
                // A leading int of 0 means the caller sent null, so no parcelable body follows;
                // any nonzero value means the body is present.
                ConfigurationContext configurationContext = data.readInt() != 0
                        ? ConfigurationContext.CREATOR.createFromParcel(data) : null;
                // Booleans travel as ints, so any nonzero value reads as true.
                boolean flag = data.readInt() != 0;
                setConfiguration(configurationContext, flag);
                reply.writeNoException();
                return true;
            }
            if (code == GET_CONFIGURATION) {
                data.enforceInterface(DESCRIPTOR);
                ConfigurationContext c = getConfiguration();
                reply.writeNoException();
                // The result is written after writeNoException, so the proxy must call
                // readException before reading the presence flag.
                if (c != null) {
                    reply.writeInt(1);
                    c.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
            if (code == SET_PACKAGE_CONFIGURATION) {
                data.enforceInterface(DESCRIPTOR);
                // The package name comes before the configuration flag, matching the write order
                // in the proxy's setPackageConfiguration.
                String packageName = data.readString();
                PackageConfiguration configuration = data.readInt() != 0
                        ? PackageConfiguration.CREATOR.createFromParcel(data) : null;
                boolean flag = data.readInt() != 0;
                setPackageConfiguration(packageName, configuration, flag);
                reply.writeNoException();
                return true;
            }
            if (code == GET_PACKAGE_CONFIGURATION) {
                data.enforceInterface(DESCRIPTOR);
                // The package name is read inline and passed straight through, null included if
                // the caller wrote a null string.
                PackageConfiguration packageConfiguration = getPackageConfiguration(data.readString());
                reply.writeNoException();
                if (packageConfiguration == null) {
                    reply.writeInt(0);
                } else {
                    reply.writeInt(1);
                    packageConfiguration.writeToParcel(reply, 1);
                }
                return true;
            }
            // Codes not handled above, such as an unknown number, go to Binder's default handling,
            // which decides the return value.
            return super.onTransact(code, data, reply, i);
        }

        /**
         * The default implementation can be set only once per process: a second call throws even
         * if its argument is null, while a first call with null leaves the field unset and returns
         * false.
         */
        public static boolean setDefaultImpl(LayoutTransition impl) {
            if (TaskDescription.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl == null) {
                return false;
            }
            TaskDescription.sDefaultImpl = impl;
            return true;
        }

        public static LayoutTransition getDefaultImpl() {
            return TaskDescription.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        static class TaskDescription implements LayoutTransition {
            /**
             * Shared by every proxy instance; each proxy method delegates here only when transact
             * returns false.
             */
            public static LayoutTransition sDefaultImpl;
            /**
             * The remote binder this proxy sends every transaction through.
             */
            private IBinder asBinder;

            TaskDescription(IBinder remote) {
                this.asBinder = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.asBinder;
            }

            /**
             * Returns the same descriptor the stub checks with enforceInterface.
             */
            public String getInterfaceDescriptor() {
                return LayoutTransition.Activity.DESCRIPTOR;
            }

            @Override
            public void setConfiguration(ConfigurationContext conf, boolean changedKeyCount) throws RemoteException {
                // Both parcels come from the pool and are returned in the finally block on every
                // path, including the early return to the default implementation and any thrown
                // RemoteException.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The interface token is written first because the stub's enforceInterface
                    // reads it before any argument.
                    _data.writeInterfaceToken(LayoutTransition.Activity.DESCRIPTOR);
                    if (conf != null) {
                        _data.writeInt(1);
                        conf.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Written after the configuration, so the stub reads the configuration first
                    // and the flag second; swapping these would misread both.
                    _data.writeInt(changedKeyCount ? 1 : 0);
                    // Fall back to the default implementation if the remote side did not handle the call
                    if (!this.asBinder.transact(SET_CONFIGURATION, _data, _reply, 0)
                            && LayoutTransition.Activity.getDefaultImpl() != null) {
                        LayoutTransition.Activity.getDefaultImpl().setConfiguration(conf, changedKeyCount);
                        return;
                    }
                    // Rethrows on this side any exception the remote method reported through the
                    // reply.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public ConfigurationContext getConfiguration() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(LayoutTransition.Activity.DESCRIPTOR);
                    if (!this.asBinder.transact(GET_CONFIGURATION, _data, _reply, 0)
                            && LayoutTransition.Activity.getDefaultImpl() != null) {
                        return LayoutTransition.Activity.getDefaultImpl().getConfiguration();
                    }
                    // Must run before readInt, because the stub writes the no-exception marker
                    // ahead of the presence flag.
                    _reply.readException();
                    ConfigurationContext mConfigurationContext = null;
                    // A presence flag of 0 yields null, so a null returned by the remote
                    // getConfiguration arrives as null here.
                    if (_reply.readInt() != 0) {
                        mConfigurationContext = ConfigurationContext.CREATOR.createFromParcel(_reply);
                    }
                    return mConfigurationContext;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setPackageConfiguration(String packageName, PackageConfiguration configuration, boolean changedKeyCount) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(LayoutTransition.Activity.DESCRIPTOR);
                    // Order is token, package name, presence flag, optional configuration, boolean
                    // flag; the stub's branch for code 3 reads in exactly this order.
                    _data.writeString(packageName);
                    if (configuration == null) {
                        _data.writeInt(0);
                    } else {
                        _data.writeInt(1);
                        configuration.writeToParcel(_data, 0);
                    }
                    _data.writeInt(changedKeyCount ? 1 : 0);
                    // Same fallback rule as setConfiguration, written with an else so
                    // readException runs only when the default implementation is not used.
                    if (!this.asBinder.transact(SET_PACKAGE_CONFIGURATION, _data, _reply, 0)
                            && LayoutTransition.Activity.getDefaultImpl() != null) {
                        LayoutTransition.Activity.getDefaultImpl().setPackageConfiguration(packageName, configuration, changedKeyCount);
                    } else {
                        _reply.readException();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public PackageConfiguration getPackageConfiguration(String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(LayoutTransition.Activity.DESCRIPTOR);
                    // Only the package name is sent; the result comes back as a presence flag
                    // followed by an optional PackageConfiguration.
                    _data.writeString(packageName);
                    if (!this.asBinder.transact(GET_PACKAGE_CONFIGURATION, _data, _reply, 0)
                            && LayoutTransition.Activity.getDefaultImpl() != null) {
                        return LayoutTransition.Activity.getDefaultImpl().getPackageConfiguration(packageName);
                    }
                    // Read before the presence flag for the same reason as in getConfiguration,
                    // since the stub writes the no-exception marker first.
                    _reply.readException();
                    PackageConfiguration mPackageConfiguration = null;
                    if (_reply.readInt() != 0) {
                        mPackageConfiguration = PackageConfiguration.CREATOR.createFromParcel(_reply);
                    }
                    return mPackageConfiguration;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
