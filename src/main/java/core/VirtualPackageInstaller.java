package core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder interface of the engine's package installer, as IVirtualPackageManager.getPackageInstaller
 * hands it out. No caller in the tree names its calls yet, so it has none.
 */
public interface VirtualPackageInstaller extends IInterface {
    abstract class Stub extends Binder implements VirtualPackageInstaller {
        private static final String DESCRIPTOR = "core.VirtualPackageInstaller";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object in this process, else a proxy over the remote binder; null for null. */
        public static VirtualPackageInstaller asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof VirtualPackageInstaller ? (VirtualPackageInstaller) local : () -> binder;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
