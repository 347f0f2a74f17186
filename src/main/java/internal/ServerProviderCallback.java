/*
 * Binder event-callback stub that forwards each received event code and Bundle to
 * core.EventReporter.report. It keeps its owning ServerProviderDelegate in outer and steps two
 * static counters modulo 128 around the forward.
 */
package internal;

import android.os.RemoteException;

class ServerProviderCallback extends IEventCallback.Stub {
    final ServerProviderDelegate outer;
    /**
     * Both counters are static, so every instance shares and advances the same values.
     */
    private static int stateIndex;

    private static int nextStateIndex = 1;

    ServerProviderCallback(ServerProviderDelegate delegate) {
        this.outer = delegate;
    }

    @Override
    public void onReceivedEvent(int i2, android.os.Bundle bundle) throws RemoteException {
        // Worked trace: stateIndex 0 gives nextStateIndex 17, then 17 + 69 = 86 goes into
        // stateIndex; 86 is even, so the method returns right after reporting.
        int i = stateIndex + 17;
        nextStateIndex = i % 128;
        core.EventReporter.report(i2, bundle);
        int i3 = nextStateIndex + 69;
        stateIndex = i3 % 128;
        if (!(i3 % 2 != 0)) {
            return;
        }
        try {
            // Dereferences null on purpose on this path.
            ((ServerProviderCallback) null).superHashCode();
        } catch (java.lang.Throwable th) {
            throw th;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
