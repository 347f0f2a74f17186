package o;

import internal.VirtualRuntime;

/** internal.VirtualRuntime (the guest runtime of this process) under the name its callers use. */
public final class Spanned {
    private Spanned() {
    }

    public static VirtualRuntime getInst() {
        return VirtualRuntime.getInst();
    }
}
