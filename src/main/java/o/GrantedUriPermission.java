package o;

import android.os.IBinder;
import android.os.IInterface;

/** A service's binder that hands out the hooked proxy as its local interface. */
public class GrantedUriPermission extends internal.DelegatingBinder {
    private final IInterface proxy;

    public GrantedUriPermission(IBinder base, IInterface proxy) {
        super(base);
        this.proxy = proxy;
    }

    @Override
    public IInterface queryLocalInterface(String descriptor) {
        return proxy;
    }
}
