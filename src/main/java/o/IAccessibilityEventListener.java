package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The listener that o.ILiteAccessibilityServiceConnection.setAccessibilityEventListener hands across
 * the binder; its callers use only its binder.
 */
public interface IAccessibilityEventListener extends IInterface {
    String DESCRIPTOR = "o.IAccessibilityEventListener";

    abstract class Stub extends Binder implements IAccessibilityEventListener {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local listener behind the binder, or one that wraps a remote binder; null for null. */
        public static IAccessibilityEventListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IAccessibilityEventListener) {
                return (IAccessibilityEventListener) local;
            }
            return () -> binder;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
