package o;

/**
 * The ready handlers of the notification set o.BluetoothHidHost. The set names each only under a
 * method name decoded from its empty table and passes it nothing, so each is the plain handler: the
 * call goes to the service unchanged.
 */
final class SdpMasRecord {
    private SdpMasRecord() {}

    public static class Activity extends WallpaperManager {
    }

    public static class ClipData extends WallpaperManager {
    }

    public static class TaskStackBuilder extends WallpaperManager {
    }

    public static class PictureInPictureParams extends WallpaperManager {
    }

    public static class Fragment extends WallpaperManager {
    }

    public static class PendingIntent extends WallpaperManager {
    }

    public static class BroadcastReceiver extends WallpaperManager {
    }

    public static class TaskDescription extends WallpaperManager {
    }

    public static class Dialog extends WallpaperManager {
    }

    public static class ComponentCallbacks extends WallpaperManager {
    }

    public static class ComponentCallbacks2 extends WallpaperManager {
    }

    public static class VoiceInteractor extends WallpaperManager {
    }

    public static class LoaderManager extends WallpaperManager {
    }

    public static class ContentResolver extends WallpaperManager {
    }

    public static class StateListAnimator extends WallpaperManager {
    }
}
