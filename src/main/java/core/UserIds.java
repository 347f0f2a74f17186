package core;

import o.InterruptedIOException;

/** User ids for calls to the real system services: the host's user, and the calling user. */
public final class UserIds {
    private UserIds() {}

    public static int getUserId() {
        return InterruptedIOException.getDefaultImpl();
    }

    public static int getCallingUserId() {
        return InterruptedIOException.asBinder();
    }
}
