package internal;

import o.InterruptedIOException;

/** The engine user of the guest that this process runs. */
public final class VirtualUserHandle {
    private VirtualUserHandle() {
    }

    public static int myUserId() {
        return InterruptedIOException.getUserId(VirtualRuntime.getInst().getVirtualClientUid());
    }

    /** The user in the foreground: the device user the host runs as. */
    public static int currentUserId() {
        return InterruptedIOException.getDefaultImpl();
    }
}
