package internal;

import android.os.IBinder;

/** A caller's callback binder as BinderWrapper passes it on: its transactions reach the caller's. */
public class CallbackBinder extends DelegatingBinder {
    public CallbackBinder(IBinder base) {
        super(base);
    }
}
