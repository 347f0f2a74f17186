package o;

/**
 * The handler base of the set o.PendingTransactionActions and its ready handlers. The set names
 * them only under encoded method names and passes them nothing, so each is the plain handler of
 * o.WallpaperManager: the call goes to the service unchanged.
 */
public class SliceQuery extends WallpaperManager {
    public static class ActionBar extends SliceQuery {
    }

    public static class Activity extends SliceQuery {
    }

    public static class Application extends SliceQuery {
    }

    public static class AssistContent extends SliceQuery {
    }

    public static class BroadcastReceiver extends SliceQuery {
    }

    public static class ClipData extends SliceQuery {
    }

    public static class ComponentCallbacks extends SliceQuery {
    }

    public static class ComponentCallbacks2 extends SliceQuery {
    }

    public static class ComponentName extends SliceQuery {
    }

    public static class Dialog extends SliceQuery {
    }

    public static class Fragment extends SliceQuery {
    }

    public static class FragmentManager extends SliceQuery {
    }

    public static class LoaderManager extends SliceQuery {
    }

    public static class PendingIntent extends SliceQuery {
    }

    public static class PictureInPictureParams extends SliceQuery {
    }

    public static class SharedElementCallback extends SliceQuery {
    }

    public static class StateListAnimator extends SliceQuery {
    }

    public static class TaskDescription extends SliceQuery {
    }

    public static class TaskStackBuilder extends SliceQuery {
    }

    public static class VoiceInteractor extends SliceQuery {
    }
}
