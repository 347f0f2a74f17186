package host;

/** The host's user id for calls to the real system services (core.UserIds). */
public final class UserHelper {
    private UserHelper() {}

    public static int getUserId() {
        return core.UserIds.getUserId();
    }
}
