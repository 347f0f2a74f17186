package core;

import android.os.Build;

/** Which forms of INotificationManager's channel calls the running release has. */
public final class PlatformSupport {
    private PlatformSupport() {}

    /** Channels and their groups: API 26 on. */
    public static boolean hasNotificationChannels() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /** Single-group lookups and the populated group of a package: API 28 on. */
    public static boolean hasChannelGroupQueries() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /** Channel queries that carry the calling package and user: API 29 on. */
    public static boolean hasUserChannelQueries() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /** Conversation channels: API 30 on. */
    public static boolean hasConversations() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /** Conversation channels created without the triggering notification's key: API 31 on. */
    public static boolean hasConversationsV2() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }
}
