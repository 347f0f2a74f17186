package o;

import android.net.Uri;

/** A guest's notification sound as the host can play it: hook.SoundUris.convert. */
public final class PictureInPictureArgs {
    private PictureInPictureArgs() {}

    public static Uri asInterface(int userId, String authority, Uri sound) {
        return hook.SoundUris.convert(userId, authority, sound);
    }
}
