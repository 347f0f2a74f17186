package hook;

import android.net.Uri;
import android.provider.Settings;

import o.HostInfo;

/** Sound URIs the host's notification service can play. */
public final class SoundUris {
    private SoundUris() {}

    /**
     * A resource sound of a package other than the host's is not installed on the device, so it
     * becomes the default notification sound; the host's own resources stay as they are.
     */
    public static Uri convert(int userId, String authority, Uri sound) {
        if (HostInfo.packageName().equals(authority)) {
            return sound;
        }
        return Settings.System.DEFAULT_NOTIFICATION_URI;
    }
}
