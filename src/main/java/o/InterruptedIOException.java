package o;

import android.os.Binder;
import android.os.Process;
import android.os.UserHandle;

/**
 * User and app ids as package o's hooks use them: getDefaultImpl is the host's own user, which
 * replaces a call's placeholder user 0; asBinder and setDefaultImpl the user of the current call.
 */
public final class InterruptedIOException {
    private static final int PER_USER_RANGE = 100000;

    private InterruptedIOException() {}

    public static int getAppId(int uid) {
        return uid % PER_USER_RANGE;
    }

    public static int getUserId(int uid) {
        return uid / PER_USER_RANGE;
    }

    public static UserHandle asInterface(int userId) {
        return UserHandle.of(userId);
    }

    public static int getDefaultImpl() {
        return Process.myUserHandle().getIdentifier();
    }

    public static int asBinder() {
        return getUserId(Binder.getCallingUid());
    }

    public static int setDefaultImpl() {
        return asBinder();
    }
}
